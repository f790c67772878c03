/*
 * Binds a ForgetActivity's views and click handlers from a root view, and later releases them. The
 * constructor looks up each required view by id, stores it in the activity's fields, and gives
 * seven clickable views a debouncing listener that forwards to the activity's onClick. Each
 * clickable view is also kept in a private field, so unbind can detach its listener. unbind must
 * follow construction at most once: it nulls the activity fields, removes the listeners and clears
 * target, so a second call throws IllegalStateException.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.fjShengShiDeNaShipper.R;

//Generated code from Butter Knife. Do not modify!
public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * These references exist only so unbind can remove the listeners. For btn_resetPassword and
     * ll_image1 to ll_image4, the activity gets no field, so these are the only handles on those
     * views here.
     */
    private View btnGetVerificationCodeView;
    private View llBranchView;
    private View btnResetPasswordView;
    private View llImage1View;
    private View llImage2View;
    private View llImage3View;
    private View llImage4View;

    @UiThread
    public ForgetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent from source or the view has another
        // type. The quoted description names the field in that error.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.ll_originalPhone = Utils.findRequiredViewAsType(source, R.id.ll_originalPhone, "field 'll_originalPhone'", LinearLayout.class);
        target.et_originalPhone = Utils.findRequiredViewAsType(source, R.id.et_originalPhone, "field 'et_originalPhone'", EditText.class);
        target.et_newPhone = Utils.findRequiredViewAsType(source, R.id.et_newPhone, "field 'et_newPhone'", EditText.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        // Finding and casting are split into two steps because this one view both fills an
        // activity field and receives a click listener.
        view = Utils.findRequiredView(source, R.id.btn_getVerificationCode, "field 'btn_getVerificationCode' and method 'onClick'");
        target.btn_getVerificationCode = Utils.castView(view, R.id.btn_getVerificationCode, "field 'btn_getVerificationCode'", Button.class);
        btnGetVerificationCodeView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being debounced, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick. The activity tells the sources
                // apart by view id.
                target.onClick(p0);
            }
        });
        target.et_verificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'et_verificationCode'", EditText.class);
        target.et_newPassword1 = Utils.findRequiredViewAsType(source, R.id.et_newPassword1, "field 'et_newPassword1'", EditText.class);
        target.et_newPassword2 = Utils.findRequiredViewAsType(source, R.id.et_newPassword2, "field 'et_newPassword2'", EditText.class);
        target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
        target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
        target.cb_show_password = Utils.findRequiredViewAsType(source, R.id.cb_show_password, "field 'cb_show_password'", CheckBox.class);
        target.tv_branch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tv_branch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_branch, "field 'll_branch' and method 'onClick'");
        target.ll_branch = Utils.castView(view, R.id.ll_branch, "field 'll_branch'", LinearLayout.class);
        llBranchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The reset button is bound only for clicks, so no field on the activity is assigned.
        view = Utils.findRequiredView(source, R.id.btn_resetPassword, "method 'onClick'");
        btnResetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four image rows follow the same click-only pattern as the reset button.
        view = Utils.findRequiredView(source, R.id.ll_image1, "method 'onClick'");
        llImage1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_image2, "method 'onClick'");
        llImage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_image3, "method 'onClick'");
        llImage3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_image4, "method 'onClick'");
        llImage4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local first so the null check can reject a second unbind with a
        // clear message.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity's view fields are nulled so they no longer point into the old view
        // hierarchy.
        target.checkbox = null;
        target.ll_originalPhone = null;
        target.et_originalPhone = null;
        target.et_newPhone = null;
        target.ll_layout = null;
        target.btn_getVerificationCode = null;
        target.et_verificationCode = null;
        target.et_newPassword1 = null;
        target.et_newPassword2 = null;
        target.tv_text1 = null;
        target.tv_text2 = null;
        target.tv_text3 = null;
        target.tv_text4 = null;
        target.cb_show_password = null;
        target.tv_branch = null;
        target.ll_branch = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referencing the activity.
        btnGetVerificationCodeView.setOnClickListener(null);
        btnGetVerificationCodeView = null;
        llBranchView.setOnClickListener(null);
        llBranchView = null;
        btnResetPasswordView.setOnClickListener(null);
        btnResetPasswordView = null;
        llImage1View.setOnClickListener(null);
        llImage1View = null;
        llImage2View.setOnClickListener(null);
        llImage2View = null;
        llImage3View.setOnClickListener(null);
        llImage3View = null;
        llImage4View.setOnClickListener(null);
        llImage4View = null;

        // target is cleared last. Any later unbind then hits the null check above.
        this.target = null;
    }
}
