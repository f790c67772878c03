// Stand-in for OkGo 3.x's StringCallback: the response body as a String.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {
    @Override
    public void onError(Response<String> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }
}
