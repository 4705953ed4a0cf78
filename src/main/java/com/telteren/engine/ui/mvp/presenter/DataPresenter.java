package com.telteren.engine.ui.mvp.presenter;

import com.telteren.engine.ui.mvp.view.DataView;
import popupdata.PopupData;

public abstract class DataPresenter extends ViewPresenter {
    protected PopupData data;

    public DataPresenter(final PopupData data) {
        super();
        setData(data);
    }

    /**
     * Null keeps the previous data, and onData runs even when no viewer exists.
     */
    public void setData(final PopupData data) {
        if (data == null) return;
        this.data = data;
        if (this.viewer != null)
            ((DataView) viewer).setData(data);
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
