package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.TextCheckUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class RegisterActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verificationCode)
    EditText et_verificationCode;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_branch)
    TextView tv_branch;

    private BasePresenterImpl mPresenter;
    private BranchPicker mBranchPicker;
    private String mPhone;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        appBar("注册");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mBranchPicker = new BranchPicker(this, tv_branch);
    }

    @Override
    @OnClick({R.id.btn_getVerificationCode, R.id.btn_register, R.id.ll_branch})
    public void onClick(View view) {
        super.onClick(view);
        mPhone = getETString(et_phone);
        switch (view.getId()) {
            case R.id.btn_getVerificationCode:
                if (!TextCheckUtil.isMobile(mPhone)) {
                    toastShow(getString(R.string.toast1));
                    return;
                }
                mParams.clear();
                mParams.put("phone", mPhone);
                mPresenter.postData(UrlContent.SMS_CODE_URL, mParams, mHeaders, 202);
                break;
            case R.id.btn_register:
                String password = getETString(et_password);
                if (!TextCheckUtil.isMobile(mPhone)) {
                    toastShow(getString(R.string.toast1));
                } else if (TextUtils.isEmpty(getETString(et_verificationCode))) {
                    toastShow("请输入验证码");
                } else if (password.length() < 6) {
                    toastShow("密码不能少于6位");
                } else if (TextUtils.isEmpty(mBranchPicker.mBranchCode)) {
                    toastShow("请选择机构");
                } else {
                    showDialogCancelable();
                    mParams.clear();
                    mParams.put("phone", mPhone);
                    mParams.put("code", getETString(et_verificationCode));
                    mParams.put("password", password);
                    mParams.put("branchCode", mBranchPicker.mBranchCode);
                    mPresenter.postData(UrlContent.REGISTER_URL, mParams, mHeaders, 200);
                }
                break;
            case R.id.ll_branch:
                mBranchPicker.show();
                break;
        }
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        UrlContent.USER_PHONE = mPhone;
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
    }

    @Override public void refresh(String json) { }

    @Override
    public void loadMore(String json) {
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
    }

    @Override
    public void failed(String json) {
        hideDialogCancelable();
        toastShow(json);
    }

    @Override public void others(String json, int code) { }
}
