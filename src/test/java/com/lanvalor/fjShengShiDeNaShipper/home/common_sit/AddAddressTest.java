/*
 * Saves a shipping route on AddAddressActivity and then uses it on the publish screen. Sender and
 * receiver are filled step by step, with a save in between to check two validation toasts, and
 * each address comes from a location the geocoder turns into one address line. After saving, the
 * new route's distance is read from the server store and must fall in a fixed range.
 * ReleaseSourceActivity is then opened, that route is chosen, and the sender name, receiver
 * address and distance shown must match.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.common_sit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.ReleaseSourceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import backend.Store;

public class AddAddressTest extends AppTest {
    /**
     * Sets the GPS last known location and the single address the activity's geocoder hands back,
     * so the next locate tap fills that line; the address is returned whatever coordinates are
     * asked for.
     */
    private static void locateAt(Geocoder geocoder, double lat, double lng, String line) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void aRouteWithTwoLocationsShowsItsDistanceOnThePublishScreen() {
        loginSeed();
        Store.User user = server.store.users.get(Store.SEED_PHONE);
        // Without this permission the locate buttons could not read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddAddressActivity route = open(AddAddressActivity.class);
        type(route, R.id.et_name1, "张三");
        // A ten-digit phone number is rejected on save with a toast.
        type(route, R.id.et_phone1, "1381111222");
        click(route, R.id.btn_save);
        assertEquals("请输入正确的发货人电话", toast());
        type(route, R.id.et_phone1, "13811112222");
        // Picks the first item in the sender's area picker.
        choose(route, R.id.tv_sit1, 0);
        locateAt(route.mGeocoder, 26.0745, 119.2965, "福建省福州市鼓楼区五四路");
        click(route, R.id.iv_location1);
        assertEquals("福建省福州市鼓楼区五四路", text(route, R.id.et_address1));
        type(route, R.id.et_name2, "李四");
        type(route, R.id.et_phone2, "13933334444");
        click(route, R.id.btn_save);
        assertEquals("请选择收货人地区", toast());
        choose(route, R.id.tv_sit2, 2);
        locateAt(route.mGeocoder, 26.2654, 117.6392, "福建省三明市三元区列东街");
        click(route, R.id.iv_location2);
        click(route, R.id.btn_save);
        await(route::isFinishing);
        // Routes are appended, so the last one is the route just saved.
        String distance = user.routes.get(user.routes.size() - 1).get("distance");
        // The two points are about 167 km apart (some 166 km east-west at this latitude and 21 km
        // north-south), so the stored distance must be between 160 and 175.
        assertTrue(distance, Double.parseDouble(distance) > 160 && Double.parseDouble(distance) < 175);

        ReleaseSourceActivity release = open(ReleaseSourceActivity.class);
        await(() -> !text(release, R.id.tv_industry).isEmpty());
        // The route picker lists routes in store order, so the last index selects the new route.
        choose(release, R.id.tv_commentSit, user.routes.size() - 1);
        assertEquals("张三", text(release, R.id.tv_shipperName));
        assertEquals("福建省三明市三元区列东街", text(release, R.id.tv_consigneeAddress));
        assertEquals(distance, text(release, R.id.tv_distance));
    }
}
