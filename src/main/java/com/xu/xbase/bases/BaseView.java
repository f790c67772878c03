/*
 * View callbacks matching the model listener, one per outcome type.
 */
package com.xu.xbase.bases;

public interface BaseView<B> {
    void success(B bean);

    void refresh(B bean);

    void loadMore(B bean);

    void failed(B content);

    void others(B bean, int type);
}
