/*
 * A PopupWindow whose content is inflated from a layout id, full width and wrapped height, with
 * the last argument making it focusable. Subclasses call onItem to bind an item to a view. A click
 * on that view dismisses the window and passes the item to the listener set through
 * setClickListener.
 */
package com.xu.xbase.bases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹窗：子类给出布局，点击项通过 ClickListener 回传
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected ClickListener mClickListener;

    public interface ClickListener {
        void onClickListener(Object item);
    }

    public BasePopupWindow(Context context, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    protected void onItem(int viewId, final Object item) {
        getContentView().findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null item or a missing listener only dismisses the window. The listener is
                // read at click time, so it can be set after onItem.
                if (item != null && mClickListener != null) mClickListener.onClickListener(item);
            }
        });
    }
}
