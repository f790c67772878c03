/*
 * Shared base of the registration and reset pages. Subclasses must call initPhoneCode from
 * initView. It builds the presenter and the branch picker and requests the branch list; the reply
 * fills the picker and selects the first branch. On every click, onClick reads the phone from the
 * subclass's phoneView, then opens the picker or requests an SMS code. Subclasses handle their
 * submit after calling super. Replies come back through the BaseView callbacks, and mParams is
 * cleared before each request.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.TextCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册与忘记密码共用：机构选择（201）、发送验证码（202）、提交成功（200）后带着手机号回到登录页
 */
public abstract class PhoneCodeActivity extends WCBaseActivity implements BaseView<String> {
    protected BasePresenterImpl mPresenter;
    /**
     * mPhone is refreshed on every click before subclass logic runs. mBranchCode stays null until
     * a branch list with at least one entry arrives.
     */
    protected String mPhone, mBranchCode;
    /**
     * Null until the branch reply arrives, and onClick checks for that before it opens the picker.
     */
    private List<BranchCodeBean.DataBean> mData;
    private OptionsPickerView<String> mPvOptions;

    /** 接收验证码的手机号输入框 */
    protected abstract EditText phoneView();

    protected void initPhoneCode() {
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectBranch(options1);
            }
        }).build();
        // mParams is an instance field shared by every request on this page, so it must be emptied
        // first.
        mParams.clear();
        mPresenter.getData(UrlContent.BRANCH_CODE_URL, mParams, mHeaders, 201);
    }

    private void selectBranch(int position) {
        ((TextView) findViewById(R.id.tv_branch)).setText(mData.get(position).getGroupName());
        mBranchCode = mData.get(position).getCode();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // This is read before the id checks, so subclasses, which call super first, see the
        // current number on any click.
        mPhone = getETString(phoneView());
        // With a null or empty list the branch row does nothing, so no branch can be chosen until
        // refresh has filled mData.
        if (view.getId() == R.id.ll_branch && mData != null && !mData.isEmpty()) {
            mPvOptions.show();
        } else if (view.getId() == R.id.btn_getVerificationCode) {
            if (!TextCheckUtil.isMobile(mPhone)) {
                toastShow(getString(R.string.toast1));
                return;
            }
            mParams.clear();
            mParams.put("phone", mPhone);
            mPresenter.postData(UrlContent.SMS_CODE_URL, mParams, mHeaders, 202);
        }
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        // The number is kept in the static UrlContent.USER_PHONE before the page finishes. The
        // toast shows the server's msg field.
        UrlContent.USER_PHONE = mPhone;
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
    }

    @Override
    public void refresh(String json) {
        // Each reply replaces mData and the picker list together, which keeps their indexes
        // aligned. A reply with three branches shows the first name and sets its code.
        mData = JsonUtils.GsonToBean(json, BranchCodeBean.class).getData();
        ArrayList<String> branchList = new ArrayList<>();
        for (BranchCodeBean.DataBean dataBean : mData) branchList.add(dataBean.getGroupName());
        mPvOptions.setPicker(branchList);
        if (!mData.isEmpty()) selectBranch(0);
    }

    @Override
    public void loadMore(String json) {
        // Only the msg field of the reply is read and shown.
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
    }

    @Override
    public void failed(String json) {
        // The dialog is hidden first because submits show it. The raw failure text is then shown
        // unchanged.
        hideDialogCancelable();
        toastShow(json);
    }

    /**
     * Replies with any other code are ignored.
     */
    @Override public void others(String json, int code) { }
}
