/*
 * Maps the login reply: data holds the access token, the user's party code and the branch with its
 * cached group settings. One of those settings is reached through branch,
 * partyGroupConfigCacheMap, orderDetailOperate_secondUploadDetail and configValue. Any level the
 * reply omits is null, so a reader must check every step of that chain.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private PartyBean party;
        private BranchBean branch;

        public String getAccess_token() {
            return access_token;
        }

        public PartyBean getParty() {
            return party;
        }

        public BranchBean getBranch() {
            return branch;
        }
    }

    public static class PartyBean {
        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class BranchBean {
        private String code;
        private PartyGroupConfigCacheMapBean partyGroupConfigCacheMap;

        public String getCode() {
            return code;
        }

        public PartyGroupConfigCacheMapBean getPartyGroupConfigCacheMap() {
            return partyGroupConfigCacheMap;
        }
    }

    public static class PartyGroupConfigCacheMapBean {
        /**
         * No annotation renames this field, so a mapper that matches by name, as Gson does, needs
         * it to equal the JSON key exactly. Renaming it would leave the field null.
         */
        private ConfigBean orderDetailOperate_secondUploadDetail;

        public ConfigBean getOrderDetailOperate_secondUploadDetail() {
            return orderDetailOperate_secondUploadDetail;
        }
    }

    public static class ConfigBean {
        /**
         * This holds the setting's raw text, and the class gives no meaning to any of its values.
         */
        private String configValue;

        public String getConfigValue() {
            return configValue;
        }
    }
}
