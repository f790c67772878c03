/*
 * Sends each request through OkGo as an asynchronous string request and hands the raw response
 * body to the caller's listener. The form-style calls attach HttpParams, while the two JSON calls
 * send uploadJson as the request body instead. On success, a switch repeated in every method picks
 * the callback: 200 goes to success, 201 to refresh, 202 to loadMore, and any other code to
 * others. On error each method calls failed and then the StringCallback's own onError. Nothing is
 * stored between calls; each request only captures its own listener and type.
 */
package com.xu.xbase.bases;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * Fixes the generic payload to String, so listeners receive the body as text and no parsing
 * happens here.
 */
public class BaseModelImpl implements BaseModel<String> {
    @Override
    public void postNetData(String url, HttpParams httpParams, HttpHeaders httpHeaders, final OnBaseModelListener<String> listener, final int type) {
        OkGo.<String>post(url)
                .params(httpParams)
                .headers(httpHeaders)
                .execute(new StringCallback() {
                    // Runs when OkGo reports success for this request, and response.body() is the
                    // whole reply as a String.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Example: a call made with REFRESH_TYPE (201) lands in refresh, while one
                        // made with 7 falls to default and reaches others(body, 7), so callers can
                        // define extra codes of their own.
                        switch (type) {
                            case DEFAULT_TYPE:
                                listener.success(response.body());

                                break;
                            case REFRESH_TYPE:
                                listener.refresh(response.body());

                                break;
                            case LOADING_MORE_TYPE:
                                listener.loadMore(response.body());

                                break;
                            default:
                                listener.others(response.body(), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The listener is told first, then the base class gets its own onError
                        // handling; type is ignored here, so a failed refresh and a failed
                        // load-more reach the same failed callback.
                        listener.failed(response.body());
                        super.onError(response);
                    }
                });
    }

    @Override
    public void getNetData(String url, HttpParams httpParams, HttpHeaders httpHeaders, final OnBaseModelListener<String> listener, final int type) {
        OkGo.<String>get(url)
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The same switch appears in all six methods, so any change to how type
                        // codes are routed must be repeated in each to keep them consistent.
                        switch (type) {
                            case DEFAULT_TYPE:
                                listener.success(response.body());

                                break;
                            case REFRESH_TYPE:
                                listener.refresh(response.body());

                                break;
                            case LOADING_MORE_TYPE:
                                listener.loadMore(response.body());

                                break;
                            default:
                                listener.others(response.body(), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.failed(response.body());
                        super.onError(response);
                    }
                });
    }

    @Override
    public void deleteData(String url, HttpParams httpParams, HttpHeaders httpHeaders, final OnBaseModelListener<String> listener, final int type) {
        OkGo.<String>delete(url)
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        switch (type) {
                            case DEFAULT_TYPE:
                                listener.success(response.body());

                                break;
                            case REFRESH_TYPE:
                                listener.refresh(response.body());

                                break;
                            case LOADING_MORE_TYPE:
                                listener.loadMore(response.body());

                                break;
                            default:
                                listener.others(response.body(), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.failed(response.body());
                        super.onError(response);
                    }
                });
    }

    @Override
    public void putData(String url, HttpParams httpParams, HttpHeaders httpHeaders, final OnBaseModelListener<String> listener, final int type) {
        OkGo.<String>put(url)
                .headers(httpHeaders)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        switch (type) {
                            case DEFAULT_TYPE:
                                listener.success(response.body());

                                break;
                            case REFRESH_TYPE:
                                listener.refresh(response.body());

                                break;
                            case LOADING_MORE_TYPE:
                                listener.loadMore(response.body());

                                break;
                            default:
                                listener.others(response.body(), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.failed(response.body());
                        super.onError(response);
                    }
                });
    }

    @Override
    public void putUpJson(String url, String uploadJson, HttpHeaders httpHeaders, final OnBaseModelListener<String> listener, final int type) {
        OkGo.<String>put(url)
                .headers(httpHeaders)
                .upJson(uploadJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Routing matches the form-based methods because the body format only
                        // changes how the request is sent, not how replies are dispatched.
                        switch (type) {
                            case DEFAULT_TYPE:
                                listener.success(response.body());

                                break;
                            case REFRESH_TYPE:
                                listener.refresh(response.body());

                                break;
                            case LOADING_MORE_TYPE:
                                listener.loadMore(response.body());

                                break;
                            default:
                                listener.others(response.body(), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.failed(response.body());
                        super.onError(response);
                    }
                });
    }

    @Override
    public void postUpJson(String url, String uploadJson, HttpHeaders httpHeaders, final OnBaseModelListener<String> listener, final int type) {

        // POST counterpart of putUpJson; the string is sent as given, with no validation or
        // encoding done here.
        OkGo.<String>post(url)
                .headers(httpHeaders)
                .upJson(uploadJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        switch (type) {
                            case DEFAULT_TYPE:
                                listener.success(response.body());

                                break;
                            case REFRESH_TYPE:
                                listener.refresh(response.body());

                                break;
                            case LOADING_MORE_TYPE:
                                listener.loadMore(response.body());

                                break;
                            default:
                                listener.others(response.body(), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.failed(response.body());
                        super.onError(response);
                    }
                });
    }
}
