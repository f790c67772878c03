/*
 * Binds each TransactionRecordBean.RecordsBean to one item_transaction_record row: item name,
 * creation time, order detail number, balance and paid amount. A PaidFeeType of "0" shows the
 * amount unsigned in x_blue. Any other value prefixes "-" and uses x_red.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TransactionRecordAdapter extends BaseQuickAdapter<TransactionRecordBean.RecordsBean, BaseViewHolder> {

    public TransactionRecordAdapter(@Nullable List<TransactionRecordBean.RecordsBean> data) {
        super(R.layout.item_transaction_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordBean.RecordsBean item) {
        helper.setText(R.id.tv_paymentTypes, item.getPaidItemName());
        helper.setText(R.id.tv_time, item.getGmtCreated());
        helper.setText(R.id.tv_waybillNumber, item.getOrderDetailNumber());
        helper.setText(R.id.tv_balance, item.getAccountAmount());
        // getPaidFeeType() must not be null, since equals is called on it. For example, a type "1"
        // with an amount that getNumber formats as 12.50 shows "-12.50".
        helper.setText(R.id.tv_payment, (item.getPaidFeeType().equals("0") ? "" : "-") + WCBaseActivity.getNumber(item.getPaidAmount()));
        helper.setTextColor(R.id.tv_payment, mContext.getResources().getColor(item.getPaidFeeType().equals("0") ? R.color.x_blue : R.color.x_red));
        // setGone here makes rl_layout visible only when there is an order detail number, and
        // hides it when the number is null or empty.
        helper.setGone(R.id.rl_layout, !TextUtils.isEmpty(item.getOrderDetailNumber()));
    }
}
