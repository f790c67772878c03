/*
 * Binds views from an inflated layout onto CertificationActivity's fields and sends clicks on
 * eight of them to the activity's onClick, and unbind undoes both. The constructor looks up each
 * id under source with ButterKnife's Utils, which throws IllegalStateException if a view is
 * missing or has the wrong type, so the layout and the activity's fields must agree. The clickable
 * views are also kept in this class's own view fields, because unbind needs them to remove the
 * listeners. unbind may succeed only once per binding, and a second call throws.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.fjShengShiDeNaShipper.R;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is also how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view so unbind can clear its listener. Some of
   * them, such as the one for btn_save, have no matching field on the target.
   */
  private View view2131231323;

  private View view2131231052;

  private View view2131230842;

  private View view2131230843;

  private View view2131230815;

  private View view2131231049;

  private View view2131231050;

  private View view2131231051;

  @UiThread
  public CertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_identityNumber = Utils.findRequiredViewAsType(source, R.id.et_identityNumber, "field 'et_identityNumber'", EditText.class);
    // The view is looked up once and then cast separately, because the same View object is needed
    // for the field, the stored reference and the listener. The quoted description is what appears
    // in the exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_accountCity, "field 'tv_accountCity' and method 'onClick'");
    target.tv_accountCity = Utils.castView(view, R.id.tv_accountCity, "field 'tv_accountCity'", TextView.class);
    view2131231323 = view;
    // A DebouncingOnClickListener drops repeated taps that arrive before the previous click has
    // been handled. It then forwards the click through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, so the activity has to tell the
        // clicked view apart by its id.
        target.onClick(p0);
      }
    });
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_linkName = Utils.findRequiredViewAsType(source, R.id.et_linkName, "field 'et_linkName'", EditText.class);
    target.tv_authStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'tv_authStatus'", TextView.class);
    target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.et_businessLicenseImgNumber = Utils.findRequiredViewAsType(source, R.id.et_businessLicenseImgNumber, "field 'et_businessLicenseImgNumber'", EditText.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_image4, "field 'll_image4' and method 'onClick'");
    target.ll_image4 = Utils.castView(view, R.id.ll_image4, "field 'll_image4'", LinearLayout.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_legalName = Utils.findRequiredViewAsType(source, R.id.et_legalName, "field 'et_legalName'", EditText.class);
    target.et_legalNumber = Utils.findRequiredViewAsType(source, R.id.et_legalNumber, "field 'et_legalNumber'", EditText.class);
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branch'", EditText.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.et_prefix = Utils.findRequiredViewAsType(source, R.id.et_prefix, "field 'et_prefix'", EditText.class);
    target.tv_text1_1 = Utils.findRequiredViewAsType(source, R.id.tv_text1_1, "field 'tv_text1_1'", TextView.class);
    target.tv_text2_1 = Utils.findRequiredViewAsType(source, R.id.tv_text2_1, "field 'tv_text2_1'", TextView.class);
    target.tv_text3_1 = Utils.findRequiredViewAsType(source, R.id.tv_text3_1, "field 'tv_text3_1'", TextView.class);
    target.tv_text4_1 = Utils.findRequiredViewAsType(source, R.id.tv_text4_1, "field 'tv_text4_1'", TextView.class);
    target.tv_idTime1 = Utils.findRequiredViewAsType(source, R.id.tv_idTime1, "field 'tv_idTime1'", TextView.class);
    target.tv_idText1 = Utils.findRequiredViewAsType(source, R.id.tv_idText1, "field 'tv_idText1'", TextView.class);
    target.tv_idTime2 = Utils.findRequiredViewAsType(source, R.id.tv_idTime2, "field 'tv_idTime2'", TextView.class);
    target.tv_idText2 = Utils.findRequiredViewAsType(source, R.id.tv_idText2, "field 'tv_idText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_layout1, "field 'cl_layout1' and method 'onClick'");
    target.cl_layout1 = Utils.castView(view, R.id.cl_layout1, "field 'cl_layout1'", ConstraintLayout.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_layout2, "field 'cl_layout2' and method 'onClick'");
    target.cl_layout2 = Utils.castView(view, R.id.cl_layout2, "field 'cl_layout2'", ConstraintLayout.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the layout id (cb_longTerm becomes cbLongTerm). The description
    // string uses the field name, so error messages name the field.
    target.cbLongTerm = Utils.findRequiredViewAsType(source, R.id.cb_longTerm, "field 'cbLongTerm'", CheckBox.class);
    target.cbLongTerm2 = Utils.findRequiredViewAsType(source, R.id.cb_longTerm2, "field 'cbLongTerm2'", CheckBox.class);
    // The id tv_linkPhone is bound to the field linkPhone.
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkPhone, "field 'linkPhone'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // btn_save only gets a click listener and no target field, so its only reference is
    // view2131230815.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views ll_image1 to ll_image3 are likewise listener-only, while ll_image4 above is also
    // assigned to a field.
    view = Utils.findRequiredView(source, R.id.ll_image1, "method 'onClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image2, "method 'onClick'");
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image3, "method 'onClick'");
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sixteen TextViews tv1 to tv16 are gathered into one list in that order, so index 0 is
    // tv1 and index 15 is tv16. Code that indexes target.tv depends on this order. If any one of
    // them is missing, the whole bind fails.
    target.tv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second unbind throws
    // "Bindings already cleared." instead of nulling fields twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null, so it must not touch
    // views once unbind has run.
    target.et_identityNumber = null;
    target.tv_accountCity = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.et_address = null;
    target.et_linkName = null;
    target.tv_authStatus = null;
    target.tv_text4 = null;
    target.et_companyName = null;
    target.et_businessLicenseImgNumber = null;
    target.ll_layout = null;
    target.ll_image4 = null;
    target.et_legalName = null;
    target.et_legalNumber = null;
    target.ll_layout1 = null;
    target.et_branch = null;
    target.rl_layout = null;
    target.ll_layout2 = null;
    target.et_prefix = null;
    target.tv_text1_1 = null;
    target.tv_text2_1 = null;
    target.tv_text3_1 = null;
    target.tv_text4_1 = null;
    target.tv_idTime1 = null;
    target.tv_idText1 = null;
    target.tv_idTime2 = null;
    target.tv_idText2 = null;
    target.cl_layout1 = null;
    target.cl_layout2 = null;
    target.cbLongTerm = null;
    target.cbLongTerm2 = null;
    target.linkPhone = null;
    target.tv_link = null;
    target.tv_account = null;
    target.tv = null;

    // Listeners are removed through the stored view fields, since the target's fields are already
    // null and four of these views never had target fields.
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
  }
}
