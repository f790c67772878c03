/*
 * Shows one waybill's details: initView requests WAYBILL_INFO_URL for the "orderCode" extra,
 * success keeps the reply's data object in mData and copies its fields into the views, and clicks
 * then read mData to dial the driver, list extra fees, open load or unload photos, or open a track
 * page. All field reads go through value and list, which turn missing or JSON-null entries into
 * empty text. Clicks do nothing until the data has arrived.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.fjShengShiDeNaShipper.MainActivity;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.WebActivity;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.image.ViewPagerActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.ArrayList;

/**
 * 运单详情
 */
public class WaybillInfoActivity extends WCBaseActivity implements BaseView<String> {
    CheckBox checkbox;
    ExpandableLayout mExpandableLayout;
    RecyclerView mRecyclerView;
    TextView tv_orderNumber;
    ImageView iv_headImg;
    TextView tv_driverName;
    AppCompatRatingBar rating_bar;
    TextView tv_driverScore;
    TextView tv_driverHistoryCount;
    TextView tv_carNumber;
    TextView tv_shipperAddress;
    TextView tv_consigneeAddress;
    TextView tv_shipperName;
    TextView tv_shipperPhone;
    TextView tv_consigneeName;
    TextView tv_consigneePhone;
    TextView tv_coalTypeName;
    TextView tv_distance;
    TextView tv_loadQuantity;
    TextView tv_unloadQuantity;
    TextView tv_limitWastageAmount;
    TextView tv_detailGoodsTotal;
    TextView tv_insuranceFee;
    RelativeLayout rl_insuranceFee;
    TextView tv_price;
    TextView tv_deliveryFeeDeserved;
    RelativeLayout rl_extraFee;
    TextView tv_extraFee;
    RelativeLayout rl_shipperDeliveryFee;
    TextView tv_shipperDeliveryFee;
    TextView tv_gmtCreated;
    TextView tv_fillTime;
    TextView tv_signTime;
    RelativeLayout rl_settleTime;
    TextView tv_settleTime;
    RelativeLayout rl_payTime;
    TextView tv_payTime;
    TextView tv_billingTypeName;
    TextView tv_coalName;
    RelativeLayout rl_load;
    RelativeLayout rl_unload;
    ImageView iv_image;
    TextView tv_text;
    View view1;
    View view2;
    TextView tv_transportType;
    TextView tv_insuranceFee1;

    private BasePresenterImpl mPresenter;
    /**
     * The reply's data object; null until success runs, which is why onClick returns early before
     * then.
     */
    private JsonObject mData;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        appBar("运单详情");
        setRecycleViewLayoutManager(mRecyclerView);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mExpandableLayout.setExpanded(isChecked);
            }
        });
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialogCancelable();
        mParams.clear();
        mParams.put("orderCode", getIntent().getStringExtra("orderCode"));
        mPresenter.getData(UrlContent.WAYBILL_INFO_URL, mParams, mHeaders, 200);
    }

    /**
     * A missing key or JSON null gives "", so views show blank rather than "null"; numbers come
     * back as their text, e.g. 12.5 gives "12.5".
     */
    private String value(String key) {
        JsonElement element = mData.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * With field null each array element is read as a string, as for image addresses; otherwise
     * each element is an object and its field is read, e.g. [{"name":"toll","amount":"20"}] with
     * "name" gives ["toll"].
     */
    private ArrayList<String> list(String key, String field) {
        ArrayList<String> list = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray(key)) {
            list.add(field == null ? element.getAsString() : element.getAsJsonObject().get(field).getAsString());
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.iv_phone:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value("driverPhone"))));
                break;
            case R.id.tv_extraFee:
                // Names and amounts come from the same array, so index i pairs them; {name:"toll",
                // amount:"20"} is listed as "toll：20元".
                ArrayList<String> names = list("extraFeeList", "name"), amounts = list("extraFeeList", "amount");
                for (int i = 0; i < names.size(); i++) names.set(i, names.get(i) + "：" + amounts.get(i) + "元");
                new AlertDialog.Builder(this).setTitle("额外费用").setItems(names.toArray(new String[0]), null).show();
                break;
            case R.id.rl_load:
            case R.id.rl_unload:
                // mBundle is shared base state, cleared so extras from an earlier click do not
                // carry over.
                mBundle.clear();
                // rl_load shows loadImgs and rl_unload shows unloadImgs, each as a plain string
                // list for ViewPagerActivity.
                mBundle.putSerializable("imageList", list(view.getId() == R.id.rl_load ? "loadImgs" : "unloadImgs", null));
                openActivity(ViewPagerActivity.class, mBundle);
                break;
            case R.id.rl_transportationTrack:
            case R.id.rl_vehicleTrajectory:
                mBundle.clear();
                // Both rows open the same track address for this order; only the page title
                // differs.
                mBundle.putString("title", view.getId() == R.id.rl_transportationTrack ? "运输轨迹" : "车辆轨迹");
                mBundle.putString("url", UrlContent.WAYBILL_TRACK_URL + value("orderCode"));
                openActivity(WebActivity.class, mBundle);
                break;
        }
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        // Stored first so the value and list helpers below, and later clicks, read the new data.
        mData = JsonUtils.GsonToBean(json, JsonObject.class).getAsJsonObject("data");
        // views and keys are parallel arrays: entry i of one fills entry i of the other, so both
        // must keep the same length and order; e.g. tv_carNumber takes vehicleLicense, and both
        // insurance views take insuranceFee.
        TextView[] views = {tv_orderNumber, tv_driverName, tv_driverHistoryCount, tv_carNumber, tv_shipperName, tv_shipperPhone,
                tv_shipperAddress, tv_consigneeName, tv_consigneePhone, tv_consigneeAddress, tv_coalTypeName, tv_coalName, tv_distance,
                tv_loadQuantity, tv_unloadQuantity, tv_limitWastageAmount, tv_detailGoodsTotal, tv_insuranceFee, tv_insuranceFee1, tv_price,
                tv_deliveryFeeDeserved, tv_extraFee, tv_shipperDeliveryFee, tv_gmtCreated, tv_fillTime, tv_signTime, tv_settleTime,
                tv_payTime, tv_billingTypeName, tv_transportType};
        String[] keys = {"orderCode", "driverName", "driverHistoryCount", "vehicleLicense", "shipperName", "shipperPhone",
                "shipperAddress", "consigneeName", "consigneePhone", "consigneeAddress", "coalTypeName", "coalName", "distance",
                "loadQuantity", "unloadQuantity", "limitWastageAmount", "detailGoodsTotal", "insuranceFee", "insuranceFee", "price",
                "deliveryFeeDeserved", "extraFee", "shipperDeliveryFee", "gmtCreated", "fillTime", "signTime", "settleTime",
                "payTime", "billingTypeName", "transportType"};
        for (int i = 0; i < views.length; i++) views[i].setText(value(keys[i]));
        // An empty average counts as 0; otherwise "4.5" sets the bar to 4.5 stars and the text to
        // "4.5".
        float score = TextUtils.isEmpty(value("driverAverage")) ? 0 : Float.parseFloat(value("driverAverage"));
        rating_bar.setRating(score);
        tv_driverScore.setText(String.valueOf(score));
        tv_text.setText(value("isTrunkName"));
        glide(value("driverHeadImg"), iv_headImg, MainActivity.mCircleRequestOptions);
        RelativeLayout[] rows = {rl_insuranceFee, rl_extraFee, rl_shipperDeliveryFee, rl_settleTime, rl_payTime};
        String[] rowKeys = {"insuranceFee", "extraFee", "shipperDeliveryFee", "settleTime", "payTime"};
        // Optional rows hide when their value is empty, e.g. no settleTime hides rl_settleTime;
        // the text views inside were already set above.
        for (int i = 0; i < rows.length; i++) rows[i].setVisibility(TextUtils.isEmpty(value(rowKeys[i])) ? View.GONE : View.VISIBLE);
        // Only the first loading photo is shown as the thumbnail; the full list opens from
        // rl_load.
        if (!list("loadImgs", null).isEmpty()) glide(list("loadImgs", null).get(0), iv_image, mOptions);

        // statusList gives two parallel lists, statuses as adapter items and times looked up by
        // adapter position, so both rely on the same array order.
        final ArrayList<String> times = list("statusList", "time");
        mRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_2, list("statusList", "status")) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
                helper.setText(android.R.id.text2, times.get(helper.getAdapterPosition()));
            }
        });
    }

    @Override public void refresh(String json) { }
    @Override public void loadMore(String json) { }

    @Override
    public void failed(String json) {
        hideDialogCancelable();
        // Shows the failure text; mData stays null, so clicks keep doing nothing.
        toastShow(json);
    }

    @Override public void others(String json, int code) { }
}
