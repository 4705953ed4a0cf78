/*
 * Table view that keeps data only when it is non-null and filterData accepts it, then hands it to
 * handleData; rejected data leaves the earlier data in place.
 */
package com.telteren.engine.ui.mvp.view;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import data.PopupData;

public abstract class DataTableView extends Table implements DataView {
    protected PopupData data;

    @Override
    public void setData(final PopupData data) {
        if (data == null || !filterData(data)) return;
        this.data = data;
        handleData(data);
    }

    public abstract void handleData(PopupData data);
}
