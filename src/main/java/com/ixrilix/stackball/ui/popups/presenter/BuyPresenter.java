/*
 * Runs a two-button confirmation popup with staggered fade-and-scale animations over a
 * half-transparent background dimmer. onData wires both buttons to the shared click listener and
 * leaves the dimmer transparent. show fades the dimmer to 0.5 alpha while the dialog parts appear
 * in turn, and hide reverses both. Either button closes the popup, and the yes button also calls
 * afterBuySkin on the shop popup 0.4 seconds later.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import app.assets.EffectTriggers;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.ixrilix.stackball.ui.popups.view.BuyPopup;

import data.CoinsPopupData;

import context.PopupContext;

public class BuyPresenter extends PopupPresenter<BuyPopup, CoinsPopupData> {
    /**
     * Base delay in seconds added to every staggered offset in show and hide. With the default 0,
     * show starts the dialog table at 0 s and the no button at 0.4 s.
     */
    public float startTime = 0;

    public BuyPresenter(CoinsPopupData data, PopupContext context) {
        super(data, context);
        timeOpen = 0.7f;
        timeClose = 0.7f;
    }

    @Override
    public void click(String buttonName) {
        EffectTriggers.triggerButtonEffect();

        switch (buttonName) {
            case "button_yes": {
                popupManager.hidePopup(BuyPresenter.class);

                // A one-shot Timer task delays the shop call by 0.4 s. The cast assumes getPopup
                // returns the ShopPresenter registered under that class.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        ((ShopPresenter) popupManager.getPopup(ShopPresenter.class)).afterBuySkin();
                    }
                },0.4f);
            }
            break;

            case "button_no": {
                popupManager.hidePopup(BuyPresenter.class);
            }
            break;
        }
    }

    @Override
    public void hide() {
        super.hide();

        // Hide runs in the reverse of show's order: the no button goes first and the dialog table
        // last, at startTime + 0.3 s.
        animationManager.animate(viewer.button_no, "HIDE_FADE_SCALE", startTime);
        animationManager.animate(viewer.button_yes, "HIDE_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.label_title, "HIDE_FADE_SCALE", startTime + 0.2f);
        animationManager.animate(viewer.table_dialog, "HIDE_FADE_SCALE", startTime + 0.3f);

        // Snaps the dimmer to 0.5 alpha, then fades it to 0 over 0.6 s. The parallel holds a
        // single action, so it acts like that fade alone.
        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0.5f),
                Actions.parallel(
                        Actions.alpha(0, 0.6f)
                )
        ));
    }

    @Override
    protected void onData() {
        super.onData();

        viewer.button_yes.addListener(clickListener);
        viewer.button_no.addListener(clickListener);

        // The zero-duration fade sets the dimmer straight from 0.5 to 0, so the background stays
        // transparent until show fades it in.
        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0.5f),
                Actions.parallel(
                        Actions.alpha(0, 0)
                )
        ));
    }

    @Override
    public void show() {
        super.show();

        animationManager.animate(viewer.table_dialog, "SHOW_FADE_SCALE", startTime);
        animationManager.animate(viewer.label_title, "SHOW_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.button_yes, "SHOW_FADE_SCALE", startTime + 0.2f);
        animationManager.animate(viewer.button_no, "SHOW_FADE_SCALE", startTime + 0.4f);

        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0),
                Actions.parallel(
                        Actions.alpha(0.5f, 0.6f)
                )
        ));
    }

    @Override
    public void onUpdate(float delta) {

    }
}
