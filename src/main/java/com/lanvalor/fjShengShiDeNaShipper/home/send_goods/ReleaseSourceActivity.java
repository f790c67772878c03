/*
 * Collects a freight listing from the screen and posts it. On open it loads saved defaults into a
 * shared GoodsForm, which owns the goods fields. Route, driver, customer and frequent-listing
 * choices are fetched on demand, and each reply arrives in others() tagged with its request code,
 * so one method shows the matching picker and copies the chosen item into the views. A plate
 * number can also be read from a gallery image through an OCR upload. placeOrder validates the
 * inputs, gathers GoodsForm's fields plus this screen's own into the shared mParams, and posts
 * them.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.WebActivity;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.home.common_sit.AddAddressActivity;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting.DefaultSettingBean;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting.GoodsForm;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 发布货源
 */
public class ReleaseSourceActivity extends WCBaseActivity implements BaseView<String> {
    CheckBox check_other;
    ExpandableLayout mExpandableLayout;
    TextView tv_right_text;
    TextView tv_startTime;
    TextView tv_endTime;
    TextView tv_goodsName;
    EditText et_cargoNumber;
    TextView tv_cargoUnit;
    EditText et_unitPriceOfGoods;
    TextView tv_unitPrice;
    EditText et_reasonableLoss;
    TextView tv_reasonableLossUnit;
    EditText et_freightUnitPrice;
    TextView tv_freightUnit;
    EditText et_carNumber;
    SwitchCompat sc_switch1;
    LinearLayout ll_insured;
    TextView tv_carType;
    TextView tv_insuredAmount;
    TextView tv_billingMethod;
    SwitchCompat sc_switch2;
    TextView tv_highestOfferUnit;
    LinearLayout ll_addressLayout;
    TextView tv_shipperName;
    TextView tv_shipperPhone;
    TextView tv_shipperAddress;
    TextView tv_consigneeName;
    TextView tv_consigneePhone;
    TextView tv_consigneeAddress;
    SwitchCompat sc_switch3;
    LinearLayout ll_highestOfferLayout;
    EditText et_highestOffer;
    CheckBox mCheckBox;
    TextView tv_designatedDriver;
    TextView tv_upstreamCustomer;
    TextView tv_distance;
    EditText et_inFee;
    EditText et_coalName;
    Button btn_placeOrder;
    TextView tv_commentSit;
    TextView tv_addRoute;
    LinearLayout ll_layout2;
    LinearLayout ll_layout3;
    TextView tv_industry;
    LinearLayout ll_layout;
    TextView tv_transportType;

    /**
     * Request codes passed to the presenter and handed back in others() to tell which reply
     * arrived; 200 (defaults) and 201 (order post) are used as literals elsewhere.
     */
    private static final int ROUTES = 203, DRIVERS = 204, CUSTOMERS = 205, SOURCES = 206, OCR = 207;
    /**
     * Keys read from a route item, index-aligned with ROUTE_PARAMS and routeViews(): the i-th view
     * is filled from ROUTE_KEYS[i] and posted as ROUTE_PARAMS[i], so all three must keep seven
     * entries in the same order.
     */
    private static final String[] ROUTE_KEYS = {"name1", "phone1", "address1", "name2", "phone2", "address2", "distance"};
    private static final String[] ROUTE_PARAMS = {"shipperName", "shipperPhone", "shipperAddress", "consigneeName", "consigneePhone", "consigneeAddress", "distance"};
    private BasePresenterImpl mPresenter;
    private GoodsForm mGoodsForm;
    private TimePickerBuilder mTimePickerBuilder;
    /**
     * The date view that the shared time picker writes into; it is set just before each picker is
     * shown.
     */
    private TextView mTimeView;
    /**
     * These stay null until picked on this screen, and placeOrder refuses to post while either is
     * null.
     */
    private Date mStartDate, mEndDate;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        appBar("发布货源");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("默认设置");
        mGoodsForm = new GoodsForm(this);
        // sc_switch2 shows or hides ll_layout2 and ll_layout3 together.
        sc_switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ll_layout2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ll_layout3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // One builder serves both date fields, and the listener uses mTimeView to decide whether
        // the pick is the start or the end date. The type flags keep only year, month and day.
        mTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mTimeView == tv_startTime) mStartDate = date;
                else mEndDate = date;
                mTimeView.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false});
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The dialog stays up until success or failed hides it.
        showDialogCancelable();
        load(UrlContent.DEFAULT_SETTING_URL, 200);
    }

    private void load(String url, int type) {
        // mParams is shared by every request on this screen, so it is cleared first to keep fields
        // from an earlier order post or OCR upload out of these list queries.
        mParams.clear();
        mPresenter.getData(url, mParams, mHeaders, type);
    }

    /**
     * The order matches ROUTE_KEYS and ROUTE_PARAMS index for index.
     */
    private TextView[] routeViews() {
        return new TextView[]{tv_shipperName, tv_shipperPhone, tv_shipperAddress, tv_consigneeName, tv_consigneePhone, tv_consigneeAddress, tv_distance};
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // GoodsForm handles its own picker ids first, and when it reports the click as handled
        // this method stops.
        if (mGoodsForm.onClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_right_text:
                openActivity(DefaultSettingActivity.class);
                break;
            case R.id.ll_timeLayout1:
            case R.id.ll_timeLayout2:
                // The target is stored before showing, because the select listener writes into
                // whichever view mTimeView names.
                mTimeView = view.getId() == R.id.ll_timeLayout1 ? tv_startTime : tv_endTime;
                // A fresh picker is built from the shared builder on each click.
                mTimePickerBuilder.build().show();
                break;
            case R.id.ll_transportType:
                final List<String> types = Arrays.asList(getResources().getStringArray(R.array.transport_types));
                GoodsForm.pick(this, types, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the index in the transport_types array, so the chosen label
                        // is written as text.
                        tv_transportType.setText(types.get(options1));
                    }
                });
                break;
            case R.id.ll_addressLayout:
            case R.id.tv_commentSit:
                // Both the address row and the common-route link fetch the saved routes, and the
                // list shows up in others() under ROUTES.
                load(UrlContent.ADDRESS_URL, ROUTES);
                break;
            case R.id.rl_addRoute:
                openActivity(AddAddressActivity.class);
                break;
            case R.id.ll_layout:
                // The whole row flips the checkbox, and the expandable section follows its new
                // state.
                check_other.setChecked(!check_other.isChecked());
                mExpandableLayout.setExpanded(check_other.isChecked());
                break;
            case R.id.ll_designatedDriver:
                load(UrlContent.DRIVER_LIST_URL, DRIVERS);
                break;
            case R.id.ll_upstreamCustomerLayout:
                load(UrlContent.CUSTOMER_LIST_URL, CUSTOMERS);
                break;
            case R.id.tv_frequentShipments:
                load(UrlContent.RELEASE_SOURCE_URL, SOURCES);
                break;
            case R.id.tv_agreement:
                mBundle.clear();
                mBundle.putString("title", "货物运输协议");
                mBundle.putString("url", UrlContent.AGREEMENT_URL);
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.tv_ocr:
                // The chosen image comes back compressed in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_placeOrder:
                placeOrder();
                break;
        }
    }

    private void placeOrder() {
        // Checks run top to bottom and the first failing one supplies the message. For example,
        // with the agreement ticked and a goods name chosen but no quantity, the result is
        // 请输入货物数量. Equal start and end dates pass, because Date.after is false for the same
        // instant. A route counts as chosen once the shipper name is filled.
        String check = !mCheckBox.isChecked() ? "请阅读并同意《货物运输协议》"
                : TextUtils.isEmpty(tv_goodsName.getText()) ? "请选择货物名称"
                : TextUtils.isEmpty(getETString(et_cargoNumber)) ? "请输入货物数量"
                : TextUtils.isEmpty(getETString(et_freightUnitPrice)) ? "请输入运费单价"
                : mStartDate == null || mEndDate == null ? "请选择装货时间"
                : mStartDate.after(mEndDate) ? "装货开始时间不能晚于结束时间"
                : TextUtils.isEmpty(tv_shipperName.getText()) ? "请选择线路" : null;
        if (check != null) {
            toastShow(check);
            return;
        }
        mParams.clear();
        // GoodsForm's fields go in first, and the keys added below follow them.
        mGoodsForm.put(mParams);
        TextView[] routeViews = routeViews();
        // Copies the seven route views under their ROUTE_PARAMS names.
        for (int i = 0; i < routeViews.length; i++) mParams.put(ROUTE_PARAMS[i], routeViews[i].getText().toString());
        // Times are sent as the text the picker wrote through getTime, not as the Date objects.
        mParams.put("startTime", tv_startTime.getText().toString());
        mParams.put("endTime", tv_endTime.getText().toString());
        mParams.put("transportType", tv_transportType.getText().toString());
        mParams.put("coalBigTypeName", tv_industry.getText().toString());
        mParams.put("inFee", getETString(et_inFee));
        mParams.put("carNumber", getETString(et_carNumber));
        mParams.put("driver", tv_designatedDriver.getText().toString());
        mParams.put("upstreamCustomer", tv_upstreamCustomer.getText().toString());
        showDialogCancelable();
        // Code 201 marks the order post.
        mPresenter.postData(UrlContent.RELEASE_SOURCE_URL, mParams, mHeaders, 201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mParams.clear();
            // Only the first selected image is sent, from its compressed file path.
            mParams.put("file", new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
            // The plate text comes back in others() under OCR.
            mPresenter.postData(UrlContent.OCR_PLATE_URL, mParams, mHeaders, OCR);
        }
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        // The reply is read as the default-settings bean, and its data fills the goods form and
        // the industry label.
        DefaultSettingBean.DataBean data = JsonUtils.GsonToBean(json, DefaultSettingBean.class).getData();
        mGoodsForm.fill(data);
        tv_industry.setText(data.getCoalBigTypeName());
    }

    @Override
    public void refresh(String json) {
        hideDialogCancelable();
        // Shows the server message and closes the screen.
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
    }

    @Override public void loadMore(String json) { }

    @Override
    public void failed(String json) {
        hideDialogCancelable();
        toastShow(json);
    }

    /** 线路、司机、上游客户、常发货源的选择，以及车牌识别的结果 */
    @Override
    public void others(String json, final int type) {
        // A status of 0 marks success; any other status shows the server msg and changes nothing
        // else.
        JsonObject root = JsonUtils.GsonToBean(json, JsonObject.class);
        if (root.get("status").getAsInt() != 0) {
            toastShow(root.get("msg").getAsString());
            return;
        }
        if (type == OCR) {
            // For OCR, data is a single string, the plate, written straight into the car number
            // field.
            et_carNumber.setText(root.get("data").getAsString());
            return;
        }
        final JsonArray list = root.getAsJsonArray("data");
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            // Labels are built in the same order as the data array, so the picker index maps back
            // to the item. Routes show name1 → name2, frequent listings show the coal type name
            // and creation time, and drivers and customers show name.
            labels.add(type == ROUTES ? item.get("name1").getAsString() + " → " + item.get("name2").getAsString()
                    : type == SOURCES ? item.get("coalTypeName").getAsString() + " " + item.get("gmtCreated").getAsString()
                    : item.get("name").getAsString());
        }
        // An empty list gives a toast instead of an empty picker.
        if (labels.isEmpty()) {
            toastShow("暂无数据");
            return;
        }
        GoodsForm.pick(this, labels, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both the labels and the kept data array.
                JsonObject item = list.get(options1).getAsJsonObject();
                if (type == ROUTES) {
                    TextView[] routeViews = routeViews();
                    for (int i = 0; i < routeViews.length; i++) routeViews[i].setText(item.get(ROUTE_KEYS[i]).getAsString());
                } else if (type == DRIVERS) {
                    tv_designatedDriver.setText(item.get("name").getAsString());
                    // Picking a driver also fills the car number from that driver's record.
                    et_carNumber.setText(item.get("carNumber").getAsString());
                } else if (type == CUSTOMERS) {
                    tv_upstreamCustomer.setText(item.get("name").getAsString());
                } else {
                    // A frequent listing is converted to the default-settings bean, so the same
                    // fill logic refills the goods fields.
                    mGoodsForm.fill(JsonUtils.GsonToBean(item.toString(), DefaultSettingBean.DataBean.class));
                }
            }
        });
    }
}
