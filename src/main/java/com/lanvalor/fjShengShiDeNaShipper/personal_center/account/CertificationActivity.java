package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import java.util.List;

public class CertificationActivity extends WCBaseActivity {
    EditText et_identityNumber;
    TextView tv_accountCity;
    TextView tv_text1;
    TextView tv_text2;
    TextView tv_text3;
    EditText et_address;
    EditText et_linkName;
    TextView tv_authStatus;
    TextView tv_text4;
    EditText et_companyName;
    EditText et_businessLicenseImgNumber;
    LinearLayout ll_layout;
    LinearLayout ll_image4;
    EditText et_legalName;
    EditText et_legalNumber;
    LinearLayout ll_layout1;
    EditText et_branch;
    RelativeLayout rl_layout;
    LinearLayout ll_layout2;
    EditText et_prefix;
    TextView tv_text1_1;
    TextView tv_text2_1;
    TextView tv_text3_1;
    TextView tv_text4_1;
    TextView tv_idTime1;
    TextView tv_idText1;
    TextView tv_idTime2;
    TextView tv_idText2;
    ConstraintLayout cl_layout1;
    ConstraintLayout cl_layout2;
    CheckBox cbLongTerm;
    CheckBox cbLongTerm2;
    TextView linkPhone;
    TextView tv_link;
    TextView tv_account;
    List<TextView> tv;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        appBar("企业认证");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
