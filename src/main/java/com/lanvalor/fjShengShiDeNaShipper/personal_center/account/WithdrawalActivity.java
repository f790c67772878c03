/*
 * Withdrawal request screen. It takes the withdrawable cap (refundAmount) and the related order
 * number from the Intent, and fetches the user's bank card info for display. On save it checks the
 * entered amount against the cap and posts the withdrawal. success parses the bank-card response
 * sent with code 200, and refresh parses the reply to the withdrawal post sent with code 201, then
 * closes the screen.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails.InternetBusinessInfoBean;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * 提现
 */

public class WithdrawalActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_bankInfo)
    TextView bankInfo;
    @BindView(R.id.et_money)
    EditText mMoney;

    private BasePresenterImpl mPresenter;
    /**
     * Both values are read as String extras from the launching Intent, and the cap is parsed to a
     * double only when save is pressed.
     */
    private String mRefundAmount, mRelateOrderNo;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        appBar("提现申请");
        setEditText(mMoney, 2);
        mRefundAmount = getIntent().getStringExtra("refundAmount");
        mRelateOrderNo = getIntent().getStringExtra("relateOrderNo");
        // The hint shows the cap as given, so a refundAmount of "100.00" reads 最高可提现¥100.00元.
        mMoney.setHint("最高可提现" + "\u00a5" + mRefundAmount + "元");

        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialogCancelable();
        mParams.clear();
        // USER_CODE is appended straight onto the info URL, and mParams is sent empty.
        mPresenter.getData(UrlContent.INTERNET_BUSINESS_INFO_URL + UrlContent.USER_CODE, mParams, mHeaders, 200);
    }

    @OnClick(R.id.btn_save)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_save) {
            String money = getETString(mMoney);
            double moneyDouble = getDouble(money);
            double refundAmountDouble = getDouble(mRefundAmount);
            // With a cap of "50": entering 0 is rejected, entering 60 is rejected as above the
            // cap, and entering 30 posts refundAmount 30.0 together with relateOrderNo.
            if (moneyDouble <= 0) {
                toastShow("提现金额不能少于0");
            } else if (moneyDouble > refundAmountDouble) {
                toastShow("提现金额不得大于最高可提现金额");
            } else {
                showDialogCancelable();
                mParams.clear();
                mParams.put("relateOrderNo", mRelateOrderNo);
                mParams.put("refundAmount", moneyDouble);
                mPresenter.postData(UrlContent.WITHDRAWAL_URL, mParams, mHeaders, 201);
            }
        }
    }

    @Override
    public void success(String result) {
        InternetBusinessInfoBean internetBusinessInfoBean = JsonUtils.GsonToBean(result, InternetBusinessInfoBean.class);
        // The card number from data.card is shown exactly as returned.
        bankInfo.setText(internetBusinessInfoBean.getData().getCard().getBankCardNo());
        hideDialogCancelable();
    }

    @Override
    public void refresh(String result) {
        BaseBean baseBean = JsonUtils.GsonToBean(result, BaseBean.class);
        toastShow(baseBean.msg);
        hideDialogCancelable();
        // The activity closes after showing the server's msg, whatever that message says.
        finish();
    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void failed(String message) {
        // A failure from either request only closes the dialog and shows the message, and the
        // screen stays open.
        hideDialogCancelable();
        toastShow(message);
    }

    @Override
    public void others(String json, int requestType) {

    }
}
