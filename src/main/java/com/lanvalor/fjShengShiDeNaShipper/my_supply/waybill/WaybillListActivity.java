package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;


public class WaybillListActivity extends WCBaseActivity {
    SlidingTabLayout mSlidingTabLayout;
    ViewPager mViewPager;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    LinearLayout mLinearLayout;
    TextView tv_right_text;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initView() {
        appBar("我的运单");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
