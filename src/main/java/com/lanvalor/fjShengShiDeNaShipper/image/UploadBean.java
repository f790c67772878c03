/*
 * Holds a msg text and a data string with read-only getters.
 */
package com.lanvalor.fjShengShiDeNaShipper.image;

public class UploadBean {
    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
