/*
 * Builds a full-screen yes/no popup over a tinted backdrop that asks the player whether to buy a
 * skin. handleData takes the skin from the incoming GamePlayData and picks buttonSize from the
 * screen's height-to-width ratio. It then calls buildUI, which reads both fields, so they must be
 * set first. buildUI centers a fixed-size dialog table with a rescaled nine-patch background and
 * stacks the title above a nested table that holds the yes and no buttons. It adds the backdrop
 * before the dialog so the dialog draws on top, and filterData decides which popup data this view
 * accepts.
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

public class BuyPopup extends PopupView
{
    /**
     * This is only the starting value: every branch in handleData overwrites it before buildUI
     * reads it.
     */
    public float buttonSize = 90 * ScreenMetrics.uiScale;
    /**
     * handleData fills this from GamePlayData, and buildUI takes every region, drawable and style
     * from it, so it must be set before layout.
     */
    public Skin skin;

    public Image background;
    public Table table_dialog;
    public SkinLabel label_title;
    public SkinButton button_yes;
    public SkinButton button_no;

    private void buildUI()
    {
        float w = ScreenMetrics.screenWidth;
        float h = ScreenMetrics.screenHeight;

        this.setSize(w, h);
        // Centers the screen-sized popup on the ScreenMetrics center point.
        this.setPosition(ScreenMetrics.centerX - this.getWidth() / 2, ScreenMetrics.centerY - this.getHeight() / 2);
        this.pad(0);

        background = new Image(skin, "white");
        background.setSize(w, h);
        background.setColor(GameColors.highlightColor);

        table_dialog = new Table();
        table_dialog.pad(0);
        table_dialog.setBackground(skin.getDrawable("image_dialog"));
        // The dialog is 308 by 262 design units scaled by uiScale and centered in the popup; at
        // uiScale 1 on a 1080-wide screen its x is 540 - 154 = 386.
        table_dialog.setSize(308 * ScreenMetrics.uiScale, 262 * ScreenMetrics.uiScale);
        table_dialog.setPosition(w / 2 - table_dialog.getWidth() / 2, h / 2 - table_dialog.getHeight() / 2);

        NinePatchDrawable nine_patch = (NinePatchDrawable)skin.getDrawable("image_dialog");
        final NinePatch patch = nine_patch.getPatch();

        // Scales the nine-patch so its total height becomes 106 * uiScale. For example, a
        // 212-pixel patch at uiScale 1 gives sc = 106 / 212 = 0.5, which halves its borders and
        // padding. This scaling runs after setBackground, on the patch that getPatch returns.
        float sc = 106.0f * ScreenMetrics.uiScale;
        sc /= patch.getTotalHeight();
        patch.scale(sc, sc);

        label_title = new SkinLabel("Buy Skin?", skin, "default");
        label_title.setAlignment(Align.center);
        label_title.setFontScale(0.23f * ScreenMetrics.uiScale);
        label_title.setSize(100 * ScreenMetrics.uiScale, 20 * ScreenMetrics.uiScale);

        Table table = new Table();
        table.pad(0);

        button_yes = new SkinButton(skin, "yes");
        button_yes.setName("button_yes");
        button_yes.setTouchScale(0.9f);
        button_yes.setSize(buttonSize * 1, buttonSize * 1);
        button_yes.setPosition(w - (buttonSize + 10 * ScreenMetrics.uiScale) * 2, h - button_yes.getHeight() - 5 * ScreenMetrics.uiScale);

        button_no = new SkinButton(skin, "no");
        button_no.setName("button_no");
        button_no.setTouchScale(0.9f);
        button_no.setSize(buttonSize * 1, buttonSize * 1);
        button_no.setPosition(w - (buttonSize + 10 * ScreenMetrics.uiScale) * 2, h - button_yes.getHeight() - 5 * ScreenMetrics.uiScale);

        // Both cells are fixed at buttonSize, and expand splits the inner table's leftover width
        // between them. The 32-unit pads keep yes off the left edge and no off the right edge.
        table.add(button_yes).size(buttonSize * 1).expand().fill().padLeft(32 * ScreenMetrics.uiScale);
        table.add(button_no).size(buttonSize * 1).expand().fill().padRight(32 * ScreenMetrics.uiScale);

        table_dialog.add(label_title).size(100 * ScreenMetrics.uiScale, 20 * ScreenMetrics.uiScale).padTop(44 * ScreenMetrics.uiScale);
        table_dialog.row();
        // The button row is buttonSize * 4 wide by buttonSize * 1.2 high, for example 360 by 108
        // when buttonSize is 90, and it sits 15 units below the title.
        table_dialog.add(table).size(buttonSize * 4, buttonSize * 1.2f).expand().fill().padTop(15 * ScreenMetrics.uiScale);

        // The backdrop is added first so it stays beneath the dialog in draw order.
        addActor(background);
        addActor(table_dialog);
    }

    @Override
    public void handleData(PopupData data)
    {
        // The cast throws ClassCastException for any data that is not a GamePlayData.
        GamePlayData gpd = (GamePlayData) data;
        skin = gpd.skin;

        // Height over width: 2340 / 1080 ≈ 2.17 takes the first branch, 2000 / 1000 = 2.0 fails
        // the strict test and takes the second, and 1920 / 1080 ≈ 1.78 takes the last.
        float screenRatio = ScreenMetrics.screenHeight / ScreenMetrics.screenWidth;

        // pick the button size by screen aspect ratio
        if(screenRatio > 2.0f) {
            buttonSize = GameConfig.buttonWidth;
        } else if(screenRatio > 1.8f) {
            buttonSize = GameConfig.buttonHeight;
        } else {
            buttonSize = GameConfig.buttonSpacing;
        }

        // Layout runs only after skin and buttonSize are both set.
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
        // Adds no behaviour of its own and forwards to the PopupView version.
        super.clearChildren();

    }
}
