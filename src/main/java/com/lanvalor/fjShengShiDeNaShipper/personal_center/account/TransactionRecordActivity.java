/*
 * Shows the user's transaction records in a RecyclerView, with pull-to-refresh and paged loading
 * of more records. Every request goes to TRANSACTION_RECORD_URL with a pageNum value in the shared
 * mParams. success builds a new adapter from the first page, refresh replaces the adapter's data,
 * and loadMore appends to it. page tracks the last page requested. A page with fewer than 10
 * records tells the adapter there is nothing more to load.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModel;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class TransactionRecordActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;


    private BasePresenterImpl mPresenter;
    private TransactionRecordAdapter mTransactionRecordAdapter;

    /**
     * This is a 1-based page number. It is advanced before each load-more request and stepped back
     * in failed, so a retry asks for the same page again.
     */
    private int page = 1;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_transaction_record;
    }

    @Override
    protected void initView() {
        appBar("交易记录");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        // mParams is shared with the base activity, so it is cleared to drop keys left over from
        // earlier requests.
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.TRANSACTION_RECORD_URL, mParams, mHeaders, BaseModel.DEFAULT_TYPE);
    }

    @Override
    public void onRefresh() {
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        // If the first load failed, the adapter is still null. Because refresh() calls the adapter
        // directly, the request falls back to DEFAULT_TYPE so that success creates the adapter.
        mPresenter.getData(UrlContent.TRANSACTION_RECORD_URL, mParams, mHeaders, mTransactionRecordAdapter == null ? BaseModel.DEFAULT_TYPE : BaseModel.REFRESH_TYPE);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is increased before the request. For example, going from 2 to 3 requests
        // page 3; if that fails, failed sets it back to 2.
        page++;
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.TRANSACTION_RECORD_URL, mParams, mHeaders, BaseModel.LOADING_MORE_TYPE);
    }

    @Override
    public void success(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        TransactionRecordBean transactionRecordBean = JsonUtils.GsonToBean(result, TransactionRecordBean.class);
        List<TransactionRecordBean.RecordsBean> records = transactionRecordBean.getData().getRecords();
        // A fresh adapter is created and attached each time, and the load-more listener has to be
        // re-registered on it.
        mTransactionRecordAdapter = new TransactionRecordAdapter(records);
        mRecyclerView.setAdapter(mTransactionRecordAdapter);
        mTransactionRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // With a page size of 10, a first page of 7 records ends load-more, while exactly 10
        // leaves it open for another request.
        if (10 > records.size()) {
            mTransactionRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String result) {
        mSwipeRefreshLayout.setRefreshing(false);
        TransactionRecordBean transactionRecordBean = JsonUtils.GsonToBean(result, TransactionRecordBean.class);
        List<TransactionRecordBean.RecordsBean> records = transactionRecordBean.getData().getRecords();
        // setNewData replaces every record, which matches page being reset to 1 in onRefresh.
        mTransactionRecordAdapter.setNewData(records);
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        if (10 > records.size()) {
            mTransactionRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String result) {
        TransactionRecordBean transactionRecordBean = JsonUtils.GsonToBean(result, TransactionRecordBean.class);
        List<TransactionRecordBean.RecordsBean> records = transactionRecordBean.getData().getRecords();
        mTransactionRecordAdapter.addData(records);
        // For example, if page 3 returns 4 records, load-more ends; if it returns 10,
        // loadMoreComplete lets the next scroll request page 4.
        if (10 > records.size()) {
            mTransactionRecordAdapter.loadMoreEnd();
        } else {
            mTransactionRecordAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String message) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a failed load-more, when the adapter reports it is loading, rolls page back. A
        // failed first load or refresh leaves page at 1.
        if (mTransactionRecordAdapter != null && mTransactionRecordAdapter.isLoading()) {
            page--;
            mTransactionRecordAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String json, int requestType) {

    }

}
