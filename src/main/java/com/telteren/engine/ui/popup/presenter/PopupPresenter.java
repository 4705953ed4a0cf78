/*
 * Popup presenter that blocks input to the popup context while a popup is open. show makes the
 * context untouchable right after the view is raised. onHide, which runs after the close delay,
 * restores touch and strips the view's actions, listeners and children.
 */
package com.telteren.engine.ui.popup.presenter;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telteren.engine.ui.mvp.presenter.DataPresenter;
import com.telteren.engine.ui.mvp.view.DataView;

import animation.AnimationManager;
import context.PopupContext;
import data.PopupData;

public abstract class PopupPresenter<TViewer extends Group & DataView, TData extends PopupData> extends DataPresenter<TViewer, TData> {

    protected PopupContext popupManager;
    protected AnimationManager animationManager ;

    public PopupPresenter(final PopupData data, PopupContext popupManager) {
        // super(data) builds the view and applies the data before these fields are set, so an
        // onData override that runs then sees popupManager and animationManager as null.
        super(data);
        this.popupManager = popupManager;
        this.animationManager = popupManager.getAnimationManager();
    }

    @Override
    protected void onHide() {
        super.onHide();
        popupManager.setTouchable(Touchable.enabled);
        viewer.clearActions();
        viewer.clearListeners();
        // After closing, the view is empty; a later show displays it with no children unless
        // content is added again.
        viewer.clearChildren();
    }

    @Override
    public void show() {
        super.show();
        popupManager.setTouchable(Touchable.disabled);
    }

}
