/*
 * Runs a coins popup that offers a rewarded video and a close button, and tracks whether a video
 * is available. Readiness arrives two ways. A MessageManager listener on message 20 takes a
 * Boolean payload that enables or disables the watch button. A repeating 3-second Timer task,
 * started in onData, polls AdManager.rewardVideo and cancels itself once a video is ready, or on
 * its first run on desktop. show and hide run staggered fade-scale animations and fade the dimmer
 * between 0 and 0.5 alpha, and hide also stops any polling.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import app.assets.EffectTriggers;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.ixrilix.stackball.ui.popups.view.CoinsPopup;

import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;

import ads.AdManager;

import video.RewardVideo;

import app.screen.GameScreen;

import data.CoinsPopupData;

import context.PopupContext;

public class CoinsPresenter extends PopupPresenter<CoinsPopup, CoinsPopupData> implements Telegraph {
    /**
     * Repeating readiness poll. It stays null if a video was already ready when onData ran, which
     * is why hide checks it before cancelling.
     */
    Timer.Task taskCheckRewardVideo;

    public float startTime = 0;

    public CoinsPresenter(CoinsPopupData data, PopupContext context) {
        super(data, context);
        timeOpen = 0.7f;
        timeClose = 0.7f;
        // rewarded video readiness
        MessageManager.getInstance().addListener(this, 20);
    }

    /**
     * Run by the polling task every 3 s. On desktop the button is enabled and polling ends on the
     * first run. Elsewhere the button stays disabled and polling continues until AdManager reports
     * a ready video.
     */
    private void checkVideoButton() {
        if (Gdx.app.getType() == ApplicationType.Desktop) {
            viewer.button_watch_ad.setDisabled(false);
            taskCheckRewardVideo.cancel();
        } else {
            RewardVideo rewardVideo = AdManager.rewardVideo;
            if (rewardVideo != null && rewardVideo.isReady()) {
                viewer.button_watch_ad.setDisabled(false);
                taskCheckRewardVideo.cancel();
            } else {
                viewer.button_watch_ad.setDisabled(true);
            }
        }
    }

    /**
     * Reached only from message 20 payloads. A true payload enables the button and adds the shared
     * click listener again, on top of the one added in onData.
     */
    private void setShowVideoButton(boolean show) {
        if (show) {
            viewer.button_watch_ad.setDisabled(false);
            viewer.button_watch_ad.addListener(clickListener);
        } else {
            viewer.button_watch_ad.setDisabled(true);
        }
    }

    @Override
    public void click(String buttonName) {
        EffectTriggers.triggerButtonEffect();

        switch (buttonName) {
            case "button_watch_ad": {
                // On desktop the video ad is shown directly through the game screen, with no
                // message round trip.
                if (Gdx.app.getType() == ApplicationType.Desktop) {
                    popupManager.getScreen(GameScreen.class).showVideoAd();
                } else {
                    // ask for a rewarded video
                    MessageManager.getInstance().dispatchMessage(10);
                }
            }
            break;

            case "button_close": {
                popupManager.hidePopup(CoinsPresenter.class);
            }
            break;
        }
    }

    @Override
    public boolean handleMessage(Telegram message) {
        // A missing payload counts as not ready. Otherwise the payload is unboxed as a Boolean, so
        // a payload of any other type throws a ClassCastException.
        if (message.extraInfo == null) {
            setShowVideoButton(false);
        } else {
            boolean isReady = (boolean) message.extraInfo;
            setShowVideoButton(isReady);
        }

        return false;
    }

    @Override
    public void hide() {
        super.hide();

        // Hide order is the reverse of show: the close button first and the dialog table last, at
        // startTime + 0.3 s.
        animationManager.animate(viewer.button_close, "HIDE_FADE_SCALE", startTime);
        animationManager.animate(viewer.button_watch_ad, "HIDE_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.label_title, "HIDE_FADE_SCALE", startTime + 0.2f);
        animationManager.animate(viewer.table_dialog, "HIDE_FADE_SCALE", startTime + 0.3f);

        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0.5f),
                Actions.parallel(
                        Actions.alpha(0, 0.6f)
                )
        ));

        // The null check covers the case where onData found a ready video and never scheduled a
        // poll.
        if (taskCheckRewardVideo != null) {
            taskCheckRewardVideo.cancel();
        }
    }

    @Override
    protected void onData() {
        super.onData();

        viewer.button_close.addListener(clickListener);
        viewer.button_watch_ad.addListener(clickListener);

        viewer.background.addAction(Actions.sequence(
            Actions.alpha(0.5f),
            Actions.parallel(
                Actions.alpha(0, 0)
            )
        ));

        // The button starts disabled. It is enabled only by a ready video found here, by the poll,
        // or by a message 20 payload of true.
        viewer.button_watch_ad.setDisabled(true);

        RewardVideo rewardVideo = AdManager.rewardVideo;
        if (rewardVideo != null && rewardVideo.isReady()) {
            viewer.button_watch_ad.setDisabled(false);
        } else {
            // A local delay before the first poll, which shadows the startTime animation field. It
            // is 0 s on mobile and 3 s on desktop, and each later poll follows 3 s apart.
            float startTime = 0;
            if (Gdx.app.getType() == ApplicationType.Desktop) {
                startTime = 3f;
            }
            taskCheckRewardVideo = Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    checkVideoButton();
                }
            }, startTime, 3f);
        }
    }

    @Override
    public void show() {
        super.show();

        animationManager.animate(viewer.table_dialog, "SHOW_FADE_SCALE", startTime);
        animationManager.animate(viewer.label_title, "SHOW_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.button_watch_ad, "SHOW_FADE_SCALE", startTime + 0.2f);
        animationManager.animate(viewer.button_close, "SHOW_FADE_SCALE", startTime + 0.4f);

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
