/*
 * Parsed branch list for the registration and reset pages: PhoneCodeActivity shows each groupName
 * in a picker and submits the chosen code as branchCode.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import java.util.List;

public class BranchCodeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String groupName;

        public String getCode() {
            return code;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
