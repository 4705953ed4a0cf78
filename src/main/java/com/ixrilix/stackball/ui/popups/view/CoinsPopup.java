/*
 * Builds a full-screen offer popup over a tinted backdrop. A centered dialog shows a coin-reward
 * title, one large watch-ad button and a small close button. handleData copies the skin from
 * GamePlayData and chooses buttonSize from the screen aspect ratio before buildUI reads both.
 * Inside the dialog, table rows lay out the title and the watch-ad button, while the close button
 * is added as a plain child that keeps its own coordinates.
 */
package com.ixrilix.stackball.ui.popups.view;

import app.assets.ScreenMetrics;
import app.assets.GameColors;
import app.graphics.GameConfig;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.telteren.engine.ui.mvp.view.PopupView;

import widgets.SkinButton;
import widgets.SkinLabel;
import data.CoinsPopupData;
import data.GamePlayData;
import data.PopupData;

public class CoinsPopup extends PopupView
{
    /**
     * This is only the starting value, because handleData replaces it in every branch before
     * buildUI uses it.
     */
    public float buttonSize = 90 * ScreenMetrics.uiScale;
    /**
     * Must be assigned by handleData before buildUI, which pulls every drawable and style from it.
     */
    public Skin skin;

    public Image background;
    public Table table_dialog;
    public SkinLabel label_title;
    public SkinButton button_close;
    public SkinButton button_watch_ad;

    private void buildUI()
    {
        float w = ScreenMetrics.screenWidth;
        float h = ScreenMetrics.screenHeight;

        this.setSize(w, h);
        this.setPosition(ScreenMetrics.centerX - this.getWidth() / 2, ScreenMetrics.centerY - this.getHeight() / 2);
        this.pad(0);

        background = new Image(skin, "white");
        background.setSize(w, h);
        // A stretched white region tinted with highlightColor that fills the screen behind the
        // dialog.
        background.setColor(GameColors.highlightColor);

        table_dialog = new Table();
        table_dialog.pad(0);
        table_dialog.setBackground(skin.getDrawable("image_dialog"));
        table_dialog.setSize(308 * ScreenMetrics.uiScale, 262 * ScreenMetrics.uiScale);
        // Centers the 308 by 262 (times uiScale) dialog: at uiScale 1 on a 1080 by 1920 screen it
        // lands at (386, 829).
        table_dialog.setPosition(w / 2 - table_dialog.getWidth() / 2, h / 2 - table_dialog.getHeight() / 2);

        NinePatchDrawable nine_patch = (NinePatchDrawable)skin.getDrawable("image_dialog");
        final NinePatch patch = nine_patch.getPatch();

        // Rescales the dialog nine-patch so its total height equals 106 * uiScale. For example, a
        // 159-pixel patch at uiScale 1 gets sc = 106 / 159 ≈ 0.67 applied to its edges and
        // padding.
        float sc = 106.0f * ScreenMetrics.uiScale;
        sc /= patch.getTotalHeight();
        patch.scale(sc, sc);

        label_title = new SkinLabel("Get 100 Coins", skin, "default");
        label_title.setAlignment(Align.center);
        label_title.setFontScale(0.23f * ScreenMetrics.uiScale);
        label_title.setSize(100 * ScreenMetrics.uiScale, 20 * ScreenMetrics.uiScale);

        button_close = new SkinButton(skin, "close");
        button_close.setName("button_close");
        button_close.setTouchScale(0.9f);
        button_close.setSize(36 * ScreenMetrics.uiScale, 36 * ScreenMetrics.uiScale);
        // The close button is positioned in dialog coordinates, 12 units in from the top-right
        // corner; at uiScale 1 that is x = 308 - 36 - 12 = 260 and y = 262 - 36 - 12 = 214.
        button_close.setPosition(table_dialog.getWidth() - button_close.getWidth() - 12 * ScreenMetrics.uiScale, table_dialog.getHeight() - button_close.getHeight() - 12 * ScreenMetrics.uiScale);

        button_watch_ad = new SkinButton(skin, "watch_ad");
        button_watch_ad.setName("button_watch_ad");
        button_watch_ad.setTouchScale(0.9f);
        button_watch_ad.setSize(buttonSize * 1.2f, buttonSize * 1.2f);
        button_watch_ad.setPosition(w - (buttonSize + 10 * ScreenMetrics.uiScale) * 2, h - button_watch_ad.getHeight() - 5 * ScreenMetrics.uiScale);

        table_dialog.add(label_title).size(100 * ScreenMetrics.uiScale, 20 * ScreenMetrics.uiScale).padTop(44 * ScreenMetrics.uiScale);
        table_dialog.row();
        // The watch-ad cell is buttonSize * 1.2 square, 108 when buttonSize is 90, and expand
        // gives it the space left below the title row.
        table_dialog.add(button_watch_ad).size(buttonSize * 1.2f).expand().fill().padBottom(0 * ScreenMetrics.uiScale);

        // addActor keeps the close button out of the table's cell layout, so the corner position
        // set above stays in effect. Because it is added last, it draws over the cells.
        table_dialog.addActor(button_close);

        addActor(background);
        addActor(table_dialog);
    }

    @Override
    public void handleData(PopupData data)
    {
        // The cast throws ClassCastException for data that is not a GamePlayData.
        GamePlayData gpd = (GamePlayData) data;
        skin = gpd.skin;

        // Height over width, for example 2400 / 1080 ≈ 2.22 takes the first branch and 1920 / 1080
        // ≈ 1.78 falls through to the last; exactly 2.0 fails the first strict test.
        float screenRatio = ScreenMetrics.screenHeight / ScreenMetrics.screenWidth;

        // pick the button size by screen aspect ratio
        if(screenRatio > 2.0f) {
            buttonSize = GameConfig.buttonWidth;
        } else if(screenRatio > 1.8f) {
            buttonSize = GameConfig.buttonHeight;
        } else {
            buttonSize = GameConfig.buttonSpacing;
        }

        // Builds only after the skin and buttonSize are in place.
        buildUI();
    }

    @Override
    public boolean filterData(PopupData data)
    {
        // Accepts only data whose runtime type is CoinsPopupData or a subtype of it.
        return data instanceof CoinsPopupData;
    }

    @Override
    public void clearChildren() {
        // Forwards to the PopupView version without adding anything.
        super.clearChildren();

    }
}
