/*
 * Builds the full-screen game-over screen over a tinted backdrop. Progress, score and best labels
 * stack at fixed fractions of the screen height. A bottom row holds a video-ad button with two
 * radial circle images and a caption on the left, and a restart button on the right. handleData
 * takes the skin from GamePlayData and picks buttonSize and image_circleSize from the aspect
 * ratio, and then buildUI places every actor with absolute coordinates. The bottom row is centered
 * on 0.34 of the screen height, and the two columns sit 90 * uiScale to either side of centerX.
 */
package com.ixrilix.stackball.ui.popups.view;

import app.assets.ScreenMetrics;
import app.assets.GameColors;
import app.graphics.GameConfig;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.telteren.engine.ui.mvp.view.PopupView;

import widgets.SkinButton;
import sprites.RadialSprite;
import widgets.SkinLabel;
import data.GamePlayData;
import data.PopupData;

public class GameOverPopup extends PopupView
{
    private Skin skin;

    public Image background;

    public Image image_circle_back;
    public Image image_circle_front;

    public RadialSprite radialSprite1;
    public RadialSprite radialSprite2;

    public SkinLabel label_progress;
    public SkinLabel label_score;
    public SkinLabel label_best;
    public SkinLabel label_video_ad;
    public SkinButton button_video_ad;
    public SkinButton button_restart;

    /**
     * buildUI applies this as the score label's font scale.
     */
    public float label_score_fontScale = 0.5f * ScreenMetrics.uiScale;
    public float label_progress_FontScale = 0.32f * ScreenMetrics.uiScale;
    public float label_video_ad_FontScale = 0.14f * ScreenMetrics.uiScale;
    /**
     * buildUI sets this to the lower-edge y of the bottom-row buttons; it stays 0 until buildUI
     * has run.
     */
    public float bottomButtonsEndPositionY = 0;

    /**
     * Both sizes below are only starting values, since every branch in handleData overwrites them
     * before buildUI.
     */
    public float buttonSize = 90 * ScreenMetrics.uiScale;
    public float image_circleSize = 146 * ScreenMetrics.uiScale;

    private void buildUI()
    {
        float w = ScreenMetrics.screenWidth;
        float h = ScreenMetrics.screenHeight;

        this.setSize(w, h);
        this.setPosition(ScreenMetrics.centerX - this.getWidth() / 2, ScreenMetrics.centerY - this.getHeight() / 2);
        this.pad(0);

        background = new Image(skin, "white");
        background.setSize(w, h);
        background.setColor(GameColors.highlightColor);

        label_progress = new SkinLabel("0% Progress", skin, "default");
        label_progress.setSize(320 * ScreenMetrics.uiScale, 100 * ScreenMetrics.uiScale);
        label_progress.setFontScale(0.32f * ScreenMetrics.uiScale);
        // Each label box is centered on w / 2, with its y at a fraction of the height: progress
        // 0.76, score 0.67 and best 0.53. On a 2000-high screen those are 1520, 1340 and 1060.
        label_progress.setPosition(w / 2 - label_progress.getWidth() / 2, h * 0.76f);
        label_progress.setAlignment(Align.center);
        label_progress.setColor(Color.ORANGE);

        label_score = new SkinLabel("Score: 0", skin, "default");
        label_score.setColor(Color.WHITE);
        // The score box height follows the screen height (10 percent) rather than uiScale.
        label_score.setSize(320 * ScreenMetrics.uiScale, h * 0.10f);
        label_score.setPosition(w / 2 - label_score.getWidth() / 2, h * 0.67f);
        label_score.setFontScale(label_score_fontScale);
        label_score.setAlignment(Align.center);

        label_best = new SkinLabel("Best: 0", skin, "yellow");
        label_best.setSize(240 * ScreenMetrics.uiScale, 100 * ScreenMetrics.uiScale);
        label_best.setFontScale(0.28f * ScreenMetrics.uiScale);
        label_best.setPosition(w / 2 - label_best.getWidth() / 2, h * 0.53f);
        label_best.setAlignment(Align.center);

        label_video_ad = new SkinLabel("Watch Video Ad", skin, "default");
        label_video_ad.setColor(Color.WHITE);
        label_video_ad.setSize(120 * ScreenMetrics.uiScale, 20 * ScreenMetrics.uiScale);
        label_video_ad.setOrigin(Align.center);
        // The caption is centered in the left column and raised so its center sits 15 * uiScale
        // above the circle's top edge, which is at 0.34h + image_circleSize / 2.
        label_video_ad.setPosition(ScreenMetrics.centerX - label_video_ad.getWidth() / 2 - 90 * ScreenMetrics.uiScale, h * 0.34f - label_video_ad.getHeight() / 2 + image_circleSize / 2 + 15 * ScreenMetrics.uiScale);
        label_video_ad.setFontScale(label_video_ad_FontScale);
        label_video_ad.setAlignment(Align.center);

        // This equals the y given to both bottom buttons, so it is their shared lower edge.
        bottomButtonsEndPositionY = h * 0.34f - buttonSize / 2;

        radialSprite1 = new RadialSprite(skin.getRegion("image_circle"));
        // Uses the same region and base color as the front circle but at 0.6 alpha.
        radialSprite1.setColor(new Color(GameColors.whiteColor.r, GameColors.whiteColor.g, GameColors.whiteColor.b, 0.6f));
        // The origin x sits 50 unscaled pixels right of the center, while radialSprite2 uses the
        // exact center.
        radialSprite1.setOrigin(image_circleSize / 2 + 50, image_circleSize / 2);
        radialSprite1.setScale(1, -1);

        image_circle_back = new Image(radialSprite1);
        image_circle_back.setSize(image_circleSize, image_circleSize);
        image_circle_back.setOrigin(image_circleSize / 2, image_circleSize / 2);
        // Both circle images share the video-ad button's center, (centerX - 90 * uiScale, 0.34h).
        image_circle_back.setPosition(ScreenMetrics.centerX - image_circleSize / 2 - 90 * ScreenMetrics.uiScale, h * 0.34f - image_circleSize / 2);
        image_circle_back.invalidate();

        radialSprite2 = new RadialSprite(skin.getRegion("image_circle"));
        radialSprite2.setColor(new Color(GameColors.whiteColor.r, GameColors.whiteColor.g, GameColors.whiteColor.b, 1f));
        radialSprite2.setOrigin(image_circleSize / 2, image_circleSize / 2);
        radialSprite2.setScale(1, -1);

        image_circle_front = new Image(radialSprite2);
        image_circle_front.setSize(image_circleSize, image_circleSize);
        image_circle_front.setOrigin(image_circleSize / 2, image_circleSize / 2);
        image_circle_front.setPosition(ScreenMetrics.centerX - image_circleSize / 2 - 90 * ScreenMetrics.uiScale, h * 0.34f - image_circleSize / 2);
        image_circle_front.invalidate();

        button_video_ad = new SkinButton(skin, "video_ad");
        button_video_ad.setName("button_video_ad");
        button_video_ad.setTouchScale(0.9f);
        button_video_ad.invalidate();
        button_video_ad.setSize(buttonSize, buttonSize);
        // The left column is centered at centerX - 90 * uiScale and restart mirrors it at + 90 *
        // uiScale; for example, with uiScale 1 and centerX 540 the centers are 450 and 630.
        button_video_ad.setPosition(ScreenMetrics.centerX - buttonSize / 2 - 90 * ScreenMetrics.uiScale, h * 0.34f - buttonSize / 2);

        button_restart = new SkinButton(skin, "restart");
        button_restart.setName("button_restart");
        button_restart.setTouchScale(0.9f);
        button_restart.invalidate();
        button_restart.setSize(buttonSize, buttonSize);
        button_restart.setPosition(ScreenMetrics.centerX - button_restart.getWidth() / 2 + 90 * ScreenMetrics.uiScale, h * 0.34f - buttonSize / 2);

        // Add order sets drawing depth, from the backdrop at the back to the buttons in front. The
        // buttons draw over the circles, and scene2d hit testing checks them before the circles.
        addActor(background);
        addActor(label_progress);
        addActor(label_score);
        addActor(label_best);
        addActor(label_video_ad);
        addActor(image_circle_back);
        addActor(image_circle_front);
        addActor(button_video_ad);
        addActor(button_restart);
    }

    @Override
    public void handleData(PopupData data)
    {
        // The cast throws ClassCastException if the data is not a GamePlayData.
        GamePlayData gpd = (GamePlayData) data;
        skin = gpd.skin;

        // Height over width: 2340 / 1080 ≈ 2.17 takes the first branch, 2000 / 1000 = 2.0 takes
        // the second, and 1920 / 1080 ≈ 1.78 takes the last.
        float screenRatio = ScreenMetrics.screenHeight / ScreenMetrics.screenWidth;

        // pick button and circle sizes by screen aspect ratio
        if(screenRatio > 2.0f) {
            buttonSize = GameConfig.buttonWidth;
            // The circle shrinks as the screen gets taller: 152, then 132, then 116 design units.
            image_circleSize = 116 * ScreenMetrics.uiScale;
        } else if(screenRatio > 1.8f) {
            buttonSize = GameConfig.buttonHeight;
            image_circleSize = 132 * ScreenMetrics.uiScale;
        } else {
            buttonSize = GameConfig.buttonSpacing;
            image_circleSize = 152 * ScreenMetrics.uiScale;
        }

        // buildUI runs last because it reads the skin and both sizes chosen above.
        buildUI();
    }

    @Override
    public boolean filterData(PopupData data)
    {
        // Accepts only data whose runtime type is GamePlayData or a subtype, which is the type
        // handleData casts to.
        return data instanceof GamePlayData;
    }

    @Override
    public void clearChildren() {
        // Forwards to the PopupView version with no added behaviour.
        super.clearChildren();
    }
}
