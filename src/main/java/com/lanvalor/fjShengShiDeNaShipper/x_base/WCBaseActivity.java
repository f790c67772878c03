/*
 * Base of the app's screens. onCreate sets the layout from getContentViewX, binds ButterKnife
 * views and then calls initView, so subclass setup can use bound views. Each activity has its own
 * parameter map and image options. The request headers are one static set shared by every screen.
 * Helpers cover the title bar, parsing and formatting text, Glide loading, list layouts, the
 * certificate upload screen and the push alias and tags.
 */
package com.lanvalor.fjShengShiDeNaShipper.x_base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.ForgetUploadImageActivity;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.xu.xbase.bases.BasesActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import butterknife.ButterKnife;
import cn.jpush.android.api.JPushInterface;

public abstract class WCBaseActivity extends BasesActivity {
    /** 所有页面共用的请求头，登录后带上 token */
    public static HttpHeaders mHeaders = new HttpHeaders();
    /**
     * There is one map per activity, reused for every request. Callers clear it before they fill
     * it.
     */
    protected HttpParams mParams = new HttpParams();
    protected RequestOptions mOptions = new RequestOptions();

    protected abstract int getContentViewX();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: binding needs the layout to be set first, and initView relies on
        // both.
        setContentView(getContentViewX());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled here. Subclasses call super first and then check their
        // own ids.
        if (view.getId() == R.id.iv_back) finish();
    }

    /** 标题栏 */
    public void appBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The layout must contain tv_title and iv_back. Sending the back arrow to this onClick is
        // what lets it finish the screen.
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    public String getTime(Date date) {
        // A new formatter is made on each call, in the default locale, giving a four-digit year,
        // then month and day padded to two digits.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** 限制输入的小数位数 */
    public void setEditText(EditText editText, final int digits) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // This builds the text as it would be after the edit: the part before the change,
                // the new input, then the rest. With digits 2, typing 5 after 3.14 gives 3.145,
                // which has three decimals.
                String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int dot = text.indexOf('.');
                // Returning "" drops the edit and returning null accepts it. Text without a dot
                // always passes, and only the characters after the first dot are counted.
                return dot >= 0 && text.length() - dot - 1 > digits ? "" : null;
            }
        }});
    }

    public static String getNumber(String number) {
        // Empty or null text becomes "0", and any other text is returned unchecked.
        return TextUtils.isEmpty(number) ? "0" : number;
    }

    public static int getInt(String number) {
        // Empty or null text gives 0. Any other text that is not an integer, such as 1.5, throws
        // NumberFormatException.
        return TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
    }

    public String getStringText(String text) {
        return text == null ? "" : text;
    }

    public double getDouble(String number) {
        // Any parse failure returns 0, including the NullPointerException that parseDouble throws
        // for null. So "", "abc" and null all read as 0.
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getETString(EditText editText) {
        // Leading and trailing spaces are trimmed, and the form checks in the subclasses work on
        // this trimmed text.
        return editText.getText().toString().trim();
    }

    public void glide(String url, ImageView imageView, RequestOptions options) {
        Glide.with(this).load(url).apply(options).into(imageView);
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /** 上传认证图片，ForgetUploadImageActivity 以 UPLOAD_IMAGE_CODE 返回 url，requestCode 为图片类型 */
    public void openUploadImage(int type, String title, String url) {
        // type is both an extra and the request code, so the result arrives with the same slot
        // index. url is the slot's current value, which is null before its first upload.
        startActivityForResult(new Intent(this, ForgetUploadImageActivity.class)
                .putExtra("type", type).putExtra("title", title).putExtra("url", url), type);
    }

    /** 推送：用户编码为别名，机构编码为标签 */
    public void setALiasAndTags() {
        // Sequence numbers 1 and 2 tell the two calls apart. Both values come from UrlContent, so
        // they must be set before this is called.
        JPushInterface.setAlias(this, 1, UrlContent.USER_CODE);
        JPushInterface.setTags(this, 2, Collections.singleton(UrlContent.BRANCH_CODE));
    }
}
