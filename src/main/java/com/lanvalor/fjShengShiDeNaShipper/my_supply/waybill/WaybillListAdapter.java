/*
 * Fills each row of the waybill list from one WaybillListBean.RecordsBean. Each row gets driver,
 * vehicle, load and price text, a status label chosen from the numeric status, and a set of
 * visible action buttons. convert runs for every bound row, so each button's visibility is
 * recomputed from the item and from UrlContent switches, and recycled rows do not keep another
 * waybill's buttons. Button clicks are reported through the adapter's child-click callback, not
 * handled here.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvalor.fjShengShiDeNaShipper.MainActivity;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class WaybillListAdapter extends BaseQuickAdapter<WaybillListBean.RecordsBean, BaseViewHolder> {
  public WaybillListAdapter(@Nullable List<WaybillListBean.RecordsBean> data) {
    super(R.layout.item_waybill_list, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, WaybillListBean.RecordsBean item) {
    // Registers these ids for the child-click callback. ll_loading, ll_unload, ll_transferOrder
    // and iv_phone are made clickable, but convert never sets their visibility, so the layout
    // decides it.
    helper.addOnClickListener(R.id.ll_loading)
      .addOnClickListener(R.id.ll_loadConfirm)
      .addOnClickListener(R.id.ll_cancel)
      .addOnClickListener(R.id.ll_cancelConfirm)
      .addOnClickListener(R.id.ll_unload)
      .addOnClickListener(R.id.ll_unloadConfirm)
      .addOnClickListener(R.id.ll_reload)
      .addOnClickListener(R.id.ll_reUnload)
      .addOnClickListener(R.id.ll_accounting)
      .addOnClickListener(R.id.ll_invoicing)
      .addOnClickListener(R.id.ll_applyForPayment)
      .addOnClickListener(R.id.ll_evaluation)
      .addOnClickListener(R.id.ll_viewReviews)
      .addOnClickListener(R.id.ll_complaint)
      .addOnClickListener(R.id.ll_complaintRecord)
      //转介单
      .addOnClickListener(R.id.ll_transferOrder)
      .addOnClickListener(R.id.iv_phone)
      .addOnClickListener(R.id.ll_payInAdvance);
    //状态（1，2，3，4，5） 订单状态(1:已接单,2:已装货,3:已卸货,4:已结算,5:已打款)
    if (item.getStatus()==1){
      helper.setText(R.id.tv_status, "已接单");
    }else if (item.getStatus()==2){
      helper.setText(R.id.tv_status, "已装货");
    }if (item.getStatus()==3){
      helper.setText(R.id.tv_status, "已卸货");
    }
    else if (item.getStatus()==4){
      helper.setText(R.id.tv_status, "已结算");
    }if (item.getStatus()==5){
      helper.setText(R.id.tv_status, "已打款");
    }

    Glide.with(mContext).load(item.getDriverHeadImg()).apply(MainActivity.mCircleRequestOptions).into((ImageView) helper.getView(R.id.iv_headImg));
    helper.setText(R.id.tv_orderNumber, item.getOrderCode());
    helper.setText(R.id.tv_driverName, item.getDriverName());
    float averageScore;
    // An empty or null average shows as 0. Otherwise the string is parsed, so "4.5" gives a rating
    // of 4.5 and the text "4.5". The empty case shows "0.0" because the float is turned into text.
    if (TextUtils.isEmpty(item.getDriverAverage())) {
      averageScore = 0;
    } else {
      averageScore = Float.parseFloat(item.getDriverAverage());
    }
    helper.setRating(R.id.rating_bar, averageScore);
    helper.setText(R.id.tv_driverScore, averageScore + "");
    helper.setText(R.id.tv_driverHistoryCount, String.format("%s%s", WCBaseActivity.getInt(item.getDriverHistoryCount()), "单"));
    helper.setText(R.id.tv_carNumber, item.getVehicleLicense());

    // Zero is printed as "0" whatever its scale. Other amounts drop trailing zeros and use plain
    // notation, so 12.500 becomes "12.5", and 100.00, which strips to 1E+2, becomes "100"; each is
    // followed by the unit name.
    boolean flag = item.getLoadQuantity().compareTo(BigDecimal.ZERO) == 0;
    helper.setText(R.id.tv_loadWeight, String.format("%s%s", flag ? "0" : item.getLoadQuantity().stripTrailingZeros().toPlainString(), item.getCoalUnitName()));
    helper.setText(R.id.tv_price, item.getPrice() + item.getIsTrunkName());

    // setGone shows the view when the condition holds and hides it otherwise. For example, status
    // 1 with getIsCancel 0 shows ll_cancel, while getIsCancel 1 with getCancelType 0 shows
    // ll_cancelConfirm instead.
    helper.setGone(R.id.ll_cancel, item.getStatus() == 1 && item.getIsCancel() == 0);
    helper.setGone(R.id.ll_cancelConfirm, item.getStatus() == 1 && item.getIsCancel() == 1 && item.getCancelType() == 0);
    helper.setGone(R.id.ll_loadConfirm, item.getStatus() == 2 && item.getIsLoadingConfirm() == 0);
    helper.setGone(R.id.ll_unloadConfirm, item.getStatus() == 3 && item.getIsUnloadingConfirm() == 0);
    // UrlContent switches count as on only when equal to "1". With SECOND_UPLOAD_DETAIL on, reload
    // shows for status 2 and 3, but re-unload shows only for 3.
    helper.setGone(R.id.ll_reload, (item.getStatus() == 2 || item.getStatus() == 3) && UrlContent.SECOND_UPLOAD_DETAIL.equals("1"));
    helper.setGone(R.id.ll_reUnload, item.getStatus() == 3 && UrlContent.SECOND_UPLOAD_DETAIL.equals("1"));
    // Accounting needs a confirmed unload, so it never appears together with ll_unloadConfirm,
    // which needs getIsUnloadingConfirm 0.
    helper.setGone(R.id.ll_accounting, item.getStatus() == 3 && item.getIsUnloadingConfirm() == 1 && UrlContent.INDEPENDENT_CHECKOUT.equals("1") && UrlContent.ACCOUNTING.equals("1"));
    helper.setGone(R.id.ll_invoicing, item.getStatus() == 5 && item.getInvoiceStatus() == 0);
    //已结算且申请状态为0或2时显示申请打款
    helper.setGone(R.id.ll_applyForPayment, item.getStatus() == 4 && (item.getApplyStatus() == 0 || item.getApplyStatus() == 2) && UrlContent.APPLY_FOR_MONEY.equals("1"));
    helper.setGone(R.id.ll_evaluation, (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) && item.getIsShipmentComment() == 0);
    helper.setGone(R.id.ll_viewReviews, (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) && item.getIsShipmentComment() == 1);
    // A complaint can be filed up to status 4, while the complaint record stays visible through
    // status 5.
    helper.setGone(R.id.ll_complaint, item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4);
    helper.setGone(R.id.ll_complaintRecord, item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5);

    helper.setGone(R.id.ll_payInAdvance, (item.getStatus() == 2 || item.getStatus() == 3) && item.getIsLoadingConfirm() == 1 && item.getIsMonthlyOrder().equals("0"));
  }
}
