/*
 * Binds the views of one layout to the fields of a ReleaseSourceActivity and sends their clicks to
 * its single onClick method, then undoes that binding on request. The constructor looks up each
 * view by resource id under the given root view, casts it to the declared widget type and stores
 * it on the target. For clickable views it also installs a debouncing listener that calls
 * target.onClick with the tapped view. Those views are kept in private fields as well, so that
 * unbind can later detach every listener, clear the target's view fields and drop the target,
 * which allows one unbind per binding.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.send_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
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

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Generic over T so that a subclass of ReleaseSourceActivity can be bound by the same code; the
 * constructor writes T's view fields directly, so those fields must be accessible from this
 * package.
 */
public class ReleaseSourceActivity_ViewBinding<T extends ReleaseSourceActivity> implements Unbinder {
  /**
   * Set once in the constructor and reset to null by unbind; a null value here marks the binding
   * as already cleared.
   */
  protected T target;

  /**
   * One reference per view that receives a click listener, 21 in all, held only so unbind can
   * remove the listener; views that are merely looked up are not kept here. Each stays non-null
   * from construction until unbind.
   */
  private View tvRightTextView;
  private View tvCargoUnitView;
  private View tvReasonableLossUnitView;
  private View tvFreightUnitView;
  private View tvCarTypeView;
  private View tvInsuredAmountView;
  private View tvBillingMethodView;
  private View llAddressLayoutView;
  private View btnPlaceOrderView;
  private View tvCommentSitView;
  private View llLayoutView;
  private View llLayout1View;
  private View llTimeLayout1View;
  private View llTimeLayout2View;
  private View rlAddRouteView;
  private View llDesignatedDriverView;
  private View llUpstreamCustomerLayoutView;
  private View tvFrequentShipmentsView;
  private View tvAgreementView;
  private View tvOcrView;
  private View llTransportTypeView;

  /**
   * Must run on the UI thread, as the annotation states. If a required id is missing from source
   * or a view has the wrong type, the Utils lookups throw IllegalStateException, with the
   * description string (for example field 'tv_startTime') in the message. A failure partway leaves
   * the assignments already made on target in place.
   */
  @UiThread
  public ReleaseSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every lookup that needs the raw View as well as a typed field,
    // so the same object can also receive a listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one call; it is used where only the typed
    // widget is needed and no listener is attached.
    target.check_other = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'check_other'", CheckBox.class);
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
    // For clickable views the raw View is fetched first and cast separately, because the untyped
    // reference is both stored for unbind and given the listener. The description names both the
    // field and the method, so an error for a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    tvRightTextView = view;
    // DebouncingOnClickListener passes a click to doClick only when it is not part of a rapid
    // repeat, so a quick double tap results in a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick, so the target has to tell the
        // views apart itself from p0, for example by its id.
        target.onClick(p0);
      }
    });
    // Found with findRequiredView and then castView instead of the combined call; the result is
    // the same: a typed field, no listener, and no reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goodsName, "field 'tv_goodsName'");
    target.tv_goodsName = Utils.castView(view, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
    // Same pattern as tv_right_text: target.tv_cargoUnit and tvCargoUnitView refer to one object,
    // one used by the activity and the other kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
    target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
    tvCargoUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unitPrice, "field 'tv_unitPrice'");
    target.tv_unitPrice = Utils.castView(view, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
    target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
    target.tv_reasonableLossUnit = Utils.castView(view, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
    tvReasonableLossUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
    target.tv_freightUnit = Utils.castView(view, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
    tvFreightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_carNumber = Utils.findRequiredViewAsType(source, R.id.et_carNumber, "field 'et_carNumber'", EditText.class);
    // The three SwitchCompat widgets are only assigned here; this class attaches no change
    // listener to them, so any reaction to toggling lies with the target.
    target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
    target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
    target.tv_carType = Utils.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
    target.tv_insuredAmount = Utils.castView(view, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    tvInsuredAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
    target.tv_billingMethod = Utils.castView(view, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
    tvBillingMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sc_switch2 = Utils.findRequiredViewAsType(source, R.id.sc_switch2, "field 'sc_switch2'", SwitchCompat.class);
    target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addressLayout, "field 'll_addressLayout' and method 'onClick'");
    target.ll_addressLayout = Utils.castView(view, R.id.ll_addressLayout, "field 'll_addressLayout'", LinearLayout.class);
    llAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shipper and consignee text views get no listener and no private reference; unbind clears
    // only their fields on the target.
    view = Utils.findRequiredView(source, R.id.tv_shipperName, "field 'tv_shipperName'");
    target.tv_shipperName = Utils.castView(view, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'");
    target.tv_shipperPhone = Utils.castView(view, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'");
    target.tv_shipperAddress = Utils.castView(view, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consigneeName, "field 'tv_consigneeName'");
    target.tv_consigneeName = Utils.castView(view, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'");
    target.tv_consigneePhone = Utils.castView(view, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'");
    target.tv_consigneeAddress = Utils.castView(view, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
    target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
    target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.tv_designatedDriver = Utils.findRequiredViewAsType(source, R.id.tv_designatedDriver, "field 'tv_designatedDriver'", TextView.class);
    target.tv_upstreamCustomer = Utils.findRequiredViewAsType(source, R.id.tv_upstreamCustomer, "field 'tv_upstreamCustomer'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.et_inFee = Utils.findRequiredViewAsType(source, R.id.et_inFee, "field 'et_inFee'", EditText.class);
    target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);
    // The place-order button follows the field-plus-listener pattern, so its taps reach the same
    // onClick as every other clickable view, filtered by the debouncing listener like the rest.
    view = Utils.findRequiredView(source, R.id.btn_placeOrder, "field 'btn_placeOrder' and method 'onClick'");
    target.btn_placeOrder = Utils.castView(view, R.id.btn_placeOrder, "field 'btn_placeOrder'", Button.class);
    btnPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commentSit, "field 'tv_commentSit' and method 'onClick'");
    target.tv_commentSit = Utils.castView(view, R.id.tv_commentSit, "field 'tv_commentSit'", TextView.class);
    tvCommentSitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_addRoute = Utils.findRequiredViewAsType(source, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.ll_layout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'll_layout3'", LinearLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    // ll_layout is bound both ways, unlike ll_layout1, ll_layout2 and ll_layout3: ll_layout2 and
    // ll_layout3 have fields but no listener, and ll_layout1 below has a listener but no field.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'onClick'");
    target.ll_layout = Utils.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    // From here on each id gets a listener but no field on the target: ten views are found only to
    // attach onClick. The private View field is the only reference kept, and the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    llLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timeLayout1, "method 'onClick'");
    llTimeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timeLayout2, "method 'onClick'");
    llTimeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addRoute, "method 'onClick'");
    rlAddRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_designatedDriver, "method 'onClick'");
    llDesignatedDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upstreamCustomerLayout, "method 'onClick'");
    llUpstreamCustomerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frequentShipments, "method 'onClick'");
    tvFrequentShipmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ocr, "method 'onClick'");
    tvOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener installed; after this line all 21 private View fields are non-null, which
    // unbind relies on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.ll_transportType, "method 'onClick'");
    llTransportTypeView = view;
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
    // Copied into a local so the checks and clears below work on one reference while this.target
    // is reset only at the end.
    T target = this.target;
    // target doubles as the bound flag: after a completed unbind it is null, so a second call
    // fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the 46 view fields the constructor assigned on the target is cleared, in the same
    // order as they were bound, so the activity no longer refers to these views after unbind.
    target.check_other = null;
    target.mExpandableLayout = null;
    target.tv_right_text = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_goodsName = null;
    target.et_cargoNumber = null;
    target.tv_cargoUnit = null;
    target.et_unitPriceOfGoods = null;
    target.tv_unitPrice = null;
    target.et_reasonableLoss = null;
    target.tv_reasonableLossUnit = null;
    target.et_freightUnitPrice = null;
    target.tv_freightUnit = null;
    target.et_carNumber = null;
    target.sc_switch1 = null;
    target.ll_insured = null;
    target.tv_carType = null;
    target.tv_insuredAmount = null;
    target.tv_billingMethod = null;
    target.sc_switch2 = null;
    target.tv_highestOfferUnit = null;
    target.ll_addressLayout = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_consigneeAddress = null;
    target.sc_switch3 = null;
    target.ll_highestOfferLayout = null;
    target.et_highestOffer = null;
    target.mCheckBox = null;
    target.tv_designatedDriver = null;
    target.tv_upstreamCustomer = null;
    target.tv_distance = null;
    target.et_inFee = null;
    target.et_coalName = null;
    target.btn_placeOrder = null;
    target.tv_commentSit = null;
    target.tv_addRoute = null;
    target.ll_layout2 = null;
    target.ll_layout3 = null;
    target.tv_industry = null;
    target.ll_layout = null;
    target.tv_transportType = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a view that outlived the binding would otherwise keep calling onClick on the
    // activity and keep it reachable.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvCargoUnitView.setOnClickListener(null);
    tvCargoUnitView = null;
    tvReasonableLossUnitView.setOnClickListener(null);
    tvReasonableLossUnitView = null;
    tvFreightUnitView.setOnClickListener(null);
    tvFreightUnitView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvInsuredAmountView.setOnClickListener(null);
    tvInsuredAmountView = null;
    tvBillingMethodView.setOnClickListener(null);
    tvBillingMethodView = null;
    llAddressLayoutView.setOnClickListener(null);
    llAddressLayoutView = null;
    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
    tvCommentSitView.setOnClickListener(null);
    tvCommentSitView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    // The ten listener-only views are released the same way; since the target has no field for
    // them, these private references were the binding's only handle to remove their listeners.
    llLayout1View.setOnClickListener(null);
    llLayout1View = null;
    llTimeLayout1View.setOnClickListener(null);
    llTimeLayout1View = null;
    llTimeLayout2View.setOnClickListener(null);
    llTimeLayout2View = null;
    rlAddRouteView.setOnClickListener(null);
    rlAddRouteView = null;
    llDesignatedDriverView.setOnClickListener(null);
    llDesignatedDriverView = null;
    llUpstreamCustomerLayoutView.setOnClickListener(null);
    llUpstreamCustomerLayoutView = null;
    tvFrequentShipmentsView.setOnClickListener(null);
    tvFrequentShipmentsView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvOcrView.setOnClickListener(null);
    tvOcrView = null;
    llTransportTypeView.setOnClickListener(null);
    llTransportTypeView = null;

    // Reset only after every view and listener is released; from now on a further unbind throws
    // the "Bindings already cleared." exception.
    this.target = null;
  }
}
