/*
 * Contract for sending HTTP requests by verb, where each call carries a type code that selects
 * which listener callback receives the result, and failures go to failed whatever the type.
 */
package com.xu.xbase.bases;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

public interface BaseModel<T> {
    interface OnBaseModelListener<T> {
        void success(T bean);

        void refresh(T bean);

        void loadMore(T bean);

        void failed(T content);

        void others(T bean, int type);
    }

    void postNetData(String url, HttpParams httpParams, HttpHeaders httpHeaders, OnBaseModelListener<T> listener, int type);

    void getNetData(String url, HttpParams httpParams, HttpHeaders httpHeaders, OnBaseModelListener<T> listener, int type);

    void deleteData(String url, HttpParams httpParams, HttpHeaders httpHeaders, OnBaseModelListener<T> listener, int type);

    void putData(String url, HttpParams httpParams, HttpHeaders httpHeaders, OnBaseModelListener<T> listener, int type);

    void putUpJson(String url, String uploadJson, HttpHeaders httpHeaders, OnBaseModelListener<T> listener, int type);
    void postUpJson(String url, String uploadJson, HttpHeaders httpHeaders, OnBaseModelListener<T> listener, int type);

    /**
     * Interface fields are implicitly public static final, and a type outside these three reaches
     * others with the code passed back unchanged.
     */
    int DEFAULT_TYPE = 200;
    int REFRESH_TYPE = 201;
    int LOADING_MORE_TYPE = 202;


}
