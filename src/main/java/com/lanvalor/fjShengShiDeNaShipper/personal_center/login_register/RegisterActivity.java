package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

public class RegisterActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        appBar("注册");
    }
}
