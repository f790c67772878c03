package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构选择（注册、忘记密码）：加载机构，默认第一个，点击弹出选择
 */
public class BranchPicker implements BaseView<String> {
    private final WCBaseActivity mActivity;
    private final TextView tv_branch;
    private final OptionsPickerView<String> mPvOptions;
    private List<BranchCodeBean.DataBean> mData;
    String mBranchCode;

    BranchPicker(WCBaseActivity activity, TextView tvBranch) {
        mActivity = activity;
        tv_branch = tvBranch;
        mPvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                select(options1);
            }
        }).build();
        new BasePresenterImpl(activity, this, new BaseModelImpl()).getData(UrlContent.BRANCH_CODE_URL, new HttpParams(), WCBaseActivity.mHeaders, 200);
    }

    void show() {
        if (mData != null && !mData.isEmpty()) mPvOptions.show();
    }

    private void select(int position) {
        tv_branch.setText(mData.get(position).getGroupName());
        mBranchCode = mData.get(position).getCode();
    }

    @Override
    public void success(String json) {
        mData = JsonUtils.GsonToBean(json, BranchCodeBean.class).getData();
        ArrayList<String> branchList = new ArrayList<>();
        for (BranchCodeBean.DataBean dataBean : mData) branchList.add(dataBean.getGroupName());
        mPvOptions.setPicker(branchList);
        if (!mData.isEmpty()) select(0);
    }

    @Override public void refresh(String json) { }
    @Override public void loadMore(String json) { }

    @Override
    public void failed(String json) {
        mActivity.toastShow(json);
    }

    @Override public void others(String json, int code) { }
}
