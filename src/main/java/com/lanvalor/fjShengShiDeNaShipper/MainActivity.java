/*
 * Acts as the home screen: it titles itself with the app name, opens the login screen whenever no
 * token is held, and routes six buttons to the shipper's screens. Clicks arrive through the
 * ButterKnife @OnClick binding, go to the base class handler first, then open the activity tied to
 * the clicked id. The circle-crop option is held here as a static so other screens can reuse it.
 */
package com.lanvalor.fjShengShiDeNaShipper;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill.WaybillListActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.CertificationActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.TransactionRecordActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.LoginActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import butterknife.OnClick;

public class MainActivity extends WCBaseActivity {
    /**
     * One shared circle-crop Glide option; WaybillInfoActivity passes it when loading the driver's
     * head image, so changing it changes that avatar's shape too.
     */
    public static RequestOptions mCircleRequestOptions = RequestOptions.circleCropTransform();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        appBar(getString(R.string.app_name));
        // UrlContent.TOKEN is process-wide state; while it is empty the login screen is opened on
        // top, and this screen stays beneath it.
        if (TextUtils.isEmpty(UrlContent.TOKEN)) {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    @OnClick({R.id.btn_releaseSource, R.id.btn_waybillList, R.id.btn_certification, R.id.btn_accountDetails, R.id.btn_transactionRecord, R.id.btn_withdrawalRecord})
    public void onClick(View view) {
        // The base handler runs first; only ids listed in @OnClick reach the switch, and an id
        // with no case does nothing.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_releaseSource:
                openActivity(ReleaseSourceActivity.class);
                break;
            case R.id.btn_waybillList:
                openActivity(WaybillListActivity.class);
                break;
            case R.id.btn_certification:
                openActivity(CertificationActivity.class);
                break;
            case R.id.btn_accountDetails:
                openActivity(AccountDetailsActivity.class);
                break;
            case R.id.btn_transactionRecord:
                openActivity(TransactionRecordActivity.class);
                break;
            case R.id.btn_withdrawalRecord:
                openActivity(WithdrawalRecordActivity.class);
                break;
        }
    }
}
