/*
 * Binds each account record to a row showing its charge time, total amount and maximum refund
 * amount, and registers the row's withdrawal button as a child click target.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails;

import android.support.annotation.Nullable;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountDetailsAdapter extends BaseQuickAdapter<AccountDetailsBean.RecordsBean, BaseViewHolder> {

    public AccountDetailsAdapter(@Nullable List<AccountDetailsBean.RecordsBean> data) {
        super(R.layout.item_account_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailsBean.RecordsBean item) {
        helper.setText(R.id.tv_transactionTime, item.getChargeTime());
        helper.setText(R.id.tv_transactionAmount, item.getTotalAmount());
        helper.setText(R.id.tv_withdrawalAmount, item.getMaxRefundAmount());

        // Without this registration the activity's onItemChildClick would never receive taps on
        // tv_withdrawal.
        helper.addOnClickListener(R.id.tv_withdrawal);
    }
}
