/*
 * Binds WaybillListActivity's tab strip, pager, pull-to-refresh container, list, empty-state
 * layout and right-side title text to its fields, and sends clicks on that text to the activity's
 * onClick. The constructor must run before unbind, and unbind clears the fields and the listener
 * and can succeed only once.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WaybillListActivity_ViewBinding<T extends WaybillListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from tv_right_text.
   */
  private View rightTextView;

  @UiThread
  public WaybillListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field mLinearLayout is filled from the id default_img, so the field name and the layout
    // id differ.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    rightTextView = view;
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
    T target = this.target;
    // Throws on a second call, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.tv_right_text = null;

    // The listener captures target, so it is detached before the reference is dropped.
    rightTextView.setOnClickListener(null);
    rightTextView = null;

    this.target = null;
  }
}
