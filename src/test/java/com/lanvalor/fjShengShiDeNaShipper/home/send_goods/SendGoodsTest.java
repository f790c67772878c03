/*
 * Logs in before each test and keeps the seed user's server record, which both tests change and
 * then read. The first test saves defaults on DefaultSettingActivity, checks that the store holds
 * them as codes, that ReleaseSourceActivity shows them prefilled, and that reset clears the
 * settings screen. The second adds a route to the store, walks the publish screen through its
 * checks (agreement, load time order, route), fills the car number from a picked image file,
 * publishes, and reuses the new source as a frequent shipment.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.send_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting.DefaultSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Store;

public class SendGoodsTest extends AppTest {
    /**
     * The same record the server reads and writes, so changes made here are seen by the next
     * request.
     */
    private Store.User user;

    @Before
    public void logIn() {
        loginSeed();
        user = server.store.users.get(Store.SEED_PHONE);
    }

    private static ReleaseSourceActivity release() {
        ReleaseSourceActivity release = open(ReleaseSourceActivity.class);
        // The industry field is filled only when the first load has answered.
        await(() -> release.tv_industry.getText().length() > 0);
        return release;
    }

    @Test
    public void savedDefaultsArePrefilledOnThePublishScreen() {
        // Emptying the defaults makes the settings screen start blank, so the checks below see
        // only what this test saves.
        user.defaults.clear();
        DefaultSettingActivity settings = open(DefaultSettingActivity.class);
        // Waits for the loading dialog of the settings screen to close.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        choose(settings, R.id.ll_layout1, 1);
        type(settings, R.id.et_coalName, "5000大卡");
        type(settings, R.id.et_cargoNumber, "30");
        choose(settings, R.id.tv_cargoUnit, 0);
        // Choosing unit item 0 sets the matching price unit label.
        assertEquals("元/吨", text(settings, R.id.tv_unitPrice));
        type(settings, R.id.et_freightUnitPrice, "85");
        ((SwitchCompat) settings.findViewById(R.id.sc_switch1)).setChecked(true);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_insured).getVisibility());
        choose(settings, R.id.tv_insuredAmount, 1);
        choose(settings, R.id.tv_carType, 2);
        click(settings, R.id.btn_commit);
        await(settings::isFinishing);
        // The store keeps codes, not labels: goods item 1 is saved as 2 and insured amount item 1
        // as 1.
        assertEquals("2", user.defaults.get("coalType"));
        assertEquals("1", user.defaults.get("insuranceFee"));

        ReleaseSourceActivity release = release();
        assertEquals("无烟煤", release.tv_goodsName.getText().toString());
        assertEquals("30", release.et_cargoNumber.getText().toString());
        assertEquals("元/吨", release.tv_unitPrice.getText().toString());
        assertEquals("10万元", release.tv_insuredAmount.getText().toString());
        assertEquals("自卸车", release.tv_carType.getText().toString());
        assertEquals(View.VISIBLE, release.ll_insured.getVisibility());
        // The industry is filled by the server as well, not by the defaults.
        assertEquals("煤炭", release.tv_industry.getText().toString());

        DefaultSettingActivity again = open(DefaultSettingActivity.class);
        // A filled goods name shows the saved defaults have loaded, so reset has something to
        // clear.
        await(() -> text(again, R.id.tv_goodsName).length() > 0);
        click(again, R.id.btn_reset);
        assertEquals("", text(again, R.id.et_cargoNumber));
        assertEquals(View.GONE, again.findViewById(R.id.ll_insured).getVisibility());
    }

    @Test
    public void publishesASourceThatThenIsAFrequentShipment() throws Exception {
        Map<String, String> route = new LinkedHashMap<>();
        // Every route field holds its own key name, and distance is empty.
        for (String key : new String[]{"name1", "phone1", "address1", "name2", "phone2", "address2"}) route.put(key, key);
        route.put("distance", "");
        user.routes.add(route);
        ReleaseSourceActivity release = release();
        choose(release, R.id.ll_layout1, 0);
        type(release, R.id.et_cargoNumber, "42");
        type(release, R.id.et_freightUnitPrice, "90");
        click(release, R.id.btn_placeOrder);
        // Publishing before the agreement box is ticked is refused first.
        assertEquals("请阅读并同意《货物运输协议》", toast());
        release.mCheckBox.setChecked(true);
        click(release, R.id.ll_timeLayout1);
        // Start three days ahead and end one day ahead puts the start after the end, which the
        // next publish refuses.
        pickDate(daysAgo(-3));
        click(release, R.id.ll_timeLayout2);
        pickDate(daysAgo(-1));
        click(release, R.id.btn_placeOrder);
        assertEquals("装货开始时间不能晚于结束时间", toast());
        click(release, R.id.ll_timeLayout1);
        // A start of today puts the times in order, so the next missing item reported is the
        // route.
        pickDate(daysAgo(0));
        click(release, R.id.btn_placeOrder);
        assertEquals("请选择线路", toast());
        choose(release, R.id.ll_addressLayout, user.routes.size() - 1);

        click(release, R.id.ll_layout);
        assertTrue(release.mExpandableLayout.isExpanded());
        // The picked file holds the plate number as UTF-8 text, and the same text is expected in
        // the car number field.
        File plate = File.createTempFile("plate", ".jpg");
        Files.write(plate.toPath(), "闽A88888\n".getBytes(StandardCharsets.UTF_8));
        click(release, R.id.tv_ocr);
        // The plate button starts an activity for a result; the test answers it with the file's
        // URI as if the user picked it.
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plate)));
        await(() -> release.et_carNumber.getText().toString().equals("闽A88888"));
        choose(release, R.id.ll_upstreamCustomerLayout, 1);
        assertEquals("晋能控股", release.tv_upstreamCustomer.getText().toString());

        // Counting first puts the new source at index before once publishing succeeds.
        int before = user.sources.size();
        click(release, R.id.btn_placeOrder);
        await(release::isFinishing);
        assertEquals(before + 1, user.sources.size());
        assertEquals("闽A88888", user.sources.get(before).get("carNumber"));

        ReleaseSourceActivity again = release();
        // Item 0 of the frequent shipments refills the cargo number and goods name that were
        // published above.
        choose(again, R.id.tv_frequentShipments, 0);
        assertEquals("42", again.et_cargoNumber.getText().toString());
        assertEquals("动力煤", again.tv_goodsName.getText().toString());
    }
}
