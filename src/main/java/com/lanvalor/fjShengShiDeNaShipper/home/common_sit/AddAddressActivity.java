package com.lanvalor.fjShengShiDeNaShipper.home.common_sit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;


public class AddAddressActivity extends WCBaseActivity {
    EditText et_name1;
    EditText et_name2;
    EditText et_phone1;
    EditText et_phone2;
    TextView tv_sit1;
    TextView tv_sit2;
    EditText et_address1;
    EditText et_address2;
    ImageView iv_location1;
    ImageView iv_location2;
    ImageView iv_arrow1;
    ImageView iv_arrow2;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        appBar("添加线路");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
