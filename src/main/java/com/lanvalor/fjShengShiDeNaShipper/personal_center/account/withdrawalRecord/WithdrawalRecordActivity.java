/*
 * Shows a paged list of withdrawal records, filtered by a status tab and an optional creation-date
 * range. Choosing a tab, picking or clearing a date, swiping to refresh and every resume all reset
 * to page 1 and send a request through the presenter. The first successful response creates the
 * adapter. Later page-1 results replace its data, and load-more results are appended. The status,
 * the two date strings and the page number are shared fields that getData reads, so they must be
 * set before each request is sent.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.withdrawalRecord;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.my_supply.SimpleCardFragment;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xu.xbase.bases.BaseModel;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawalRecordActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_startTime)
    TextView startTime;
    @BindView(R.id.tv_endTime)
    TextView endTime;

    /**
     * The order matters: each index matches a position case in onTabSelect, and one pager fragment
     * is created per title.
     */
    private final String[] mTitles = {"全部", "待审核", "已审核", "驳回", "处理中", "成功", "失败"};
    private BasePresenterImpl mPresenter;
    private WithdrawalRecordAdapter mWithdrawalRecordAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These are request filters. An empty string is sent unchanged when no status or date has been
     * chosen.
     */
    private String status = "", gmtCreatedEnd = "", gmtCreatedStart = "";
    /**
     * page is the 1-based value sent as pageNum. timeType tells the picker callback which date it
     * is setting: 0 for the start, 1 for the end.
     */
    private int page = 1, timeType = 0;
    private TimePickerBuilder mTimePickerBuilder;
    /**
     * startCalendar2 stays null until a start date is picked, so the end picker has no lower
     * bound. endCalendar1 starts at the current time and caps the start picker.
     */
    private Calendar startCalendar2 = null, endCalendar1 = Calendar.getInstance();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {
        appBar("提现记录");

        // These fragments only give the tab strip its pages. The records appear in the single
        // RecyclerView, which is reloaded for each status.
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }

        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnTabSelectListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        setRecycleViewLayoutManager(mRecyclerView);

        // The chosen date is kept twice: as formatted text, which goes into the request and the
        // label, and as a Calendar, which limits the other picker's range.
        mTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 0) {
                    // It is created lazily because null means no lower bound. tv_clear sets it
                    // back to null.
                    if (null == startCalendar2) {
                        startCalendar2 = Calendar.getInstance();
                    }
                    gmtCreatedStart = getTime(date);
                    startTime.setText(gmtCreatedStart);
                    startCalendar2.setTime(date);
                } else {
                    gmtCreatedEnd = getTime(date);
                    endTime.setText(gmtCreatedEnd);
                    endCalendar1.setTime(date);
                }
                showDialogCancelable();
                onRefresh();
            }
        }).setType(new boolean[]{true, true, true, false, false, false});

        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

        mSlidingTabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.ll_startLayout, R.id.ll_endLayout, R.id.tv_clear})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_startLayout:
                timeType = 0;
                // The start picker is capped at the end date and the end picker is floored at the
                // start date, so a start after the end cannot be picked.
                mTimePickerBuilder.setRangDate(null, endCalendar1).build().show();
                break;
            case R.id.ll_endLayout:
                timeType = 1;
                mTimePickerBuilder.setRangDate(startCalendar2, null).build().show();
                break;
            case R.id.tv_clear:
                startCalendar2 = null;
                // The end bound is reset to now rather than to null, because the start picker's
                // range always reads this Calendar.
                endCalendar1.setTime(new Date());
                startTime.setText("");
                endTime.setText("");
                gmtCreatedStart = "";
                gmtCreatedEnd = "";
                showDialogCancelable();
                onRefresh();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialogCancelable();
        refreshData();
    }

    /**
     * On the first resume the adapter is null, so DEFAULT_TYPE is sent and success builds the
     * adapter. Later refreshes send REFRESH_TYPE and go to refresh, which reuses it.
     */
    private void refreshData() {
        page = 1;
        getData(mWithdrawalRecordAdapter == null ? BaseModel.DEFAULT_TYPE : BaseModel.REFRESH_TYPE);
    }

    private void getData(int type) {
        // The map is cleared so that no key from an earlier request is carried over.
        mParams.clear();
        mParams.put("status", status);
        mParams.put("pageNum", page);
        mParams.put("gmtCreatedStart", gmtCreatedStart);
        mParams.put("gmtCreatedEnd", gmtCreatedEnd);
        mParams.put("status", status);
        mPresenter.getData(UrlContent.WITHDRAWAL_RECORD_URL, mParams, mHeaders, type);
    }

    @Override
    public void onTabSelect(int position) {
        // Each position maps to the status code for its title. A position outside 0 to 6 leaves
        // status unchanged.
        switch (position) {
            case 0:
                status = "";
                break;
            case 1:
                status = "WAIT_AUDIT";
                break;
            case 2:
                status = "AUDITED";
                break;
            case 3:
                status = "REJECT";
                break;
            case 4:
                status = "DEALING";
                break;
            case 5:
                status = "SUCCESS";
                break;
            case 6:
                status = "FAIL";
                break;
        }
        showDialogCancelable();
        refreshData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request is sent. If it fails, failed lowers it again; for
        // example, a failed page 2 goes back to 1, and the next load-more asks for page 2 again.
        page++;
        getData(BaseModel.LOADING_MORE_TYPE);
    }

    @Override
    public void success(String result) {
        // A new adapter is built on each call and the load-more listener is attached again, so
        // paging starts from a fresh list.
        WithdrawalRecordBean withdrawalRecordBean = JsonUtils.GsonToBean(result, WithdrawalRecordBean.class);
        List<WithdrawalRecordBean.RecordsBean> records = withdrawalRecordBean.getData().getRecords();
        mWithdrawalRecordAdapter = new WithdrawalRecordAdapter(records);
        mRecyclerView.setAdapter(mWithdrawalRecordAdapter);
        mWithdrawalRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // A page of fewer than 10 records is treated as the last one. For example, 7 records call
        // loadMoreEnd and stop further paging.
        if (records.size() < 10) mWithdrawalRecordAdapter.loadMoreEnd();
        mSwipeRefreshLayout.setRefreshing(false);
        hideDialogCancelable();
    }

    @Override
    public void refresh(String result) {
        WithdrawalRecordBean withdrawalRecordBean = JsonUtils.GsonToBean(result, WithdrawalRecordBean.class);
        List<WithdrawalRecordBean.RecordsBean> records = withdrawalRecordBean.getData().getRecords();
        // This reuses the adapter that success created, so refresh relies on success having run
        // first.
        mWithdrawalRecordAdapter.setNewData(records);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        if (records.size() < 10) mWithdrawalRecordAdapter.loadMoreEnd();
        mSwipeRefreshLayout.setRefreshing(false);
        hideDialogCancelable();
    }

    @Override
    public void loadMore(String result) {
        WithdrawalRecordBean withdrawalRecordBean = JsonUtils.GsonToBean(result, WithdrawalRecordBean.class);
        List<WithdrawalRecordBean.RecordsBean> records = withdrawalRecordBean.getData().getRecords();
        // Only the list and its paging state change here. The empty view and the refresh spinner
        // are left untouched.
        mWithdrawalRecordAdapter.addData(records);
        if (records.size() < 10) mWithdrawalRecordAdapter.loadMoreEnd();
        else mWithdrawalRecordAdapter.loadMoreComplete();
    }

    @Override
    public void failed(String result) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        // The page is rolled back only when a load-more was in progress. A failed first load or
        // refresh keeps page at 1.
        if (mWithdrawalRecordAdapter != null && mWithdrawalRecordAdapter.isLoading()) {
            page--;
            mWithdrawalRecordAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String result, int type) {

    }

    /**
     * Supplies the prebuilt fragments and titles so the sliding tab layout can draw one tab per
     * status.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // mFragments was built from mTitles, so the counts match and every position that
            // getCount allows is within bounds.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
