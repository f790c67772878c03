/*
 * One page of charge records from a server reply, with PageBean as the paging wrapper. Each record
 * holds an order number, a charge time, a total and the largest refundable amount.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails;

import com.lanvalor.fjShengShiDeNaShipper.common.PageBean;

public class AccountDetailsBean extends PageBean<AccountDetailsBean.RecordsBean> {
    public static class RecordsBean {
        private String orderNo;
        private String chargeTime;
        private String totalAmount;
        /**
         * A string like the other amounts, so comparing it with a refund entered by the user needs
         * a numeric conversion first.
         */
        private String maxRefundAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getMaxRefundAmount() {
            return maxRefundAmount;
        }
    }
}
