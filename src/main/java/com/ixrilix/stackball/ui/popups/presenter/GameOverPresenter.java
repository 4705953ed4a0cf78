/*
 * Drives the game-over popup: score, best score, an animated level-progress count, a restart
 * button and an optional rewarded-video offer. onData fills the labels from GameConfig and the
 * save data, wires the buttons, and decides whether the offer appears. That happens at once from
 * AdManager, or later through a 3-second polling task or message 20 readiness payloads. Showing
 * the offer shifts restart to the right and starts a 10-second countdown, drawn on a radial sprite
 * in onUpdate, after which the offer's widgets are hidden. onUpdate also counts the progress
 * percentage up over 0.7 s, and show and hide slide the bottom buttons between a point below the
 * screen and their resting height.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.ixrilix.stackball.ui.popups.view.GameOverPopup;

import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;

import app.data.GameResources;

import math.FloatSize;
import math.MathUtils;

import data.GamePlayData;

import context.PopupContext;

import ads.AdManager;

import video.RewardVideo;

import app.screen.GameScreen;

import app.assets.EffectTriggers;
import app.assets.ScreenMetrics;
import app.graphics.GameConfig;

public class GameOverPresenter extends PopupPresenter<GameOverPopup, GamePlayData> implements Telegraph {
    /**
     * Set in onData so that onUpdate runs the progress count-up once. It is cleared when the count
     * finishes.
     */
    private boolean addProgress;
    /**
     * Elapsed seconds of the count-up. It is reset to 0 when the count ends, not in onData.
     */
    private float time;
    private final float timeScale = 0.7f;
    private GameResources saveGame;
    private float timerTime = 0;
    /**
     * Seconds the video offer stays up. onUpdate spreads a full 360-degree sweep over this span.
     */
    private final float videoWaitTime = 10;
    private boolean startVideoTimer;

    /**
     * Shared scratch objects. Each getBB call overwrites and returns the same instance, so a
     * returned value holds only until the next call of that method.
     */
    private FloatSize bottomButtonsStartPosition = new FloatSize();
    private FloatSize bottomButtonsEndPosition = new FloatSize();
    Timer.Task taskCheckRewardVideo;

    public float startTime = 0;

    public GameOverPresenter(GamePlayData data, PopupContext context) {
        super(data, context);
        timeOpen = 0.9f;
        timeClose = 1f;
        // rewarded video readiness
        MessageManager.getInstance().addListener(this, 20);
    }

    /**
     * Run by the polling task every 3 s. On desktop it shows the offer and stops polling at once.
     * Elsewhere the offer stays hidden until AdManager reports a ready video, and then polling
     * stops.
     */
    private void checkVideoButton() {
        if (Gdx.app.getType() == ApplicationType.Desktop) {
            setShowVideoButton(true);
            taskCheckRewardVideo.cancel();
        } else {
            RewardVideo rewardVideo = AdManager.rewardVideo;
            if (rewardVideo != null && rewardVideo.isReady()) {
                setShowVideoButton(true);
                taskCheckRewardVideo.cancel();
            } else {
                setShowVideoButton(false);
            }
        }
    }

    private FloatSize getBBEndPos(Actor actor) {
        // Keeps the actor's current x and uses the view's shared resting y for the bottom buttons.
        bottomButtonsEndPosition.set(actor.getX(), viewer.bottomButtonsEndPositionY);
        return bottomButtonsEndPosition;
    }

    private FloatSize getBBStartPos(Actor actor, float startPositionY) {
        bottomButtonsStartPosition.set(actor.getX(), startPositionY);
        return bottomButtonsStartPosition;
    }

    private void hideVideoButton() {
        viewer.button_video_ad.setVisible(false);
        viewer.image_circle_back.setVisible(false);
        viewer.image_circle_front.setVisible(false);
        viewer.label_video_ad.setVisible(false);
    }

    /**
     * Without the offer, restart is centred horizontally with its centre at 34% of screen height,
     * since the half width and half buttonSize offset its lower-left corner. With the offer,
     * restart moves 90 * uiScale right of centre and the countdown is armed. timerTime is not
     * reset here, so repeated true reports continue the same countdown.
     */
    private void setShowVideoButton(boolean show) {
        if (show == false) {
            viewer.button_restart.setPosition(ScreenMetrics.centerX - viewer.button_restart.getWidth() / 2, ScreenMetrics.screenHeight * 0.34f - viewer.buttonSize / 2);
            hideVideoButton();
        } else {
            viewer.button_restart.setPosition(ScreenMetrics.centerX - viewer.button_restart.getWidth() / 2 + ScreenMetrics.uiScale * 90, ScreenMetrics.screenHeight * 0.34f - viewer.buttonSize / 2);
            showVideoButton();
            startVideoTimer = true;
        }
    }

    private void showVideoButton() {
        viewer.button_video_ad.setVisible(true);
        viewer.image_circle_back.setVisible(true);
        viewer.image_circle_front.setVisible(true);
        viewer.label_video_ad.setVisible(true);
    }

    @Override
    public void click(String buttonName) {
        EffectTriggers.triggerButtonEffect();

        switch (buttonName) {
            case "button_restart": {
                popupManager.hidePopup(GameOverPresenter.class);
                // restart the game
                MessageManager.getInstance().dispatchMessage(0);
            }
            break;

            case "button_video_ad": {
                if (Gdx.app.getType() == ApplicationType.Desktop) {
                    popupManager.getScreen(GameScreen.class).showVideoAd();
                } else {
                    // ask for a rewarded video
                    MessageManager.getInstance().dispatchMessage(10);
                }
            }
            break;
        }
    }

    @Override
    public boolean handleMessage(Telegram message) {
        // A missing payload counts as not ready. Otherwise the payload is unboxed as a Boolean.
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

        animationManager.animate(viewer.label_progress, "HIDE_FADE_SCALE", startTime);
        animationManager.animate(viewer.label_score, "HIDE_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.label_best, "HIDE_FADE_SCALE", startTime + 0.2f);

        animationManager.animate(viewer.label_video_ad, "HIDE_FADE_SCALE", startTime + 0f);
        // The bottom buttons slide from their resting y down to -300 * uiScale, which is below the
        // bottom edge in scene2d's y-up coordinates.
        animationManager.animateMove(viewer.button_video_ad, "HIDE_MOVE_DOWN", startTime + 0.1f, getBBEndPos(viewer.button_video_ad), getBBStartPos(viewer.button_video_ad, ScreenMetrics.uiScale * -300));
        animationManager.animateMove(viewer.button_restart, "HIDE_MOVE_DOWN",startTime + 0f, getBBEndPos(viewer.button_restart), getBBStartPos(viewer.button_restart, ScreenMetrics.uiScale * -300));

        animationManager.animateFor(viewer.image_circle_front, "HIDE_FADE", startTime + 0, 0.1f);
        animationManager.animateFor(viewer.image_circle_back, "HIDE_FADE", startTime + 0, 0.1f);
        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0.5f),
                Actions.parallel(
                        Actions.alpha(0, 0.6f)
                )
        ));

        // Stops polling so a pending check cannot change the buttons while the popup closes. The
        // task stays null if a video was ready in onData.
        if (taskCheckRewardVideo != null) {
            taskCheckRewardVideo.cancel();
        }
    }

    @Override protected void onHide() {
        super.onHide();
    }

    @Override
    protected void onData() {
        super.onData();
        saveGame = (GameResources) data.save;
        addProgress = true;

        viewer.label_score.setText(GameConfig.score);
        viewer.label_best.setText("Best: " + saveGame.bestScore);

        // The countdown time is cleared before the readiness check.
        timerTime = 0;

        viewer.button_video_ad.addListener(clickListener);
        viewer.button_restart.addListener(clickListener);

        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0.5f),
                Actions.parallel(
                        Actions.alpha(0, 0)
                )
        ));

        // This must come before the readiness check, because setShowVideoButton(true) below sets
        // startVideoTimer and would otherwise be overwritten.
        startVideoTimer = false;

        RewardVideo rewardVideo = AdManager.rewardVideo;
        if (rewardVideo != null && rewardVideo.isReady()) {
            setShowVideoButton(true);
        } else {
            setShowVideoButton(false);
            // A local delay before the first poll, which shadows the startTime animation field. It
            // is 0 s on mobile and 3 s on desktop, with 3 s between later polls.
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
    public void onUpdate(float delta) {
        if (addProgress) {
            // The displayed percent grows linearly with time. With levelProgress 0.6 the target is
            // 60, and at time 0.35 s the label shows (int)(60 * 0.35 / 0.7) = 30.
            if (time < timeScale) {
                time += delta;
                float uiOut = MathUtils.easeOut(time * 500);

                float percent = GameConfig.levelProgress * 100;
                int progress = (int)((percent * time) / timeScale);
                // During the count the font is enlarged by 0.05 * uiOut * uiScale over its base
                // scale.
                viewer.label_progress.setFontScale(viewer.label_progress_FontScale + 0.05f * uiOut * ScreenMetrics.uiScale);
                viewer.label_progress.setText(MathUtils.formatNumber(progress) + "% PROGRESS");
            } else {
                // The first frame at or past 0.7 s snaps the label to the exact final percent and
                // base font scale, then stops the count.
                time = 0;
                viewer.label_progress.setFontScale(viewer.label_progress_FontScale);
                viewer.label_progress.setText(MathUtils.formatNumber(GameConfig.levelProgress * 100) + "% PROGRESS");

                addProgress = false;
            }
        }

        if (startVideoTimer) {
            timerTime += delta;
            // The angle follows elapsed time: after 5 s of the 10 s wait it is 180 degrees.
            viewer.radialSprite2.setAngle(360 * timerTime / videoWaitTime);

            // At expiry only the offer's widgets are hidden. Restart keeps its shifted position.
            if (timerTime >= videoWaitTime) {
                viewer.radialSprite2.setAngle(0);
                startVideoTimer = false;
                timerTime = 0;

                hideVideoButton();
            }
        }
    }

    @Override
    public void show() {
        super.show();

        EffectTriggers.triggerLoseEffect();

        animationManager.animate(viewer.label_progress, "SHOW_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.label_score, "SHOW_FADE_SCALE", startTime + 0.4f);
        animationManager.animate(viewer.label_best, "SHOW_FADE_SCALE", startTime + 0.6f);

        animationManager.animateFor(viewer.label_video_ad, "SHOW_FADE_SCALE", startTime + 1.4f, 0.6f);
        // The bottom buttons rise from below the screen, video at 0.8 s and restart at 1.0 s. The
        // circles then fade in from 1.1 s over 0.7 s, and the video label from 1.4 s over 0.6 s.
        animationManager.animateMove(viewer.button_video_ad, "SHOW_MOVE_UP", startTime + 0.8f, getBBStartPos(viewer.button_video_ad, ScreenMetrics.uiScale * -300), getBBEndPos(viewer.button_video_ad));
        animationManager.animateMove(viewer.button_restart, "SHOW_MOVE_UP", startTime + 1f, getBBStartPos(viewer.button_restart, ScreenMetrics.uiScale * -300), getBBEndPos(viewer.button_restart));

        animationManager.animateFor(viewer.image_circle_front, "SHOW_FADE", startTime + 1.1f, 0.7f);
        animationManager.animateFor(viewer.image_circle_back, "SHOW_FADE", startTime + 1.1f, 0.7f);
        viewer.background.addAction(Actions.sequence(
                Actions.alpha(0),
                Actions.parallel(
                        Actions.alpha(0.5f, 0.6f)
                )
        ));
    }
}
