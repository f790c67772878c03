/*
 * Logs a shipper in and loads their profile into the static fields of UrlContent. initView
 * requests the branch list; refresh parses it, fills the picker and preselects the first branch.
 * Login checks the phone, password and branch, then posts timestamp-encoded credentials. success
 * stores the token, rebuilds the auth headers and requests the user info, which loadMore parses
 * into globals before closing the screen. failed handles an error from any of these requests by
 * re-enabling the login button.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.WebActivity;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.UserInfoBean;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.KeyBoardUtils;
import com.xu.xbase.tools.Md5Utils;
import com.xu.xbase.tools.SPUtils;
import com.xu.xbase.tools.TextCheckUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoginActivity extends WCBaseActivity implements BaseView<String>, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cb_show_password)
    CheckBox cb_show_password;
    @BindView(R.id.tv_branch)
    TextView tv_branch;

    private BasePresenterImpl mPresenter;
    /**
     * This stays empty until the branch list arrives or the user picks a branch, and login is
     * refused while it is empty.
     */
    private String mBranchCode;
    /**
     * The formatter gives a 14-character stamp, yyyyMMddHHmmss. One value is used for both the
     * password encoding and the "time" parameter, so the two always match.
     */
    private SimpleDateFormat mFormatter;
    private OptionsPickerView<String> mPvOptions;
    private List<BranchCodeBean.DataBean> mData;
    /**
     * This list runs parallel to mData: entry i is mData's entry i group name. That lets the
     * picker's index be used directly against mData.
     */
    private ArrayList<String> branchList = new ArrayList<>();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        appBar("登录");
        mFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        cb_show_password.setOnCheckedChangeListener(this);

        //获取机构
        showDialogCancelable();
        mParams.clear();
        mPresenter.getData(UrlContent.BRANCH_CODE_URL, mParams, mHeaders, 201);

        // The picker is built before any data exists. Its options are set in refresh, and open is
        // blocked until then.
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                BranchCodeBean.DataBean dataBean = mData.get(options1);
                tv_branch.setText(dataBean.getGroupName());
                mBranchCode = dataBean.getCode();
            }
        }).build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone comes from the global that a previous user-info load filled in.
        if (!TextUtils.isEmpty(UrlContent.USER_PHONE)) {
            et_phone.setText(UrlContent.USER_PHONE);
        }
    }

    @Override
    @OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_register, R.id.ll_branch,R.id.tv_text})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = et_phone.getText().toString().trim();
                // Checks run in order: mobile format, then a password of at least 6 characters,
                // then a selected branch. The first failure shows a toast and stops.
                if (!TextCheckUtil.isMobile(phone)) {
                    toastShow(getString(R.string.toast1));
                    return;
                }

                String password = et_password.getText().toString().trim();
                if (password.length() < 6) {
                    toastShow("密码错误");
                    return;
                }

                if (TextUtils.isEmpty(mBranchCode)) {
                    toastShow("请选择机构");
                    return;
                }

                // The button is disabled to block repeat posts. Only failed re-enables it, since
                // success ends by finishing the screen.
                btnLogin.setEnabled(false);
                Date curDate = new Date(System.currentTimeMillis());
                String format = mFormatter.format(curDate);
                showDialogCancelable();
                mParams.clear();
                mParams.put("client_id", UrlContent.CLIENT_ID);
                mParams.put("client_secret", UrlContent.CLIENT_SECRET);
                mParams.put("grant_type", "password");
                mParams.put("response_type", "token");
                mParams.put("device_id", UrlContent.DEVICE_ID);
                mParams.put("username", phone);
                // The password is sent as the Md5Utils.getBase64 value of password + "_arpa_" +
                // the stamp. For example, "abc123" at stamp T is encoded from "abc123_arpa_T".
                mParams.put("password", Md5Utils.getBase64(password + "_arpa_" + format));
                mParams.put("login_type", "SHIPMENT");
                mParams.put("time", format);
                mParams.put("branchCode", mBranchCode);
                mPresenter.postData(UrlContent.LOGIN_URL, mParams, mHeaders, 200);
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                openActivity(ForgetActivity.class);
                break;
            case R.id.ll_branch:
                // The picker opens only after a non-empty branch list has loaded.
                if (mData == null || mData.isEmpty()) return;
                KeyBoardUtils.hideSoftInput(this);
                mPvOptions.show();
                break;
            case R.id.tv_text:
                mBundle.clear();
                mBundle.putString("title", "隐私政策");
                mBundle.putString("url", UrlContent.PRIVACY_PROTOCOL_URL);
                openActivity(WebActivity.class, mBundle);
                break;
        }
    }

    @Override
    public void success(String json) {
        LoginBean loginBean = JsonUtils.GsonToBean(json, LoginBean.class);
        String access_token = loginBean.getData().getAccess_token();
        // The headers are replaced with the bearer token, so the user-info request below is
        // authenticated. The token is also saved in preferences under "wc_token".
        mHeaders.clear();
        mHeaders.put("Authorization", "Bearer " + access_token);
        mHeaders.put("deviceId", UrlContent.DEVICE_ID);
        SPUtils.put(this, "wc_token", access_token);
        UrlContent.TOKEN = access_token;
        UrlContent.USER_CODE = loginBean.getData().getParty().getCode();

        // The branch and its config are optional in the response. Any exception from these nested
        // getters is caught so login continues, and fields already set before the failure keep
        // their values.
        try {
            UrlContent.BRANCH_CODE = loginBean.getData().getBranch().getCode();
            SPUtils.put(this, "branch_code", UrlContent.BRANCH_CODE);

            UrlContent.SECOND_UPLOAD_DETAIL = loginBean.getData().getBranch().getPartyGroupConfigCacheMap().getOrderDetailOperate_secondUploadDetail().getConfigValue();
            SPUtils.put(this, "second_upload_detail_key", UrlContent.SECOND_UPLOAD_DETAIL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setALiasAndTags();

        //获取用户信息
        mParams.clear();
        // This request reuses the freshly built auth headers, and its response is handled in
        // loadMore.
        mPresenter.getData(UrlContent.USER_INFO_URL, mParams, mHeaders, 202);

    }

    @Override
    public void refresh(String json) {
        // The branch names are appended to branchList, and the first branch is preselected so the
        // user can log in without opening the picker.
        BranchCodeBean branchCodeBean = JsonUtils.GsonToBean(json, BranchCodeBean.class);
        mData = branchCodeBean.getData();
        for (int i = 0; i < mData.size(); i++) {
            branchList.add(mData.get(i).getGroupName());
        }

        mPvOptions.setPicker(branchList);
        if (!branchList.isEmpty()) {
            BranchCodeBean.DataBean dataBean = mData.get(0);
            tv_branch.setText(dataBean.getGroupName());
            mBranchCode = dataBean.getCode();
        }
        hideDialogCancelable();
    }

    @Override
    public void loadMore(String json) {
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(json, UserInfoBean.class);
        UserInfoBean.DataBean data = userInfoBean.getData();
        UrlContent.AUTH_STATUS = data.getAuthStatus();
        UrlContent.INDEPENDENT_CHECKOUT = data.getIsIndependentCheckout();
        UrlContent.USER_PHONE = data.getPhone();
        UrlContent.STAFF_TYPE = data.getStaffType();
        UrlContent.IS_TAX = getStringText(data.getIsTax());
        UrlContent.SIGN_TYPE = data.getElecSignType();
        UrlContent.CHOOSE_MAP = WCBaseActivity.getNumber(data.getFillAndSignLimitOnOff());
        // This overwrites the branch code that success took from the login response.
        UrlContent.BRANCH_CODE = data.getBranchCode();
        UrlContent.TEL_PHONE = data.getBranchPhone();
        UrlContent.ID_EXPIRE = data.getIdcardDueWarn();

        List<UserInfoBean.AppRoleConfig> appRoleConfig = data.getAppRoleConfig();
        // If the role config is missing or empty, all three permissions are set to "1". Otherwise
        // only the keys present are assigned, and the others keep their earlier values.
        if (appRoleConfig == null || appRoleConfig.isEmpty()) {
            UrlContent.ACCOUNTING = "1";
            UrlContent.APPLY_FOR_MONEY = "1";
            UrlContent.WITHDRAWAL_APPLICATION = "1";
        } else {
            for (int i = 0; i < appRoleConfig.size(); i++) {
                if (appRoleConfig.get(i).getConfigKey().equals("accounting")) {
                    UrlContent.ACCOUNTING = appRoleConfig.get(i).getConfigValue();
                }

                if (appRoleConfig.get(i).getConfigKey().equals("apply_for_money")) {
                    UrlContent.APPLY_FOR_MONEY = appRoleConfig.get(i).getConfigValue();
                }

                if (appRoleConfig.get(i).getConfigKey().equals("withdrawal_application")) {
                    UrlContent.WITHDRAWAL_APPLICATION = appRoleConfig.get(i).getConfigValue();
                }
            }
        }
        hideDialogCancelable();
        // The screen closes only after the user info has been loaded.
        finish();
    }

    @Override
    public void failed(String json) {
        hideDialogCancelable();
        btnLogin.setEnabled(true);
        toastShow(json);
    }

    @Override public void others(String json, int code) { }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When checked, the password is shown as plain text. The cursor is then moved to the end
        // so it does not jump after the transformation changes.
        et_password.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        String text = et_password.getText().toString();
        et_password.setSelection(text.length());
    }
}
