/*
 * One page of withdrawal records from a server reply, with PageBean as the paging wrapper. Each
 * record has an amount, a memo, a creation time, a status and an error description, all kept as
 * text.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.withdrawalRecord;

import com.lanvalor.fjShengShiDeNaShipper.common.PageBean;

public class WithdrawalRecordBean extends PageBean<WithdrawalRecordBean.RecordsBean> {
    public static class RecordsBean {
        private String totalAmount;
        private String memo;
        private String gmtCreated;
        private String errorDesc;
        /**
         * Status is kept as raw server text and nothing in this class interprets it.
         */
        private String status;

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getMemo() {
            return memo;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public String getStatus() {
            return status;
        }
    }
}
