package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import net.cachapa.expandablelayout.ExpandableLayout;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;


public class WaybillInfoActivity extends WCBaseActivity {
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

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        appBar("运单详情");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
