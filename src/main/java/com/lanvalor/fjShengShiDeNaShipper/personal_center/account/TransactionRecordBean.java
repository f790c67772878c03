/*
 * One page of transaction records from a server reply: PageBean supplies the paging wrapper and
 * this class fixes its element type to the nested record. The record fields are private strings
 * with getters and no setters, so only reflection, as a JSON mapper uses, can fill them.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import com.lanvalor.fjShengShiDeNaShipper.common.PageBean;

public class TransactionRecordBean extends PageBean<TransactionRecordBean.RecordsBean> {
    public static class RecordsBean {
        private String paidItemName;
        private String gmtCreated;
        private String orderDetailNumber;
        /**
         * Amounts arrive as text, so a reader that needs numbers converts them and must handle
         * null or malformed values.
         */
        private String accountAmount;
        private String paidFeeType;
        private String paidAmount;

        public String getPaidItemName() {
            return paidItemName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getOrderDetailNumber() {
            return orderDetailNumber;
        }

        public String getAccountAmount() {
            return accountAmount;
        }

        public String getPaidFeeType() {
            return paidFeeType;
        }

        public String getPaidAmount() {
            return paidAmount;
        }
    }
}
