/*
 * Edits the shipper's default goods settings: on open it fetches DEFAULT_SETTING_URL and fills a
 * GoodsForm, commit posts the form back, and reset clears it locally. GoodsForm gets first chance
 * at each click, and a click it handles never reaches the switch here.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * 默认设置
 */
public class DefaultSettingActivity extends WCBaseActivity implements BaseView<String> {
    TextView tv_goodsName;
    EditText et_cargoNumber;
    TextView tv_cargoUnit;
    EditText et_unitPriceOfGoods;
    TextView tv_unitPrice;
    EditText et_reasonableLoss;
    TextView tv_reasonableLossUnit;
    EditText et_freightUnitPrice;
    TextView tv_freightUnit;
    SwitchCompat sc_switch1;
    LinearLayout ll_insured;
    TextView tv_carType;
    TextView tv_insuredAmount;
    TextView tv_billingMethod;
    TextView tv_highestOfferUnit;
    SwitchCompat sc_switch3;
    LinearLayout ll_highestOfferLayout;
    EditText et_highestOffer;
    EditText et_coalName;

    private BasePresenterImpl mPresenter;
    private GoodsForm mGoodsForm;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_default_setting;
    }

    @Override
    protected void initView() {
        appBar("默认设置");
        mGoodsForm = new GoodsForm(this);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // Loading request with code 200; success parses a DefaultSettingBean and fills the form
        // from its data.
        showDialogCancelable();
        mParams.clear();
        mPresenter.getData(UrlContent.DEFAULT_SETTING_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A true return means GoodsForm handled the click itself, so commit and reset are skipped.
        if (mGoodsForm.onClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_commit:
                showDialogCancelable();
                // Map cleared before GoodsForm adds its fields, so nothing from the load request
                // rides along; code 201 marks this request as the save.
                mParams.clear();
                mGoodsForm.put(mParams);
                mPresenter.postData(UrlContent.DEFAULT_SETTING_URL, mParams, mHeaders, 201);
                break;
            case R.id.btn_reset:
                mGoodsForm.reset();
                break;
        }
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        mGoodsForm.fill(JsonUtils.GsonToBean(json, DefaultSettingBean.class).getData());
    }

    @Override
    public void refresh(String json) {
        // Save outcome: shows the reply's msg and leaves the screen, unlike success, which keeps
        // it open for editing.
        hideDialogCancelable();
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
    }

    @Override public void loadMore(String json) { }

    @Override
    public void failed(String json) {
        // Load and save failures alike show the raw text and keep the screen open.
        hideDialogCancelable();
        toastShow(json);
    }

    @Override public void others(String json, int code) { }
}
