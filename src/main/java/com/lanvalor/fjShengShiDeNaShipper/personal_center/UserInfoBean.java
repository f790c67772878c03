/*
 * Maps the user info reply: a data object with the account's status flags, phone, branch and
 * signing settings, plus appRoleConfig as a list of key/value string pairs. Every field is a
 * string or a list read only through getters, and a missing key leaves its field null.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center;

import java.util.List;

public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authStatus;
        private String isIndependentCheckout;
        private String phone;
        private String staffType;
        private String isTax;
        private String elecSignType;
        private String fillAndSignLimitOnOff;
        private String branchCode;
        private String branchPhone;
        private String idcardDueWarn;
        /**
         * Each entry is a configKey/configValue pair; finding a key means scanning the list, and
         * duplicate keys stay as separate entries.
         */
        private List<AppRoleConfig> appRoleConfig;

        public String getAuthStatus() {
            return authStatus;
        }

        public String getIsIndependentCheckout() {
            return isIndependentCheckout;
        }

        public String getPhone() {
            return phone;
        }

        public String getStaffType() {
            return staffType;
        }

        public String getIsTax() {
            return isTax;
        }

        public String getElecSignType() {
            return elecSignType;
        }

        public String getFillAndSignLimitOnOff() {
            return fillAndSignLimitOnOff;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getBranchPhone() {
            return branchPhone;
        }

        public String getIdcardDueWarn() {
            return idcardDueWarn;
        }

        public List<AppRoleConfig> getAppRoleConfig() {
            return appRoleConfig;
        }
    }

    /**
     * Both values are strings even when a value reads as a number or a switch.
     */
    public static class AppRoleConfig {
        private String configKey;
        private String configValue;

        public String getConfigKey() {
            return configKey;
        }

        public String getConfigValue() {
            return configValue;
        }
    }
}
