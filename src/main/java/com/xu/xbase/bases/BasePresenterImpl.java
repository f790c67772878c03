/*
 * A presenter that sits between a BaseView and a BaseModel. Each request method forwards to the
 * model and passes itself as the callback listener, together with a caller-chosen type. success,
 * refresh and loadMore parse the reply into a BaseBean only to check its status. When the status
 * is 0, the untouched JSON string goes to the matching view method; any other status sends the
 * bean's msg to failed. Every callback drops its result while the activity is null or finishing,
 * or after onDestroy has cleared the view.
 */
package com.xu.xbase.bases;

import android.app.Activity;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.xu.xbase.tools.JsonUtils;

public class BasePresenterImpl implements BasePresenter, BaseModel.OnBaseModelListener<String> {
    private BaseView view;
    private BaseModel model;
    /**
     * Used only as a liveness check before calling back into the view.
     */
    private Activity mActivity;

    public BasePresenterImpl(Activity context, BaseView view, BaseModel model) {
        this.view = view;
        this.model = model;
        mActivity = context;
    }

    @Override
    public void postData(String url, HttpParams httpParams, HttpHeaders httpHeaders, int type) {
        // Passing this makes the model's replies come back to the callbacks below; type is passed
        // through without change for the caller's own use.
        model.postNetData(url, httpParams, httpHeaders, this, type);
    }

    @Override
    public void getData(String url, HttpParams httpParams, HttpHeaders httpHeaders, int type) {
        model.getNetData(url, httpParams, httpHeaders, this, type);
    }

    @Override
    public void putData(String url, HttpParams httpParams, HttpHeaders httpHeaders, int type) {
        model.putData(url, httpParams, httpHeaders, this, type);
    }

    @Override
    public void deleteData(String url, HttpParams httpParams, HttpHeaders httpHeaders, int type) {
        model.deleteData(url, httpParams, httpHeaders, this, type);
    }

    @Override
    public void putUpJson(String url, String uploadJson, HttpHeaders httpHeaders, int type) {
        model.putUpJson(url, uploadJson, httpHeaders, this, type);
    }

    @Override
    public void postUpJson(String url, String uploadJson, HttpHeaders httpHeaders, int type) {
        model.postUpJson(url, uploadJson, httpHeaders, this, type);
    }

    @Override
    public void onDestroy() {
        // Only the view is cleared; requests still running will call back, but their results are
        // silently dropped.
        view = null;
    }

    @Override
    public void success(String bean) {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                BaseBean baseBean = null;
                try {
                    // The bean is used only to read status and msg; the view gets the original
                    // string and parses it again itself.
                    baseBean = JsonUtils.GsonToBean(bean, BaseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON is reported with a fixed message; failed repeats the activity
                    // and view checks itself.
                    failed("获取数据失败");
                    return;
                }
                // For example {"status":0,...} reaches view.success, while {"status":2,"msg":"x"}
                // reaches view.failed("x").
                if (baseBean.status == 0) {
                    if (view != null) {
                        view.success(bean);
                    }
                } else {
                    failed(baseBean.msg);
                }
            }
        }

    }

    @Override
    public void refresh(String bean) {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                BaseBean baseBean = null;
                try {
                    baseBean = JsonUtils.GsonToBean(bean, BaseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    failed("获取数据失败");
                    return;
                }
                if (baseBean.status == 0) {
                    if (view != null) {
                        view.refresh(bean);
                    }
                } else {
                    failed(baseBean.msg);
                }
            }
        }
    }

    @Override
    public void loadMore(String bean) {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                BaseBean baseBean = null;
                try {
                    baseBean = JsonUtils.GsonToBean(bean, BaseBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    failed("获取数据失败");
                    return;
                }
                if (baseBean.status == 0) {
                    if (view != null) {
                        view.loadMore(bean);
                    }
                } else {
                    failed(baseBean.msg);
                }
            }
        }
    }

    @Override
    public void failed(String content) {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                if (view != null) {
                    view.failed(content);
                }
            }
        }
    }

    @Override
    public void others(String bean, int type) {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                if (view != null) {
                    view.others(bean, type);
                }
            }
        }
    }
}
