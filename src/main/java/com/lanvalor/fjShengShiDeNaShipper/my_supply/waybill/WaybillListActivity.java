/*
 * Lists the user's waybills in pages, filtered by the selected tab's status, and lets row buttons
 * post operations after a confirmation. The tab bar only sets the status filter, while a single
 * RecyclerView shows the data. Each request carries a type that tells a first load, a reload and a
 * next page apart, and the page counter restarts at 1 or moves forward one step to match. The list
 * reloads after each confirmed operation and on every onResume, so changes made on other screens
 * show up.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.fjShengShiDeNaShipper.my_supply.SimpleCardFragment;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModel;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 我的运单：按状态分页，行内按钮确认后提交操作
 */
public class WaybillListActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    SlidingTabLayout mSlidingTabLayout;
    ViewPager mViewPager;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    LinearLayout mLinearLayout;
    TextView tv_right_text;

    private static final int OPERATE_TYPE = 203;
    /**
     * Tab titles; a tab's position is also its status filter, and position 0 means all.
     */
    private final String[] mTitles = {"全部", "已接单", "已装货", "已卸货", "已结算", "已打款"};
    private BasePresenterImpl mPresenter;
    private WaybillListAdapter mWaybillListAdapter;
    /**
     * An empty value means no status filter.
     */
    private String status = "";
    /**
     * The 1-based page number, sent as pageNum.
     */
    private int page = 1;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initView() {
        appBar("我的运单");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("发货");
        // The pager only feeds the tab bar; the list itself lives in mRecyclerView.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return SimpleCardFragment.getInstance(mTitles[position]);
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnTabSelectListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialogCancelable();
        // Reloads whenever the screen returns to the front, including the first time it is shown.
        onRefresh();
    }

    private void getData(int type) {
        // mParams is shared with the operate post, so it is cleared before each query.
        mParams.clear();
        mParams.put("status", status);
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.WAYBILL_LIST_URL, mParams, mHeaders, type);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right_text) {
            openActivity(ReleaseSourceActivity.class);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Position 0 sends an empty status, and tab 3 (已卸货) sends "3". The list then reloads from
        // page 1.
        status = position == 0 ? "" : String.valueOf(position);
        showDialogCancelable();
        onRefresh();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The first-load type is used until success has built an adapter; after that, reloads use
        // the refresh type, which fills the existing adapter.
        getData(mWaybillListAdapter == null ? BaseModel.DEFAULT_TYPE : BaseModel.REFRESH_TYPE);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; failed() steps it back if the load fails.
        page++;
        getData(BaseModel.LOADING_MORE_TYPE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openInfo(mWaybillListAdapter.getData().get(position));
    }

    private void openInfo(WaybillListBean.RecordsBean item) {
        mBundle.clear();
        mBundle.putString("orderCode", item.getOrderCode());
        openActivity(WaybillInfoActivity.class, mBundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final WaybillListBean.RecordsBean item = mWaybillListAdapter.getData().get(position);
        switch (view.getId()) {
            // Tapping the loading or unloading area opens the same detail screen as the row.
            case R.id.ll_loading:
            case R.id.ll_unload:
                openInfo(item);
                break;
            case R.id.iv_phone:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getDriverPhone())));
                break;
            default:
                // The operate name is the view id's resource name minus its first three
                // characters, so an id named tv_confirm sends confirm. The view must be a
                // TextView, because its label is used in the prompt.
                final String operate = getResources().getResourceEntryName(view.getId()).substring(3);
                new AlertDialog.Builder(this).setMessage("确定" + ((TextView) view).getText() + "？").setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showDialogCancelable();
                                mParams.clear();
                                mParams.put("orderCode", item.getOrderCode());
                                mParams.put("operate", operate);
                                // The reply arrives in others() under OPERATE_TYPE.
                                mPresenter.postData(UrlContent.WAYBILL_OPERATE_URL, mParams, mHeaders, OPERATE_TYPE);
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void success(String result) {
        List<WaybillListBean.RecordsBean> records = JsonUtils.GsonToBean(result, WaybillListBean.class).getData().getRecords();
        // The adapter is built here once and its listeners are attached; later pages and reloads
        // reuse it.
        mWaybillListAdapter = new WaybillListAdapter(records);
        mRecyclerView.setAdapter(mWaybillListAdapter);
        mWaybillListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mWaybillListAdapter.setOnItemClickListener(this);
        mWaybillListAdapter.setOnItemChildClickListener(this);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // Ten records count as a full page: a first page of 7 ends paging, while 10 leaves it
        // open.
        if (records.size() < 10) mWaybillListAdapter.loadMoreEnd();
        hideDialogCancelable();
    }

    @Override
    public void refresh(String result) {
        List<WaybillListBean.RecordsBean> records = JsonUtils.GsonToBean(result, WaybillListBean.class).getData().getRecords();
        // Replaces the rows in place, and the empty view shows when nothing came back.
        mWaybillListAdapter.setNewData(records);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        if (records.size() < 10) mWaybillListAdapter.loadMoreEnd();
        mSwipeRefreshLayout.setRefreshing(false);
        hideDialogCancelable();
    }

    @Override
    public void loadMore(String result) {
        List<WaybillListBean.RecordsBean> records = JsonUtils.GsonToBean(result, WaybillListBean.class).getData().getRecords();
        mWaybillListAdapter.addData(records);
        // A full page of 10 lets paging continue; fewer records mark the end.
        if (records.size() < 10) mWaybillListAdapter.loadMoreEnd();
        else mWaybillListAdapter.loadMoreComplete();
    }

    @Override
    public void failed(String result) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a failed next-page load rolls back. If page 3 fails, page returns to 2 and the
        // retry asks for 3 again.
        if (mWaybillListAdapter != null && mWaybillListAdapter.isLoading()) {
            page--;
            mWaybillListAdapter.loadMoreFail();
        }
        toastShow(result);
    }

    @Override
    public void others(String result, int type) {
        // Shows the server message and reloads from page 1 so the row's new state appears.
        toastShow(JsonUtils.GsonToBean(result, BaseBean.class).msg);
        onRefresh();
    }
}
