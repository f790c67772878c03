/*
 * Binds each withdrawal record to one row of item_withdrawal_record. The amount is shown rounded
 * to two decimals, and the memo, creation time and error description are copied as text. The
 * status string chooses the label, background and text color of the status badge. Only FAIL and
 * REJECT reveal the reason label and its text; every other status leaves them hidden.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.withdrawalRecord;

import android.support.annotation.Nullable;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.RecordsBean, BaseViewHolder> {

    /**
     * Passes the row layout to the base adapter, which calls convert for each record in data as
     * rows are bound.
     */
    public WithdrawalRecordAdapter(@Nullable List<WithdrawalRecordBean.RecordsBean> data) {
        super(R.layout.item_withdrawal_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean.RecordsBean item) {
        // Rounds half up to two places and prints without exponent notation, so 7.126 shows as
        // 7.13 and 3 shows as 3.00.
        helper.setText(R.id.tv_amount, new BigDecimal(WCBaseActivity.getNumber(item.getTotalAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        helper.setText(R.id.tv_remarkContent, item.getMemo());
        helper.setText(R.id.tv_time, item.getGmtCreated());
        helper.setText(R.id.tv_reasonsForFailure, item.getErrorDesc());

        // Rows are recycled, so both reason views are hidden first; without this, a row that last
        // showed a FAIL or REJECT record would keep its reason visible.
        helper.setGone(R.id.tv_reason, false);
        helper.setGone(R.id.tv_reasonsForFailure, false);

        // A null status throws NullPointerException here. A status with no matching case leaves
        // the badge with whatever text and colors the recycled row last had.
        switch (item.getStatus()) {
            case "WAIT_AUDIT":
                helper.setText(R.id.tv_status, "待审核");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_fill_recordcolor4_5);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.recordColor4_1));
                break;
            case "AUDITED":
                helper.setText(R.id.tv_status, "已审核");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_fill_recordcolor3_5);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.recordColor3_1));
                break;
            case "SUCCESS":
                helper.setText(R.id.tv_status, "成功");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_fill_recordcolor2_5);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.recordColor2_1));
                break;
            case "FAIL":
                helper.setText(R.id.tv_status, "失败");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_fill_recordcolor5_5);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.recordColor5_1));

                // Only the label differs from REJECT's; the reason text was already set from the
                // error description above.
                helper.setText(R.id.tv_reason, "失败原因：");
                helper.setGone(R.id.tv_reason, true);
                helper.setGone(R.id.tv_reasonsForFailure, true);
                break;
            case "DEALING":
                helper.setText(R.id.tv_status, "处理中");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_fill_recordcolor1_5);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.recordColor1_1));
                break;
            case "REJECT":
                helper.setText(R.id.tv_status, "驳回");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_fill_recordcolor6_5);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.recordColor6_1));

                helper.setText(R.id.tv_reason, "驳回原因：");
                helper.setGone(R.id.tv_reason, true);
                helper.setGone(R.id.tv_reasonsForFailure, true);
                break;
        }
    }
}
