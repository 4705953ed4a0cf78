/*
 * Presenter base that keeps a typed data object and forwards it to its view. setData ignores null,
 * stores the value with an unchecked cast to TData, passes it to the viewer if one is set, then
 * calls onData.
 */
package com.telteren.engine.ui.mvp.presenter;

import com.telteren.engine.ui.mvp.view.DataView;
import data.PopupData;

public abstract class DataPresenter<TViewer extends DataView, TData extends PopupData> extends ViewPresenter<TViewer> {
    protected TData data;

    public DataPresenter(final PopupData data) {
        super();
        setData(data);
    }

    public void setData(final PopupData data) {
        if (data == null) return;
        // Erasure makes this cast unchecked, so a PopupData of the wrong subtype fails only later,
        // where a TData member is used.
        this.data = (TData) data;
        if (this.viewer != null)
            viewer.setData(data);
        onData();
    }

    protected void onData() {
    }

    @Override
    protected void onHide() {
    }

    @Override
    protected void onShow() {
    }

}
