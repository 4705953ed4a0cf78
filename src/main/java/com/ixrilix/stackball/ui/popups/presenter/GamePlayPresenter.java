/*
 * Runs the popup that serves as both the start screen and the in-game HUD. It reacts to button
 * clicks and to numeric messages from the gdx-ai MessageManager, and it animates widgets in and
 * out. onData copies the saved settings into the view and attaches click listeners, and show
 * animates the start screen in. A tap on the background ("empty") starts play. During play,
 * message 14 updates the score, the coins and a boost meter that onUpdate fills and drains every
 * frame. Message 1 schedules the game-over popup, and messages 0 and 11 return to the start
 * screen. Handlers that touch saveGame need onData to have run first.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import app.assets.EffectTriggers;
import app.assets.ScreenMetrics;
import app.graphics.GameConfig;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.ixrilix.stackball.ui.popups.data.UIData;
import com.ixrilix.stackball.ui.popups.view.GamePlayPopup;

import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;

import app.data.GameResources;

import math.Easing;
import com.badlogic.gdx.math.MathUtils;
import math.FloatSize;

import widgets.SkinLabel;
import context.PopupContext;

/** Game play popup presentation methods. */
public class GamePlayPresenter extends PopupPresenter<GamePlayPopup, UIData> implements Telegraph {
    /** Base delay added to the UI animations. */
    public float startTime = 0f;

    /**
     * Length of the current fill burst, counted at half speed. The burst ends once this reaches
     * 0.13.
     */
    private float timeBoost = 0f;
    /**
     * Upper limit on the meter while no boost is active. addBoost sets it from the coin gain.
     */
    private float boostKoeff = 0f;
    /**
     * Current meter fill. onUpdate clamps it to 0..1, and it sets the height and colour of
     * image_boostFront.
     */
    private float boostElapsed = 0f;

    /**
     * True while the meter is filling after a coin gain.
     */
    private boolean isBoostProgress = false;
    /**
     * Whether table_boost is currently shown. onUpdate checks it so the show and hide animations
     * run once per change, not every frame.
     */
    private boolean isShowBoost = false;
    /**
     * Set by message 16. While true, the meter drains from full instead of following coin gains.
     */
    private boolean isBoostOn = false;
    /**
     * Tells onUpdate to restart timeBoost, so each new coin gain gets a full burst.
     */
    private boolean isJustAddScore = false;
    /**
     * Starts the score pulse in onUpdate. It clears itself after 0.25 seconds.
     */
    public boolean scaleScore;

    /**
     * Time into the current score pulse.
     */
    private float timeScaleScore;

    /**
     * Shared instances reused by getBBStartPos and getBBEndPos. Each call overwrites its own
     * object, so a returned value only holds until the next call to the same getter.
     */
    private FloatSize bottomButtonsStartPosition = new FloatSize();
    private FloatSize bottomButtonsEndPosition = new FloatSize();

    /**
     * Index of the next floating label in labels_number. It cycles 0 to 4.
     */
    private int currentText;

    /**
     * One-shot flag from data.isShopClose. It makes showStartUI skip the table_coins animation
     * once.
     */
    private boolean isShopClose;
    /**
     * Blocks the start-screen buttons during play. The delayed task in addListener clears it.
     */
    private boolean inGame;

    private GameResources saveGame;

    /**
     * timeOpen and timeClose are inherited durations. timeOpen also sets the delay before
     * background taps are accepted again.
     */
    public GamePlayPresenter(UIData data, PopupContext context) {
        super(data, context);
        timeOpen = 1.2f;
        timeClose = 0.8f;
        // Subscribe to required messages.
        MessageManager.getInstance().addListeners(this, 0, 1, 5, 14, 12, 18, 16, 13, 21, 11);
    }

    /**
     * Scales the cap by the coin gain of the last drop. For example, 10 coins gives 10 / 25 = 0.4,
     * and 30 coins gives 1.2, which becomes 1.
     */
    private void addBoost() {
        boostKoeff = GameConfig.coins / 25f;
        if (boostKoeff > 1) {
            boostKoeff = 1;
        }
    }

    /**
     * Adds exactly one coin per call, whatever GameConfig.coins is. It then sends message 6, the
     * same message sent after every settings toggle.
     */
    private void addCoins() {
        saveGame.coins++;
        viewer.label_coins.setText("" + saveGame.coins);
        MessageManager.getInstance().dispatchMessage(6);
    }

    /**
     * Handles message 14 in three parts: the floating coin label, the score and best-score labels,
     * and the progress bar.
     */
    private void addScore() {
        //Shows a floating "+coins" label near the score when coins were gained
        if (GameConfig.coins != 0 && viewer.labels_number.size > 0) {
            final SkinLabel label = viewer.labels_number.get(currentText);
            // The labels are reused in rotation, so any animation still running on this one is
            // cleared before it restarts from the base position.
            for (Action a : label.getActions()) {
                label.removeAction(a);
            }
            // The label starts at 55.5% of screen height. It fades out over 0.8 seconds while
            // rising to 82.5% over 1.6 seconds, then snaps back to 57.5%.
            label.setPosition(ScreenMetrics.screenWidth / 2f - viewer.label_score.getWidth() / 2f, ScreenMetrics.screenHeight * 0.555f);
            label.setText("+" + GameConfig.coins);
            label.addAction(Actions.fadeIn(0));
            label.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.fadeOut(0.8f, Easing.fadeCurve),
                            Actions.moveTo(ScreenMetrics.screenWidth / 2f - viewer.label_score.getWidth() / 2f, ScreenMetrics.screenHeight * 0.825f, 1.6f, Easing.moveCurve)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            label.setPosition(ScreenMetrics.screenWidth / 2f - viewer.label_score.getWidth() / 2f, ScreenMetrics.screenHeight * 0.575f);
                        }
                    })
            ));
            // The cap is updated on every coin gain, but a fill burst starts only when no boost is
            // active.
            addBoost();
            if (!isBoostOn) {
                isBoostProgress = true;
                isJustAddScore = true;
            }
        }
        //Updates the score and best score labels
        int score = GameConfig.score;
        if (score > 0 && viewer.label_score != null) {
            scaleScore = true;
            // Advances the rotation even when no coin label was shown. The sequence is 0, 1, 2, 3,
            // 4, then back to 0.
            currentText++;
            if (currentText == 5) currentText = 0;
            viewer.label_score.setText(score);
            // A new best is written straight into saveGame and its label updated at once.
            if (GameConfig.score > saveGame.bestScore) {
                saveGame.bestScore = score;
                viewer.label_best.setText("Best" + ": " + saveGame.bestScore);
            }
        }
        addProgress();
    }

    /**
     * Target position: the actor's current X and the view's resting Y for the bottom buttons.
     */
    private FloatSize getBBEndPos(Actor actor) {
        bottomButtonsEndPosition.set(actor.getX(), viewer.bottomButtonsEndPositionY);
        return bottomButtonsEndPosition;
    }

    /**
     * Off-screen position: the actor's current X and the given Y.
     */
    private FloatSize getBBStartPos(Actor actor, float y) {
        bottomButtonsStartPosition.set(actor.getX(), y);
        return bottomButtonsStartPosition;
    }

    /**
     * Hides the pause button and the score label but leaves the coins table visible.
     */
    private void hideGamePlayUI() {
        animationManager.animate(viewer.button_pause, "HIDE_FADE_SCALE", startTime + 0.0f);
        animationManager.animate(viewer.label_score, "HIDE_FADE_SCALE", startTime + 0.1f);
    }

    /**
     * Same as hideGamePlayUI, plus the coins table.
     */
    private void hideGamePlayUIOnGameOver() {
        animationManager.animate(viewer.button_pause, "HIDE_FADE_SCALE", startTime + 0.0f);
        animationManager.animate(viewer.label_score, "HIDE_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.table_coins, "HIDE_FADE_SCALE", startTime + 0.2f);
    }

    /**
     * Slides the four bottom buttons down to -300 * uiScale, with shop going first and share last.
     * The vibration button and best label fade out.
     */
    private void hideStartUI() {
        animationManager.animateMove(viewer.button_share, "HIDE_MOVE_DOWN", startTime + 0.3f, getBBEndPos(viewer.button_share), getBBStartPos(viewer.button_share, -300f * ScreenMetrics.uiScale));
        animationManager.animateMove(viewer.button_rate, "HIDE_MOVE_DOWN", startTime + 0.2f, getBBEndPos(viewer.button_rate), getBBStartPos(viewer.button_rate, -300f * ScreenMetrics.uiScale));
        animationManager.animateMove(viewer.button_sound, "HIDE_MOVE_DOWN", startTime + 0.1f, getBBEndPos(viewer.button_sound), getBBStartPos(viewer.button_sound, -300f * ScreenMetrics.uiScale));
        animationManager.animateMove(viewer.button_shop, "HIDE_MOVE_DOWN", startTime + 0.0f, getBBEndPos(viewer.button_shop), getBBStartPos(viewer.button_shop, -300f * ScreenMetrics.uiScale));
        animationManager.animate(viewer.button_vibration, "HIDE_FADE_SCALE", startTime + 0.1f);
        animationManager.animate(viewer.label_best, "HIDE_FADE_SCALE", startTime + 0.2f);
    }

    /**
     * Displays the absolute level number as 75 per group plus the index, counted from 1. For
     * example, group 2, index 4 gives 155 for the current level and 156 for the next.
     */
    private void setLevel() {
        viewer.label_currentLevel.setText(Integer.toString(saveGame.levelGroup * 75 + saveGame.levelIndex + 1));
        viewer.label_nextLevel.setText(Integer.toString(saveGame.levelGroup * 75 + saveGame.levelIndex + 2));
        setLevelLabelSize();
    }

    /**
     * Shrinks a label's font when its text is wider than levelNumberWidth. For example, a
     * preferred width of 120 against 80 gives a ratio of 1.5, so the scale becomes
     * label_levels_fontScale / 1.5. A label that fits keeps whatever scale it already has.
     */
    private void setLevelLabelSize() {
        // Current level.
        if (viewer.label_currentLevel.getPrefWidth() > viewer.levelNumberWidth) {
            float widthRatio = viewer.label_currentLevel.getPrefWidth() / viewer.levelNumberWidth;
            viewer.label_currentLevel.setFontScale(viewer.label_levels_fontScale / widthRatio);
        }
        // Next level.
        if (viewer.label_nextLevel.getPrefWidth() > viewer.levelNumberWidth) {
            float widthRatio = viewer.label_nextLevel.getPrefWidth() / viewer.levelNumberWidth;
            viewer.label_nextLevel.setFontScale(viewer.label_levels_fontScale / widthRatio);
        }
    }

    /**
     * The table must be made visible before its show animation can be seen.
     */
    private void showBoost() {
        viewer.table_boost.setVisible(true);
        animationManager.animateFor(viewer.table_boost, "SHOW_FADE_SCALE", startTime + 0f, 0.15f);
    }

    private void showGamePlayUI() {
        viewer.button_pause.setVisible(true);
        viewer.label_score.setVisible(true);
        animationManager.animate(viewer.button_pause, "SHOW_FADE_SCALE", startTime + 0.5f);
        animationManager.animate(viewer.label_score, "SHOW_FADE_SCALE", startTime + 0.2f);
    }

    /**
     * Reward variant of showGamePlayUI. It also brings back table_coins, which
     * hideGamePlayUIOnGameOver faded out.
     */
    private void showGamePlayUIOnReward() {
        viewer.button_pause.setVisible(true);
        viewer.label_score.setVisible(true);
        animationManager.animate(viewer.button_pause, "SHOW_FADE_SCALE", startTime + 0.5f);
        animationManager.animate(viewer.label_score, "SHOW_FADE_SCALE", startTime + 0.2f);
        animationManager.animate(viewer.table_coins, "SHOW_FADE_SCALE", startTime + 0.6f);
    }

    private void showStartUI() {
        animationManager.animate(viewer.button_vibration, "SHOW_FADE_SCALE", startTime + 0.5f);
        animationManager.animate(viewer.table_score, "SHOW_FADE_SCALE", startTime + 0.3f);
        // The flag is consumed here, so only the first start screen after the shop skips the coins
        // animation.
        if (isShopClose) {
            isShopClose = false;
        } else {
            animationManager.animate(viewer.table_coins, "SHOW_FADE_SCALE", startTime + 0.5f);
        }
        // Reverse of hideStartUI: the buttons rise from -300 * uiScale to their resting Y, with
        // share first and shop last.
        animationManager.animateMove(viewer.button_share, "SHOW_MOVE_UP", startTime + 0.3f, getBBStartPos(viewer.button_share, -300f * ScreenMetrics.uiScale), getBBEndPos(viewer.button_share));
        animationManager.animateMove(viewer.button_rate, "SHOW_MOVE_UP", startTime + 0.4f, getBBStartPos(viewer.button_rate, -300f * ScreenMetrics.uiScale), getBBEndPos(viewer.button_rate));
        animationManager.animateMove(viewer.button_sound, "SHOW_MOVE_UP", startTime + 0.5f, getBBStartPos(viewer.button_sound, -300f * ScreenMetrics.uiScale), getBBEndPos(viewer.button_sound));
        animationManager.animateMove(viewer.button_shop, "SHOW_MOVE_UP", startTime + 0.6f, getBBStartPos(viewer.button_shop, -300f * ScreenMetrics.uiScale), getBBEndPos(viewer.button_shop));
        animationManager.animate(viewer.label_best, "SHOW_FADE_SCALE", startTime + 0.7f);
    }

    /**
     * Removes the background listener so further taps don't restart the game. It then unlocks
     * dropping.
     */
    private void startNewGame() {
        showGamePlayUI();
        hideStartUI();
        viewer.removeListener(clickListener);
        GameConfig.dropLocked = false;
    }

    @Override
    public void click(String buttonName) {
        // Every click is ignored while the game is paused.
        if (GameConfig.paused) {
            return;
        }
        // Background taps give no button feedback.
        if (!buttonName.equals("empty")) {
            EffectTriggers.triggerButtonEffect();
        }
        switch (buttonName) {
            case "button_rate":
                // Each start-screen button is ignored once play has begun.
                if (inGame) {
                    break;
                }
                MessageManager.getInstance().dispatchMessage(3);
                break;
            case "button_share":
                if (inGame) {
                    break;
                }
                MessageManager.getInstance().dispatchMessage(2);
                break;
            case "button_sound":
                if (inGame) {
                    break;
                }
                // The ^= flips the saved flag, and the if tests the new value.
                if (saveGame.soundOn ^= true) {
                    viewer.button_sound.setStyle(viewer.skin.get("sound_on", Button.ButtonStyle.class));
                } else {
                    viewer.button_sound.setStyle(viewer.skin.get("sound_off", Button.ButtonStyle.class));
                }
                MessageManager.getInstance().dispatchMessage(6);
                break;
            case "button_shop":
                if (inGame) {
                    break;
                }
                animationManager.animate(viewer.table_score, "HIDE_FADE_SCALE", startTime + 0.1f);
                // Closes this popup before opening the shop with the same data.
                popupManager.closePopup(GamePlayPresenter.class);
                popupManager.openPopup(ShopPresenter.class, data);
                break;
            case "button_vibration":
                if (inGame) {
                    break;
                }
                // *On*
                if (saveGame.vibrationOn ^= true) {
                    viewer.button_vibration.setStyle(viewer.skin.get("vibration_on", Button.ButtonStyle.class));
                    // Message 19 carries the new vibration state as its extra info.
                    MessageManager.getInstance().dispatchMessage(19, true);
                    // *Off*
                } else {
                    viewer.button_vibration.setStyle(viewer.skin.get("vibration_off", Button.ButtonStyle.class));
                    MessageManager.getInstance().dispatchMessage(19, false);
                }
                MessageManager.getInstance().dispatchMessage(6);
                break;
            case "button_pause":
                popupManager.openPopup(PausePresenter.class, data);
                // Sets scaleFactor to 0 and locks dropping while the pause popup is open.
                GameConfig.scaleFactor = 0;
                GameConfig.dropLocked = true;
                break;
            case "empty":
                // inGame is set before startNewGame so the start-screen buttons are locked right
                // away.
                inGame = true;
                startNewGame();
                break;
        }
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean handleMessage(Telegram msg) {
        switch (msg.message) {
            // Same as message 0, except that it also resets the score label to "0".
            case 11:
                // Hide game over ui and show start ui.
                viewer.label_score.setText("0");
                resetLevelProgress();
                hideGamePlayUI();
                // Closes the game-over popup only when it is on top.
                if (popupManager.getTopPresenter() instanceof GameOverPresenter) {
                    popupManager.closePopup(GameOverPresenter.class);
                }
                showStartUI();
                // Background taps start working again only after the timeOpen delay in
                // addListener.
                addListener();
                showInterstitial();
                break;
            case 0:
                // Hide game over ui and show start ui.
                resetLevelProgress();
                hideGamePlayUI();
                if (popupManager.getTopPresenter() instanceof GameOverPresenter) {
                    popupManager.closePopup(GameOverPresenter.class);
                }
                showStartUI();
                addListener();
                showInterstitial();
                break;
            // The interstitial message is sent right away, and the game-over popup opens one
            // second later.
            case 1:
                gameOver();
                showInterstitial();
                break;
            case 14:
                addScore();
                addCoins();
                break;
            case 18:
                addProgress();
                break;
            case 12:
                resetLevelProgress();
                showInterstitial();
                // Update coin view.
                viewer.label_coins.setText("" + saveGame.coins);
                break;
            case 21:
                showGamePlayUIOnReward();
                break;
            case 13:
                setLevel();
                break;
            // 3 is clamped to 1 in the next onUpdate, so the meter starts full. It then drains at
            // a third per second, taking about 3 seconds.
            case 16:
                isBoostOn = true;
                boostElapsed = 3f;
                break;
        }
        return false;
    }

    @Override
    public void hide() {
        // Hides the start UI and drops the background listener along with the popup.
        super.hide();
        hideStartUI();
        viewer.removeListener(clickListener);
    }

    @Override
    protected void onData() {
        super.onData();
        // The progress bar width is the full width scaled by GameConfig.levelProgress. For example, 0.5
        // gives half the width.
        viewer.image_progressFront.setSize(viewer.progress_frontSize.width * GameConfig.levelProgress, viewer.progress_frontSize.height);
        // Every other method that uses saveGame depends on this assignment.
        saveGame = (GameResources) data.save;
        // The flag is copied, then cleared on the shared data so it applies only once.
        if (data.isShopClose) {
            isShopClose = true;
            data.isShopClose = false;
        }
        viewer.label_coins.setText("" + saveGame.coins);
        if (saveGame.vibrationOn) {
            viewer.button_vibration.setStyle(viewer.skin.get("vibration_on", Button.ButtonStyle.class));
        } else {
            viewer.button_vibration.setStyle(viewer.skin.get("vibration_off", Button.ButtonStyle.class));
        }
        if (saveGame.soundOn) {
            viewer.button_sound.setStyle(viewer.skin.get("sound_on", Button.ButtonStyle.class));
        } else {
            viewer.button_sound.setStyle(viewer.skin.get("sound_off", Button.ButtonStyle.class));
        }
        // Set fontScale if preffWidth > levelNumberWidth.
        if (viewer.label_currentLevel.getPrefWidth() > viewer.levelNumberWidth) {
            float widthRatio = viewer.label_currentLevel.getPrefWidth() / viewer.levelNumberWidth;
            // The base scale here is 0.28 * uiScale, not label_levels_fontScale. setLevel below
            // fits the labels again after updating their text.
            viewer.label_currentLevel.setFontScale(0.28f *  ScreenMetrics.uiScale / widthRatio);
        }
        if (viewer.label_nextLevel.getPrefWidth() > viewer.levelNumberWidth) {
            float widthRatio = viewer.label_nextLevel.getPrefWidth() / viewer.levelNumberWidth;
            viewer.label_nextLevel.setFontScale(0.28f *  ScreenMetrics.uiScale / widthRatio);
        }
        // The HUD stays hidden until a game starts.
        viewer.button_pause.setVisible(false);
        viewer.label_score.setVisible(false);
        viewer.table_boost.setVisible(false);
        isShowBoost = false;
        viewer.label_best.setText("Best" + ": " + saveGame.bestScore);
        setLevel();
        // Add listeners.
        viewer.button_rate.addListener(clickListener);
        viewer.button_share.addListener(clickListener);
        viewer.button_sound.addListener(clickListener);
        viewer.button_shop.addListener(clickListener);
        viewer.button_pause.addListener(clickListener);
        viewer.button_vibration.addListener(clickListener);
        viewer.table_score.addListener(clickListener);
        viewer.table_coins.addListener(clickListener);
        // The background listener is attached after a delay, not right away.
        addListener();
    }

    @Override
    public void onUpdate(float delta) {
        // Pulses the score font over 0.25 seconds using sin(t * 720°). At t = 0.125 the sine is 1,
        // giving +0.2 * uiScale. At t = 0.25 it is back to 0.
        if (scaleScore) {
            timeScaleScore += delta;
            if (timeScaleScore <= 0.25f) {
                float t = MathUtils.sinDeg(timeScaleScore * 720f) ;
                viewer.label_score.setFontScale(viewer.label_score_fontScale + (0.2f * t * ScreenMetrics.uiScale ));
            } else {
                scaleScore = false;
                timeScaleScore = 0f;
            }
        }
        // Update the boost bar fill.
        if (isBoostOn) {
            // An active boost drains at a third per second and ends when the meter hits 0.
            boostElapsed -= delta / 3f;
            if (boostElapsed <= 0f) {
                isBoostOn = false;
                isBoostProgress = false;
            }
            boostElapsed = MathUtils.clamp(boostElapsed, 0, 1f);
        } else {
            if (isBoostProgress) {
                // A burst fills at half a unit per second. It stops once timeBoost reaches 0.13,
                // which is about 0.26 seconds of real time, adding roughly 0.13 to the fill.
                boostElapsed += delta / 2f;
                if (isJustAddScore) {
                    timeBoost = 0f;
                    isJustAddScore = false;
                }
                timeBoost += delta / 2f;
                if (timeBoost >= 0.13f) {
                    isBoostProgress = false;
                    timeBoost = 0f;
                }
            } else {
                // With no burst running, the meter drains at 1.5 per second.
                boostElapsed -= delta * 1.5f;
            }
            // Outside a boost, the fill can never exceed the cap from addBoost.
            boostElapsed = MathUtils.clamp(boostElapsed, 0, boostKoeff);
        }
        // The meter shows at a fill of 0.25. It hides below 0.25 outside a boost, or below 0.01
        // during one.
        if (boostElapsed >= 0.25f && !isShowBoost && !isBoostOn) {
            showBoost();
            isShowBoost = true;
        } else if (boostElapsed < 0.01f && isShowBoost && isBoostOn) {
            hideBoost();
            isShowBoost = false;
        } else if (boostElapsed < 0.25f && isShowBoost && !isBoostOn) {
            hideBoost();
            isShowBoost = false;
        }
        viewer.image_boostFront.setSize(viewer.boost_frontSize.width, viewer.boost_frontSize.height * boostElapsed);
        // Red is twice the fill and green is twice the remainder, so 0 is green, 0.5 is yellow and
        // 1 is red.
        viewer.image_boostFront.setColor((boostElapsed) * 2f, (1f - boostElapsed) * 2f, 0f, 1f);
    }

    @Override
    public void show() {
        super.show();
        showStartUI();
    }

    /**
     * Waits timeOpen seconds, then re-attaches the background listener and clears inGame.
     */
    private void addListener() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                viewer.addListener(clickListener);
                inGame = false;
            }
        }, timeOpen);
    }

    /**
     * Uses the same width formula as onData, applied to the current levelProgress.
     */
    private void addProgress() {
        viewer.image_progressFront.setSize(viewer.progress_frontSize.width * GameConfig.levelProgress, viewer.progress_frontSize.height);
    }

    /**
     * Waits one second before hiding the HUD and opening the game-over popup.
     */
    private void gameOver() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Hides game play popup ui.
                hideGamePlayUIOnGameOver();
                popupManager.openPopup(GameOverPresenter.class, data);
            }
        }, 1);
    }

    private void hideBoost() {
        animationManager.animateFor(viewer.table_boost, "HIDE_FADE_SCALE", startTime + 0f, 0.15f);
    }

    private void resetLevelProgress() {
        // Sets the width to zero, with a fixed height of 28 * uiScale.
        viewer.image_progressFront.setSize(0f, ScreenMetrics.uiScale* 28);
    }

    private void showInterstitial() {
        // Sends message 4. It is sent on game over, on a return to the start screen, and on
        // message 12.
        MessageManager.getInstance().dispatchMessage(4);
    }
}
