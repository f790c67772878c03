/*
 * Password reset screen built on PhoneCodeActivity, which loads the branches, sends the SMS code
 * and handles the replies. This class checks the form and posts the reset with request code 200.
 * Ticking the changed-phone box shows an original-phone field and four image slots. Each slot
 * opens the upload screen with its index as request code, and onActivityResult stores the returned
 * url at that index. The original phone and the four urls are sent only while the box is ticked.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.xu.xbase.tools.TextCheckUtil;

/**
 * 忘记密码（手机号已更换时需原手机号和四张认证图片）
 */
public class ForgetActivity extends PhoneCodeActivity {
    CheckBox checkbox;
    LinearLayout ll_originalPhone;
    EditText et_originalPhone;
    EditText et_newPhone;
    LinearLayout ll_layout;
    Button btn_getVerificationCode;
    EditText et_verificationCode;
    EditText et_newPassword1;
    EditText et_newPassword2;
    TextView tv_text1;
    TextView tv_text2;
    TextView tv_text3;
    TextView tv_text4;
    CheckBox cb_show_password;
    TextView tv_branch;
    LinearLayout ll_branch;

    /**
     * Titles, urls and result labels share the indexes 0 to 3. A slot's index is its position in
     * ll_layout, so the four image views must be the first four children of ll_layout, in this
     * order.
     */
    private final String[] mTitles = {"身份证人像面", "身份证国徽面", "手持身份证照片", "营业执照"};
    /**
     * An entry stays null until its upload returns. With the box ticked, resetPassword refuses to
     * submit while any entry is empty.
     */
    private final String[] mImages = new String[4];

    @Override
    protected int getContentViewX() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        appBar("忘记密码");
        // Must run before any click, because it creates mPresenter and the picker and starts the
        // branch request that sets mBranchCode.
        initPhoneCode();
        cb_show_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both fields switch together: HideReturnsTransformationMethod shows plain text
                // and PasswordTransformationMethod masks it.
                et_newPassword1.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                et_newPassword2.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking only hides the fields and does not clear mImages or the original
                // phone. Those values are simply not sent.
                ll_originalPhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ll_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected EditText phoneView() {
        return et_newPhone;
    }

    @Override
    public void onClick(View view) {
        // The parent handles back, the branch picker and the code button. It also sets mPhone from
        // the new-phone field before the cases below run, so resetPassword sees the number
        // currently typed.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_image1:
            case R.id.ll_image2:
            case R.id.ll_image3:
            case R.id.ll_image4:
                // The slot type is the child position: the third child gives 2, the title 手持身份证照片
                // and request code 2.
                int type = ll_layout.indexOfChild(view);
                openUploadImage(type, mTitles[type], mImages[type]);
                break;
            case R.id.btn_resetPassword:
                resetPassword();
                break;
        }
    }

    private void resetPassword() {
        // The checks run in a fixed order and the first failure shows a toast and stops: phone,
        // code, length, match, branch, then the changed-phone extras.
        String password = getETString(et_newPassword1);
        if (!TextCheckUtil.isMobile(mPhone)) {
            toastShow(getString(R.string.toast1));
            return;
        }
        if (TextUtils.isEmpty(getETString(et_verificationCode))) {
            toastShow("请输入验证码");
            return;
        }
        // The length is counted after trimming, so " 12345 " counts as 5 characters and is
        // refused.
        if (password.length() < 6) {
            toastShow("密码不能少于6位");
            return;
        }
        if (!password.equals(getETString(et_newPassword2))) {
            toastShow("两次输入的密码不一致");
            return;
        }
        if (TextUtils.isEmpty(mBranchCode)) {
            toastShow("请选择机构");
            return;
        }
        // The map is cleared before the optional keys go in, so keys left from the branch or SMS
        // requests are not resent.
        mParams.clear();
        if (checkbox.isChecked()) {
            if (!TextCheckUtil.isMobile(getETString(et_originalPhone))) {
                toastShow("请输入正确的原手机号");
                return;
            }
            // Slot i is sent as image(i+1). With slots 0 and 1 filled and slot 2 empty, image1 and
            // image2 are put, then the toast asks for the handheld ID photo and the method returns
            // before sending.
            for (int i = 0; i < mImages.length; i++) {
                if (TextUtils.isEmpty(mImages[i])) {
                    toastShow("请上传" + mTitles[i]);
                    return;
                }
                mParams.put("image" + (i + 1), mImages[i]);
            }
            mParams.put("originalPhone", getETString(et_originalPhone));
        }
        // The dialog appears only after every check has passed. PhoneCodeActivity's success and
        // failed handlers hide it.
        showDialogCancelable();
        mParams.put("phone", mPhone);
        mParams.put("code", getETString(et_verificationCode));
        mParams.put("password", password);
        mParams.put("branchCode", mBranchCode);
        // This uses the same request code as the registration submit, and PhoneCodeActivity
        // handles the reply.
        mPresenter.postData(UrlContent.FORGET_PASSWORD_URL, mParams, mHeaders, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the slot index given to openUploadImage: a result of 3 fills the business
        // licence slot. Any other resultCode leaves the slot unchanged.
        if (resultCode == ForgetUploadImageActivity.UPLOAD_IMAGE_CODE) {
            mImages[requestCode] = data.getStringExtra("url");
            // The labels are listed in slot order, so the same index marks the matching slot as
            // uploaded.
            TextView[] texts = {tv_text1, tv_text2, tv_text3, tv_text4};
            texts[requestCode].setText("已上传");
        }
    }
}
