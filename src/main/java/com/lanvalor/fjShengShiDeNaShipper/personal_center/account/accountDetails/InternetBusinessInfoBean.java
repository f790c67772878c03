/*
 * Maps a reply whose data object holds a card with a bank card number. A level the reply omits is
 * null, so each step of data, card and number needs a check.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails;

public class InternetBusinessInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CardBean card;

        public CardBean getCard() {
            return card;
        }
    }

    public static class CardBean {
        private String bankCardNo;

        public String getBankCardNo() {
            return bankCardNo;
        }
    }
}
