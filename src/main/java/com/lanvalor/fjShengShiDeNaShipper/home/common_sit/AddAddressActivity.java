/*
 * Collects a two-sided route, each side with name, phone, region, street address and optional
 * coordinates, then posts it to ADDRESS_URL. Index 0 and the 1-suffixed views belong to the
 * sender, index 1 and the 2-suffixed views to the receiver, and mSide records which side a
 * location request is for. Tapping a location icon checks the permission and then locate fills
 * that side's address from the last known fix; save validates both sides and sends one flat
 * parameter map. A successful reply shows the server message and closes the screen.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.common_sit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting.GoodsForm;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.TextCheckUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 添加线路：装货地（1）与卸货地（2）
 */
public class AddAddressActivity extends WCBaseActivity implements BaseView<String> {
    EditText et_name1;
    EditText et_name2;
    EditText et_phone1;
    EditText et_phone2;
    TextView tv_sit1;
    TextView tv_sit2;
    EditText et_address1;
    EditText et_address2;
    ImageView iv_location1;
    ImageView iv_location2;
    ImageView iv_arrow1;
    ImageView iv_arrow2;

    /**
     * Labels for toast text, indexed like the view pairs: 0 builds sender messages, 1 receiver
     * ones.
     */
    private final String[] mSides = {"发货人", "收货人"};
    /**
     * Last fix per side; a null slot means no coordinates are sent for that side.
     */
    private final Location[] mLocations = new Location[2];
    private BasePresenterImpl mPresenter;
    Geocoder mGeocoder;
    /**
     * Side for the pending location request, set before asking permission so the permission
     * callback locates for the right side.
     */
    private int mSide;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        appBar("添加线路");
        mGeocoder = new Geocoder(this);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_sit1:
            case R.id.tv_sit2:
                final TextView sit = (TextView) view;
                final List<String> regions = Arrays.asList(getResources().getStringArray(R.array.regions));
                // Single-column picker; only options1 is read and indexes regions, so the tapped
                // TextView shows that region string.
                GoodsForm.pick(this, regions, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        sit.setText(regions.get(options1));
                    }
                });
                break;
            case R.id.iv_location1:
            case R.id.iv_location2:
                mSide = view.getId() == R.id.iv_location1 ? 0 : 1;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locate();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any grant of the first requested permission runs locate, whatever the request code, for
        // the side saved in mSide.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) locate();
    }

    @SuppressWarnings("MissingPermission")
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS last fix first, then network; both are cached fixes, so no new location is requested
        // and an old position can come back.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            toastShow("无法获取当前位置");
            return;
        }
        // Stored before geocoding, so the coordinates are kept and later sent even when no address
        // line is found.
        mLocations[mSide] = location;
        // Fallback text is raw coordinates, e.g. latitude 26.08 and longitude 119.3 give
        // "26.08,119.3", replaced by the first geocoded address line when one exists.
        String line = location.getLatitude() + "," + location.getLongitude();
        try {
            List<Address> addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) line = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        (mSide == 0 ? et_address1 : et_address2).setText(line);
    }

    private void save() {
        EditText[] names = {et_name1, et_name2}, phones = {et_phone1, et_phone2}, addresses = {et_address1, et_address2};
        TextView[] sits = {tv_sit1, tv_sit2};
        // Cleared first so keys from an earlier attempt do not linger; if side 1 passes and side 2
        // fails, side-1 keys stay in the map but nothing is sent.
        mParams.clear();
        for (int i = 0; i < 2; i++) {
            // Checks run in the order name, phone, region, address and stop at the first failure,
            // e.g. an empty receiver name toasts the receiver-name prompt; a side that passes
            // every check gives null.
            String check = TextUtils.isEmpty(getETString(names[i])) ? "请输入" + mSides[i] + "姓名"
                    : !TextCheckUtil.isMobile(getETString(phones[i])) ? "请输入正确的" + mSides[i] + "电话"
                    : TextUtils.isEmpty(sits[i].getText()) ? "请选择" + mSides[i] + "地区"
                    : TextUtils.isEmpty(getETString(addresses[i])) ? "请输入" + mSides[i] + "详细地址" : null;
            if (check != null) {
                toastShow(check);
                return;
            }
            // Keys take the side number as suffix, giving name1 to address1 for the sender and
            // name2 to address2 for the receiver.
            mParams.put("name" + (i + 1), getETString(names[i]));
            mParams.put("phone" + (i + 1), getETString(phones[i]));
            mParams.put("area" + (i + 1), sits[i].getText().toString());
            mParams.put("address" + (i + 1), getETString(addresses[i]));
            // Only a side that was located adds lat and lng, so an address typed by hand sends no
            // coordinate keys for that side.
            if (mLocations[i] != null) {
                mParams.put("lat" + (i + 1), mLocations[i].getLatitude());
                mParams.put("lng" + (i + 1), mLocations[i].getLongitude());
            }
        }
        showDialogCancelable();
        mPresenter.postData(UrlContent.ADDRESS_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        // Shows the reply's msg field, then closes the screen.
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
    }

    @Override public void refresh(String json) { }
    @Override public void loadMore(String json) { }

    @Override
    public void failed(String json) {
        hideDialogCancelable();
        // The failure text is shown as given and the form keeps its values for another try.
        toastShow(json);
    }

    @Override public void others(String json, int code) { }
}
