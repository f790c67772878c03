package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;


public class ForgetActivity extends WCBaseActivity {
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

    @Override
    protected int getContentViewX() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        appBar("忘记密码");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
