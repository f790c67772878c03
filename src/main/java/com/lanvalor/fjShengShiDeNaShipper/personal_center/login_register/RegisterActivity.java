/*
 * Registration page on top of PhoneCodeActivity's branch picker and SMS code. It checks the phone,
 * code, password length and branch in that order, then posts them to the register url with request
 * code 200, which the parent handles. ButterKnife binds the three fields and sends the three
 * buttons to onClick.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.xu.xbase.tools.TextCheckUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class RegisterActivity extends PhoneCodeActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verificationCode)
    EditText et_verificationCode;
    @BindView(R.id.et_password)
    EditText et_password;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        appBar("注册");
        initPhoneCode();
    }

    @Override
    protected EditText phoneView() {
        return et_phone;
    }

    @Override
    @OnClick({R.id.btn_getVerificationCode, R.id.btn_register, R.id.ll_branch})
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick has already handled the picker and the code button and set mPhone from
        // et_phone, so only the register button goes on.
        if (view.getId() != R.id.btn_register) return;
        String password = getETString(et_password);
        // Only the first failing check shows its toast; the else-if chain submits only when all of
        // them pass.
        if (!TextCheckUtil.isMobile(mPhone)) {
            toastShow(getString(R.string.toast1));
        } else if (TextUtils.isEmpty(getETString(et_verificationCode))) {
            toastShow("请输入验证码");
        } else if (password.length() < 6) {
            toastShow("密码不能少于6位");
        } else if (TextUtils.isEmpty(mBranchCode)) {
            toastShow("请选择机构");
        } else {
            // The dialog appears only once every check passes, and the parent's success or failed
            // handler hides it.
            showDialogCancelable();
            mParams.clear();
            mParams.put("phone", mPhone);
            mParams.put("code", getETString(et_verificationCode));
            mParams.put("password", password);
            mParams.put("branchCode", mBranchCode);
            mPresenter.postData(UrlContent.REGISTER_URL, mParams, mHeaders, 200);
        }
    }
}
