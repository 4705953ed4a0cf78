package com.telteren.engine.ui.mvp.presenter;

import com.telteren.engine.ui.mvp.view.DataView;

/**
 * Base of the presenters: holds the view it drives, and is updated once a frame while open.
 */
public abstract class Presenter<TViewer extends DataView> {
    protected TViewer viewer;

    @SuppressWarnings("unchecked")
    public void setViewer(DataView viewer) {
        this.viewer = (TViewer) viewer;
    }

    public abstract void onUpdate(float delta);
}
