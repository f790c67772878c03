/*
 * Shows a paged list of account records, ten per request, optionally filtered by a start and end
 * day picked from one shared date picker. The first load, pull-to-refresh and scroll-to-end each
 * build the same request in getData and pass it to the presenter. The reply arrives in success,
 * refresh or loadMore, and failed rolls back a failed page. The page counter, the two yyyyMMdd
 * strings and four Calendar bounds are shared state: picking a day narrows the other picker's
 * range and, once both days are set, reloads from page one. Tapping a row's withdrawal button
 * opens WithdrawalActivity with that record's refund amount and order number.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.WithdrawalActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModel;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.bases.BasesActivity;
import com.xu.xbase.tools.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountDetailsActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    /**
     * Next page to request, starting at 1; reset to 1 on every full reload and rolled back by
     * failed when a load-more does not succeed.
     */
    private int page = 1;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private AccountDetailsAdapter mAccountDetailsAdapter;
    @BindView(R.id.tv_right_text)
    TextView rightText;
    @BindView(R.id.tv_startTime)
    TextView startTime;
    @BindView(R.id.tv_endTime)
    TextView endTime;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    private BasePresenterImpl mPresenter;
    private TimePickerBuilder mTimePickerBuilder;
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Which picker is open: 0 for the start day, 1 for the end day; set in onClick before the
     * shared picker is built.
     */
    private int timeType = 0;
    /**
     * Format of the startTime and endTime request values: four-digit year, month and day with no
     * separators.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * startCalendar1 and endCalendar1 bound the start picker, startCalendar2 and endCalendar2 the
     * end picker. A chosen start day becomes the end picker's lower bound and a chosen end day the
     * start picker's upper bound. The two end bounds begin at creation time and are moved back to
     * now on reset.
     */
    private Calendar startCalendar1 = null;
    private Calendar startCalendar2 = null;
    private Calendar endCalendar1 = Calendar.getInstance();
    private Calendar endCalendar2 = Calendar.getInstance();

    /**
     * Chosen days, null until picked or after reset; getDayDiffer returns 0 while either is null,
     * so the 90-day check always passes for the first pick.
     */
    private Date startDate;
    private Date endDate;

    @Override
    protected void onResume() {
        super.onResume();
        showDialogCancelable();
        page = 1;
        getData(BaseModel.DEFAULT_TYPE);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_account_details;
    }

    @Override
    protected void initView() {
        appBar("账户明细");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("重置");

        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The listener checks and stores one end of the range, then reloads only when both ends
        // are already shown in their text views.
        mTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 0) {
                    // Created only on the first start pick, so the end picker has no lower bound
                    // until a start day exists.
                    if(startCalendar2==null){
                        startCalendar2 = Calendar.getInstance();
                    }
                    // A start more than 90 days before the chosen end is rejected with a toast and
                    // the previous start stays in place.
                    int differ = getDayDiffer(date, endDate);
                    if(differ > 90){
                        toastShow("查询时间间隔不能超过90天");
                        return;
                    }

                    startDate = date;
                    mStartTime = getTimes(startDate);
                    startTime.setText(getTime(startDate));
                    startCalendar2.setTime(date);

                    // The start is stored before this check, so a later end pick can complete the
                    // range and trigger the reload.
                    String endContent = endTime.getText().toString();
                    if (TextUtils.isEmpty(endContent)) {
                        toastShow("请选择结束时间");
                        return;
                    }
                } else {
                    int differ = getDayDiffer(startDate, date);
                    if(differ > 90){
                        toastShow("查询时间间隔不能超过90天");
                        return;
                    }

                    endDate = date;
                    mEndTime = getTimes(endDate);
                    endTime.setText(getTime(endDate));
                    // Caps the start picker at the chosen end day.
                    endCalendar1.setTime(date);
                    String content = startTime.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        toastShow("请选择开始时间");
                        return;
                    }
                }
                showDialogCancelable();
                onRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false});
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    //将日期格式化为yyyyMMdd
    public String getTimes(Date date) {
        return mFormat.format(date);
    }

    /**
     * @param type 200-首次加载，201-刷新，202-加载更多
     */
    private void getData(int type) {
        // mParams is shared, so it is cleared first and no key from an earlier request survives.
        // Page size 10 matches the threshold in success, refresh and loadMore, where fewer than 10
        // records marks the last page.
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("pageSize", 10);
        mParams.put("startTime", mStartTime);
        mParams.put("endTime", mEndTime);
        mPresenter.getData(UrlContent.ACCOUNT_DETAILS_URL, mParams, mHeaders, type);
    }

    @OnClick({R.id.ll_startLayout, R.id.ll_endLayout, R.id.tv_right_text})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_startLayout:
                timeType = 0;
                // build() runs on every open so the picker takes the range bounds current at that
                // moment.
                mTimePickerBuilder.setRangDate(startCalendar1, endCalendar1)
                        .build()
                        .show();
                break;

            case R.id.ll_endLayout:
                timeType = 1;
                mTimePickerBuilder.setRangDate(startCalendar2, endCalendar2)
                        .build()
                        .show();
                break;

            case R.id.tv_right_text:
                showDialogCancelable();
                // Reset clears the filter, both chosen days and the lower bounds, and moves the
                // upper bounds to now. It then reloads page one with empty start and end values.
                startCalendar1 = null;
                startCalendar2 = null;
                endCalendar1.setTime(new Date());
                endCalendar2.setTime(new Date());
                startTime.setText("");
                endTime.setText("");
                mStartTime = "";
                mEndTime = "";
                endDate = null;
                startDate = null;
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // refresh() uses mAccountDetailsAdapter directly, so until the first successful load the
        // request is sent as a first load instead.
        getData(mAccountDetailsAdapter == null ? BaseModel.DEFAULT_TYPE : BaseModel.REFRESH_TYPE);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; failed decrements it again if this load-more does not
        // succeed.
        page++;
        getData(BaseModel.LOADING_MORE_TYPE);
    }

    @Override
    public void success(String result) {
        AccountDetailsBean accountDetailsBean = JsonUtils.GsonToBean(result, AccountDetailsBean.class);
        List<AccountDetailsBean.RecordsBean> records = accountDetailsBean.getData().getRecords();
        // Each first-load reply builds a new adapter, replacing any previous one, and attaches its
        // listeners again.
        mAccountDetailsAdapter = new AccountDetailsAdapter(records);
        mRecyclerView.setAdapter(mAccountDetailsAdapter);
        mAccountDetailsAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAccountDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.tv_withdrawal){
                    List<AccountDetailsBean.RecordsBean> data = adapter.getData();
                    AccountDetailsBean.RecordsBean recordsBean = data.get(position);
                    // mBundle is a static bundle shared through BasesActivity, cleared so extras
                    // left by other screens are not passed along.
                    BasesActivity.mBundle.clear();
                    BasesActivity.mBundle.putString("refundAmount",recordsBean.getMaxRefundAmount());
                    BasesActivity.mBundle.putString("relateOrderNo",recordsBean.getOrderNo());
                    openActivity(WithdrawalActivity.class,BasesActivity.mBundle);
                }
            }
        });

        // Shows the empty-state layout when the first page has no records.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);

        if (records.size() < 10) {
            mAccountDetailsAdapter.loadMoreEnd();
        }
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refresh(String result) {
        AccountDetailsBean accountDetailsBean = JsonUtils.GsonToBean(result, AccountDetailsBean.class);
        List<AccountDetailsBean.RecordsBean> records = accountDetailsBean.getData().getRecords();
        mAccountDetailsAdapter.setNewData(records);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);

        if (records.size() < 10) {
            mAccountDetailsAdapter.loadMoreEnd();
        }
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMore(String result) {
        AccountDetailsBean accountDetailsBean = JsonUtils.GsonToBean(result, AccountDetailsBean.class);
        List<AccountDetailsBean.RecordsBean> records = accountDetailsBean.getData().getRecords();
        // Appends to the current list; a full page of ten keeps paging open, fewer ends it.
        mAccountDetailsAdapter.addData(records);
        if (records.size() < 10) {
            mAccountDetailsAdapter.loadMoreEnd();
        } else {
            mAccountDetailsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String result) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        // The adapter reports loading only during a load-more, so only that case rolls back page
        // and marks the load-more as failed.
        if (mAccountDetailsAdapter != null && mAccountDetailsAdapter.isLoading()) {
            page--;
            mAccountDetailsAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String result, int type) {
        // do nothing
    }


    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    /**
     * 计算两个日期相差的天数，任一日期为空时返回0
     */
    public int getDayDiffer(Date startDate, Date endDate) {
        // Counts calendar days between the two dates, ignoring time of day; an end before the
        // start gives a negative count.
        int daysInterval = 0;
        if (startDate != null && endDate != null) {
            String s1 = yearFormat.format(startDate);
            String s2 = yearFormat.format(endDate);

            // Only equality of the year strings is used: 0 means both dates fall in the same
            // calendar year.
            int differ = s2.compareTo(s1);
            if (differ == 0) {
                // Same year: the result is the difference of day-of-year numbers, for example days
                // 60 and 90 give 30.
                calendar.setTime(startDate);
                long time1 = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.setTime(endDate);
                long time2 = calendar.get(Calendar.DAY_OF_YEAR);
                daysInterval = (int) (time2 - time1);
            } else {
                try {
                    // Across years, each date is formatted and parsed back to its midnight. The
                    // millisecond gap is divided by 86,400,000 and truncated, so the last day of
                    // one year to the second day of the next gives 2. A parse failure is logged
                    // and leaves 0.
                    String t1 = dateFormat.format(startDate);
                    long time1 = dateFormat.parse(t1).getTime();
                    String t2 = dateFormat.format(endDate);
                    long time2 = dateFormat.parse(t2).getTime();
                    daysInterval = (int) ((time2 - time1) / (1000 * 60 * 60 * 24));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return daysInterval;
    }
}
