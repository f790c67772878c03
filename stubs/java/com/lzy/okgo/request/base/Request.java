// Stand-in for OkGo 3.x's Request: params and headers, sent with OkHttp; the answer is delivered on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();
    private final String method;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        params.fileParamsMap.putAll(httpParams.fileParamsMap);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders httpHeaders) {
        headers.headersMap.putAll(httpHeaders.headersMap);
        return (R) this;
    }

    /** The body to send, or null for a request whose params go into the query. */
    protected abstract RequestBody body();

    /**
     * The stub casts the raw body text to T and calls only onSuccess or onError. OkGo converts
     * through the callback's convertResponse and also calls onStart and onFinish.
     */
    @SuppressWarnings("unchecked")
    public void execute(final Callback<T> callback) {
        RequestBody body = body();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        if (body == null) {
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(urlBuilder.build()).method(method, body);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        OkGo.client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(() -> callback.onError(new com.lzy.okgo.model.Response<T>(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final T text = (T) response.body().string();
                MAIN.post(() -> {
                    if (ok) callback.onSuccess(new com.lzy.okgo.model.Response<>(text, null));
                    else callback.onError(new com.lzy.okgo.model.Response<>(text, new IOException("HTTP " + response.code())));
                });
            }
        });
    }
}
