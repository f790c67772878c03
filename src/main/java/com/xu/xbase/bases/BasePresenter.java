/*
 * Presenter-side contract that mirrors the model's request methods without a listener, taking a
 * url, headers, either HttpParams or a JSON string, and a type code; onDestroy is its teardown
 * hook.
 */
package com.xu.xbase.bases;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

public interface BasePresenter {
    void postData(String url, HttpParams httpParams , HttpHeaders httpHeaders ,int type);
    void getData(String url, HttpParams httpParams , HttpHeaders httpHeaders ,int type);
    void putData(String url, HttpParams httpParams , HttpHeaders httpHeaders ,int type);
    void deleteData(String url, HttpParams httpParams , HttpHeaders httpHeaders ,int type);
    void putUpJson(String url, String uploadJson, HttpHeaders httpHeaders, int type);
    void postUpJson(String url, String uploadJson, HttpHeaders httpHeaders, int type);

    void onDestroy();
}
