/*
 * Shows a web page in a WebView, taking the bar title from the "title" extra and the address from
 * the "url" extra; WaybillInfoActivity opens it with both keys set for its track pages.
 */
package com.lanvalor.fjShengShiDeNaShipper;

import android.webkit.WebView;

import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import butterknife.BindView;

public class WebActivity extends WCBaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        appBar(getIntent().getStringExtra("title"));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
