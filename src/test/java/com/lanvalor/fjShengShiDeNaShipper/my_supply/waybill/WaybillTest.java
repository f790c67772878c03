/*
 * Tests the waybill list, its row buttons and the detail screen against the waybills in the server
 * store, after logging in for each test. waybills(status) gives what a tab is expected to list.
 * Lists load ten rows a page, and laying out row 9 asks for the next page. Row actions go through
 * a confirm dialog and a server request; tests change store fields directly so the server's state
 * differs from what a row shows, and put them back afterwards. Static flags in UrlContent also
 * change which buttons rows show.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.WebActivity;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.image.ViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.stream.Collectors;

import backend.Store;

public class WaybillTest extends AppTest {
    /**
     * Every row button the checks look at; shown() walks them in this order, so expected strings
     * must list ids in the same order.
     */
    private static final int[] BUTTONS = {R.id.ll_cancel, R.id.ll_cancelConfirm, R.id.ll_loadConfirm, R.id.ll_unloadConfirm, R.id.ll_reload,
            R.id.ll_reUnload, R.id.ll_accounting, R.id.ll_invoicing, R.id.ll_applyForPayment, R.id.ll_evaluation, R.id.ll_viewReviews,
            R.id.ll_complaint, R.id.ll_complaintRecord, R.id.ll_payInAdvance};

    @Before
    public void logIn() {
        loginSeed();
    }

    private List<Store.Waybill> waybills(int status) {
        // Cancelled waybills are left out of every tab; status 0 stands for the tab with all of
        // them.
        return server.store.waybills.stream().filter(w -> !w.cancelled && (status == 0 || w.status == status)).collect(Collectors.toList());
    }

    private static RecyclerView list(WaybillListActivity activity) {
        // The adapter is set only once the first page has answered.
        await(() -> activity.mRecyclerView.getAdapter() != null);
        return activity.mRecyclerView;
    }

    private static WaybillListBean.RecordsBean item(RecyclerView list, int position) {
        // Reads the data behind the adapter, so no layout is needed.
        return ((WaybillListAdapter) list.getAdapter()).getData().get(position);
    }

    /** ids of the row buttons that show */
    private static String shown(View row) {
        StringBuilder ids = new StringBuilder();
        for (int id : BUTTONS) {
            // getResourceEntryName gives names such as ll_cancel, joined by spaces; the trailing
            // space is trimmed.
            if (row.findViewById(id).getVisibility() == View.VISIBLE) ids.append(row.getResources().getResourceEntryName(id)).append(' ');
        }
        return ids.toString().trim();
    }

    private static int positionOf(RecyclerView list, String orderCode) {
        // Returns -1 when the order is not in the loaded list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (item(list, i).getOrderCode().equals(orderCode)) return i;
        return -1;
    }

    @Test
    public void listsByStatusTabAndPages() {
        WaybillListActivity activity = open(WaybillListActivity.class);
        RecyclerView list = list(activity);
        int all = waybills(0).size();
        // The first page holds ten rows; binding row 9 then loads the rest.
        assertEquals(10, list.getAdapter().getItemCount());
        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == all);

        ((ViewGroup) activity.mSlidingTabLayout).getChildAt(2).performClick();
        await(() -> list.getAdapter().getItemCount() == waybills(2).size());
        assertEquals(2, item(list, 0).getStatus());
        assertEquals("已装货", rowText(list, 0, R.id.tv_status));

        click(activity, R.id.tv_right_text);
        // The right-hand title text opens the publish screen.
        assertEquals("com.lanvalor.fjShengShiDeNaShipper.home.send_goods.ReleaseSourceActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedPageIsAskedForAgain() {
        WaybillListActivity activity = open(WaybillListActivity.class);
        RecyclerView list = list(activity);
        // From here the server rejects requests, so the next page is refused.
        session(false);
        row(list, 9);
        await(() -> "登录已过期，请重新登录".equals(toast()));
        session(true);
        // With the session restored, asking again loads the remaining rows, so a refused page does
        // not stop later loads.
        activity.onLoadMoreRequested();
        await(() -> list.getAdapter().getItemCount() == waybills(0).size());
    }

    @Test
    public void rowButtonsFollowTheOrdersState() {
        RecyclerView list = list(open(WaybillListActivity.class));
        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == waybills(0).size());
        // expected[i] belongs to order code YD202600 plus i; for example expected[3] is for
        // YD202603.
        String[] expected = {"ll_cancel ll_complaint ll_complaintRecord", "ll_cancelConfirm ll_complaint ll_complaintRecord",
                "ll_complaint ll_complaintRecord", "ll_loadConfirm ll_reload ll_complaint ll_complaintRecord",
                "ll_reload ll_complaint ll_complaintRecord ll_payInAdvance", "ll_unloadConfirm ll_reload ll_reUnload ll_evaluation ll_complaint ll_complaintRecord ll_payInAdvance",
                "ll_reload ll_reUnload ll_accounting ll_evaluation ll_complaint ll_complaintRecord ll_payInAdvance",
                "ll_applyForPayment ll_evaluation ll_complaint ll_complaintRecord", "ll_applyForPayment ll_evaluation ll_complaint ll_complaintRecord",
                "ll_viewReviews ll_complaintRecord", "ll_invoicing ll_evaluation ll_complaintRecord", "ll_cancel ll_complaint ll_complaintRecord"};
        for (int i = 0; i < expected.length; i++) {
            int position = positionOf(list, "YD" + (202600 + i));
            // Orders not in the list are skipped, and a failure message names the order code.
            if (position >= 0) assertEquals("YD" + (202600 + i), expected[i], shown(row(list, position)));
        }

        // With these two flags at 0, the rows checked next lose buttons: YD202606 drops ll_reload
        // and ll_reUnload compared with expected[6], and YD202607 drops ll_applyForPayment.
        UrlContent.SECOND_UPLOAD_DETAIL = "0";
        UrlContent.APPLY_FOR_MONEY = "0";
        // The flags are read while rows are bound, so the rows must be bound again to show the
        // change.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("ll_accounting ll_evaluation ll_complaint ll_complaintRecord ll_payInAdvance", shown(row(list, positionOf(list, "YD202606"))));
        assertEquals("ll_evaluation ll_complaint ll_complaintRecord", shown(row(list, positionOf(list, "YD202607"))));
        // Static fields keep their value for later tests, so they are set back to the values used
        // above.
        UrlContent.SECOND_UPLOAD_DETAIL = "1";
        UrlContent.APPLY_FOR_MONEY = "1";
    }

    @Test
    public void confirmsLoadingAndIsRefusedWhatTheStateNoLongerAllows() {
        WaybillListActivity activity = open(WaybillListActivity.class);
        RecyclerView list = list(activity);
        // Store index 3 is a waybill whose row shows the load confirm button.
        Store.Waybill loaded = server.store.waybills.get(3);
        int position = positionOf(list, loaded.orderCode);
        row(list, position).findViewById(R.id.ll_loadConfirm).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定确认装货？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "已确认装货".equals(toast()));
        // The server's record is updated as soon as the confirm succeeds.
        assertEquals(1, loaded.isLoadingConfirm);
        // The list reloads after the confirm; once it carries the new flag, the button is hidden.
        await(() -> item(list, positionOf(list, loaded.orderCode)).getIsLoadingConfirm() == 1);
        assertEquals(View.GONE, row(list, positionOf(list, loaded.orderCode)).findViewById(R.id.ll_loadConfirm).getVisibility());
        // Puts the record back as it was.
        loaded.isLoadingConfirm = 0;

        Store.Waybill unloaded = server.store.waybills.get(5);
        // The row is bound before the store changes, so it still offers unload confirm.
        View stale = row(list, positionOf(list, unloaded.orderCode));
        // The server now treats the waybill as already unloaded and refuses the request with a
        // state toast.
        unloaded.isUnloadingConfirm = 1;
        stale.findViewById(R.id.ll_unloadConfirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "该运单当前状态不允许此操作".equals(toast()));
        unloaded.isUnloadingConfirm = 0;

        row(list, positionOf(list, unloaded.orderCode)).findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Tapping the phone icon dials the driver's number.
        assertEquals("tel:" + unloaded.driverPhone, dial.getDataString());
    }

    @Test
    public void showsAnOrdersDetails() {
        Store.Waybill w = server.store.waybills.get(8);
        // The orderCode extra picks the waybill the screen loads.
        WaybillInfoActivity info = open(WaybillInfoActivity.class, new Intent().putExtra("orderCode", w.orderCode));
        await(() -> info.tv_orderNumber.getText().length() > 0);
        assertEquals(w.orderCode, info.tv_orderNumber.getText().toString());
        assertEquals(w.driverName, info.tv_driverName.getText().toString());
        assertEquals(w.consigneeAddress, info.tv_consigneeAddress.getText().toString());
        assertEquals(w.unloadQuantity, info.tv_unloadQuantity.getText().toString());
        assertEquals(w.signTime, info.tv_signTime.getText().toString());
        assertEquals(w.driverAverage, info.tv_driverScore.getText().toString());
        // The rating bar must be within half a star of the driver's average.
        assertEquals(Float.parseFloat(w.driverAverage), info.rating_bar.getRating(), 0.5);
        assertEquals(View.VISIBLE, info.rl_extraFee.getVisibility());
        assertEquals(View.VISIBLE, info.rl_settleTime.getVisibility());
        assertEquals(View.GONE, info.rl_payTime.getVisibility());
        // The status timeline shows one row per status entry.
        assertEquals(w.statusList.size(), info.mRecyclerView.getAdapter().getItemCount());

        // Ticking the checkbox expands the hidden details section.
        info.checkbox.setChecked(true);
        assertEquals(true, info.mExpandableLayout.isExpanded());
        click(info, R.id.tv_extraFee);
        // The extra fee dialog lists each fee as name and amount in yuan.
        assertEquals("高速费：50.00元", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString());
        click(info, R.id.rl_unload);
        Intent photos = shadowOf(info).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), photos.getComponent().getClassName());
        // The unloading photos are passed as a serializable extra to the photo pager.
        assertEquals(w.unloadImgs, photos.getSerializableExtra("imageList"));
        click(info, R.id.rl_transportationTrack);
        Intent track = shadowOf(info).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), track.getComponent().getClassName());
        // The track page URL is the base track URL followed by the order code.
        assertEquals(UrlContent.WAYBILL_TRACK_URL + w.orderCode, track.getStringExtra("url"));
    }
}
