/*
 * View contract for receiving PopupData, with filterData to accept or reject it.
 */
package com.telteren.engine.ui.mvp.view;

import data.PopupData;

public interface DataView {

    boolean filterData(PopupData data);
    void setData(PopupData data);

}
