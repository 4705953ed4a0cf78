/*
 * Builds the in-game overlay once a GamePlayData arrives. handleData takes the skin from the data,
 * and buildUI lays out a level progress panel, a coins panel, a vertical boost meter, the score
 * and best labels, the top-left buttons and a bottom row of four buttons, all in absolute screen
 * coordinates scaled by ScreenMetrics.uiScale. The screen's height-to-width ratio picks one of
 * three sizes for the score panel, the buttons and the coins text. Widgets stay in public fields
 * so other code can update them. The progress and boost fill images start empty, and clearChildren
 * keeps the five-label bubble pool in labels_number in step with the children.
 */
package com.ixrilix.stackball.ui.popups.view;

import app.assets.ScreenMetrics;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telteren.engine.ui.mvp.view.PopupView;

import app.graphics.GameConfig;

import math.FloatSize;

import widgets.SkinButton;

import widgets.SkinLabel;

import data.GamePlayData;
import data.PopupData;

public class GamePlayPopup extends PopupView {

	public SkinLabel label_coins, label_score, label_nextLevel, label_currentLevel, label_best;
	public SkinButton button_pause, button_vibration, button_sound, button_share, button_rate, button_shop;
	public Table table_score, table_coins, table_boost, table_score_progress, table_boost_progress, table_scale_score;
	public Image image_progressFront, image_progressFrame,image_boostFront, image_boostFrame;
	public Skin skin;
	/**
	 * Filled by initBubbles, where each label starts transparent with inUse false; clearChildren
	 * empties this list along with the removed actors.
	 */
	public Array<SkinLabel> labels_number = new Array<SkinLabel>();
	/**
	 * Y of the bottom button row; it stays 0 until buildUI sets it to 16% of the screen height,
	 * e.g. 307.2 on a 1920-high screen.
	 */
	public float bottomButtonsEndPositionY = 0;
	/**
	 * Cell side for each level number; buildUI shrinks a number's font when its preferred width is
	 * larger. Like the other fields here, it reads uiScale as it is when the popup is constructed.
	 */
	public float levelNumberWidth = 37 * ScreenMetrics.uiScale;
	public float coinsNumberWidth = 76 * ScreenMetrics.uiScale;
	
	public float label_levels_fontScale = 0.28f * ScreenMetrics.uiScale;
	public float label_score_fontScale = 0.5f * ScreenMetrics.uiScale;
	public float labels_number_fontScale = 0.37f * ScreenMetrics.uiScale;
	/**
	 * Full size of the progress fill, which buildUI sets one scaled unit smaller than its track in
	 * each direction.
	 */
	public FloatSize progress_frontSize = new FloatSize();
	public FloatSize boost_frontSize = new FloatSize();
	
	public float buttonSize;
	public float label_coins_fontScale;
	public float label_coins_padTop;
	
	/**
	 * The coins font scale and top padding match the values buildUI uses for ratios up to 1.8;
	 * buildUI overwrites these and buttonSize in every branch.
	 */
	public GamePlayPopup() {
		label_coins_fontScale = 0.217f * ScreenMetrics.uiScale;
		label_coins_padTop = 43 * ScreenMetrics.uiScale;
		buttonSize = 90 * ScreenMetrics.uiScale;
	}
	
	/**
	 * Must run after skin is set, since every drawable and label style comes from it; y is
	 * measured up from the bottom, so widgets at the top subtract their own height from
	 * screenHeight.
	 */
	private void buildUI() {
		float screenWidth = ScreenMetrics.screenWidth;
		float screenHeight = ScreenMetrics.screenHeight;
		setSize(screenWidth, screenHeight);
		setPosition(
				ScreenMetrics.centerX - getWidth() / 2,
				ScreenMetrics.centerY - getHeight() / 2);
		pad(0);

		// Wraps table_score so the whole panel can be scaled about its centre origin;
		// setTransform(true) is needed for a group's scale to affect how its children are drawn.
		table_scale_score = new Table();
		table_scale_score.pad(0);
		table_scale_score.setSize(227*ScreenMetrics.uiScale, 59*ScreenMetrics.uiScale);
		table_scale_score.setPosition(screenWidth / 2 - table_scale_score.getWidth() / 2, screenHeight
				- table_scale_score.getHeight() - 25 * ScreenMetrics.uiScale);
		table_scale_score.setOrigin(table_scale_score.getWidth()/2, table_scale_score.getHeight()/2);
		
		table_score = new Table();
		table_score.setSize(227*ScreenMetrics.uiScale, 59*ScreenMetrics.uiScale);
		table_score.setPosition(screenWidth / 2 - table_score.getWidth() / 2, screenHeight
				- table_score.getHeight() - 25 * ScreenMetrics.uiScale);
		table_score.setBackground(skin.getDrawable("image_score_panel"));
		table_score.pad(0);
		table_scale_score.add(table_score).size(227*ScreenMetrics.uiScale, 59*ScreenMetrics.uiScale);
		table_score.setTransform(true);
		table_scale_score.setTransform(true);

		// Taller screens get a smaller score panel, smaller buttons and a smaller coins label
		if (screenHeight / screenWidth > 2f) {
			// With 1080x2340 the ratio is 2.17 and takes this branch; 1080x2160 gives exactly 2.0
			// and falls to the next; 1080x1920 gives 1.78 and takes the last. The position uses
			// the unscaled size, but with the centre origin the scaled panel stays centred
			// horizontally.
			table_scale_score.setScale(0.76f);
			table_scale_score.setPosition(screenWidth / 2 - table_scale_score.getWidth() / 2, screenHeight
				- table_scale_score.getHeight() - 16 * ScreenMetrics.uiScale);	
			buttonSize = GameConfig.buttonWidth;
			label_coins_fontScale = 0.16383499f * ScreenMetrics.uiScale;
			label_coins_padTop = 32.465f * ScreenMetrics.uiScale;
		} else if (screenHeight / screenWidth > 1.8f) {
			table_scale_score.setScale(0.88f);
			table_scale_score.setPosition(screenWidth / 2 - table_scale_score.getWidth() / 2, screenHeight
				- table_scale_score.getHeight() - 21 * ScreenMetrics.uiScale);
			buttonSize = GameConfig.buttonHeight;
			label_coins_fontScale = 0.18792199f * ScreenMetrics.uiScale;
			label_coins_padTop = 37.238f * ScreenMetrics.uiScale;
		} else {
			table_scale_score.setScale(1f);
			table_scale_score.setPosition(screenWidth / 2 - table_scale_score.getWidth() / 2, screenHeight
				- table_scale_score.getHeight() - 25 * ScreenMetrics.uiScale);
			buttonSize = GameConfig.buttonSpacing;
			label_coins_fontScale = 0.217f * ScreenMetrics.uiScale;
			label_coins_padTop = 43 * ScreenMetrics.uiScale;
		}
		
		button_pause = new SkinButton(skin, "pause");
		button_pause.setName("button_pause");
		button_pause.setTouchScale(0.9f);
		button_pause.setSize(buttonSize, buttonSize);
		button_pause.setPosition(10 * ScreenMetrics.uiScale, screenHeight
				- button_pause.getHeight() - 10 * ScreenMetrics.uiScale);

		button_vibration = new SkinButton(skin, "vibration_on");
		button_vibration.setName("button_vibration");
		button_vibration.setTouchScale(0.9f);
		button_vibration.invalidate();
		button_vibration.setSize(buttonSize, buttonSize);
		button_vibration.setPosition(10 * ScreenMetrics.uiScale, screenHeight
				- button_vibration.getHeight() - 10 * ScreenMetrics.uiScale);

		label_currentLevel = new SkinLabel("1", skin, "default");
		label_currentLevel.setFontScale(label_levels_fontScale);
		label_currentLevel.setSize(levelNumberWidth, levelNumberWidth);
		label_currentLevel.setAlignment(Align.center);

		FloatSize progress_size = new FloatSize(132 * ScreenMetrics.uiScale, 29 * ScreenMetrics.uiScale);
		progress_frontSize.set(131 * ScreenMetrics.uiScale, 28 * ScreenMetrics.uiScale);
		FloatSize progress_frameSize = new FloatSize(132 * ScreenMetrics.uiScale, 29 * ScreenMetrics.uiScale);
		
		table_score_progress = new Table();
		table_score_progress.setBackground(skin.getDrawable("image_progress_back"));
		table_score_progress.setSize(progress_size.width, progress_size.height);
		table_score_progress.pad(0);
		
		image_progressFront = new Image(skin, "image_progress_front");
		// Zero width makes the bar start empty; progress_frontSize keeps the full width.
		image_progressFront.setSize(0, progress_frontSize.height);
		image_progressFrame = new Image(skin, "image_progress_frame");
		image_progressFrame.setSize(progress_frameSize.width, progress_frameSize.height);
		// Added as plain actors rather than cells, so the table does not lay them out; adding the
		// frame second draws it over the fill.
		table_score_progress.addActor(image_progressFront);
		table_score_progress.addActor(image_progressFrame);

		label_nextLevel = new SkinLabel("2", skin, "default");
		label_nextLevel.setFontScale(label_levels_fontScale);
		label_nextLevel.setSize(levelNumberWidth, levelNumberWidth);
		label_nextLevel.setAlignment(Align.center);

		// One row of three cells: current level, progress track, next level.
		table_score.add(label_currentLevel).size(levelNumberWidth).padBottom(4.5f * ScreenMetrics.uiScale)
				.padLeft(7 * ScreenMetrics.uiScale);
		table_score.add(table_score_progress).size(progress_size.width, progress_size.height)
				.padBottom(5 * ScreenMetrics.uiScale).expand().fill();
		table_score.add(label_nextLevel).size(levelNumberWidth).padBottom(4.5f * ScreenMetrics.uiScale)
				.padRight(7 * ScreenMetrics.uiScale);

		// Shrink the level numbers so they fit their cells
		if (label_currentLevel.getPrefWidth() > levelNumberWidth) {
			// k is how many times too wide the text is: a preferred width of 74 against a 37 cell
			// gives k = 2 and halves the font scale. This check runs once here, on the initial
			// text.
			float k = label_currentLevel.getPrefWidth() / levelNumberWidth;
			label_currentLevel.setFontScale(label_levels_fontScale / k);
		}
		if (label_nextLevel.getPrefWidth() > levelNumberWidth) {
			float k = label_nextLevel.getPrefWidth() / levelNumberWidth;
			label_nextLevel.setFontScale(label_levels_fontScale / k);
		}

		// Sized like a button and placed in the top-right corner, 10 scaled units from both edges.
		table_coins = new Table();
		table_coins.setSize(buttonSize, buttonSize);
		table_coins.setPosition(screenWidth - buttonSize - 10 * ScreenMetrics.uiScale, screenHeight
				- table_coins.getHeight() - 10 * ScreenMetrics.uiScale);
		table_coins.setBackground(skin.getDrawable("image_coins_panel"));
		table_coins.pad(0);
		label_coins = new SkinLabel("0", skin, "default");
		label_coins.setAlignment(Align.center);
		label_coins.setFontScale(label_coins_fontScale);

		label_coins.setSize(coinsNumberWidth, coinsNumberWidth);
		table_coins.add(label_coins).size(coinsNumberWidth).padTop(label_coins_padTop);

		// Same shrink as the level numbers, against the coins cell width.
		if (label_coins.getPrefWidth() > coinsNumberWidth) {
			float k = label_coins.getPrefWidth() / coinsNumberWidth;
			label_coins.setFontScale(label_coins_fontScale / k);
		}

		label_best = new SkinLabel("Best: 0", skin, "yellow");
		label_best.setSize(240 * ScreenMetrics.uiScale, 100 * ScreenMetrics.uiScale);
		label_best.setFontScale(0.36f * ScreenMetrics.uiScale);
		label_best.setPosition(screenWidth / 2 - label_best.getWidth() / 2, screenHeight * 0.74f);
		label_best.setAlignment(Align.center);

		label_score = new SkinLabel("0", skin, "default");
		label_score.setColor(Color.WHITE);
		label_score.setSize(screenWidth / 2, screenHeight * 0.1f);
		label_score.setPosition(screenWidth / 2 - label_score.getWidth() / 2, screenHeight * 0.77f);
		label_score.setFontScale(label_score_fontScale);
		label_score.setAlignment(Align.center);

		bottomButtonsEndPositionY = screenHeight * 0.16f;
		button_share = new SkinButton(skin, "share");
		button_share.setName("button_share");
		button_share.setTouchScale(0.9f);
		button_share.invalidate();
		button_share.setSize(buttonSize, buttonSize);
		// The four bottom buttons are centred at 1/8, 3/8, 5/8 and 7/8 of the width, the middles
		// of four equal columns: on a 1080-wide screen at 135, 405, 675 and 945.
		button_share.setPosition(screenWidth / 8 - buttonSize / 2, bottomButtonsEndPositionY);

		button_rate = new SkinButton(skin, "rate");
		button_rate.setName("button_rate");
		button_rate.setTouchScale(0.9f);
		button_rate.invalidate();
		button_rate.setSize(buttonSize, buttonSize);
		button_rate.setPosition(3 * screenWidth / 8 - buttonSize / 2, bottomButtonsEndPositionY);

		button_sound = new SkinButton(skin, "sound_on");
		button_sound.setName("button_sound");
		button_sound.setTouchScale(0.9f);
		button_sound.invalidate();
		button_sound.setSize(buttonSize, buttonSize);
		button_sound.setPosition(5 * screenWidth / 8 - buttonSize / 2, bottomButtonsEndPositionY);

		button_shop = new SkinButton(skin, "shop");
		button_shop.setName("button_shop");
		button_shop.setTouchScale(0.9f);
		button_shop.invalidate();
		button_shop.setSize(buttonSize, buttonSize);
		button_shop.setPosition(7 * screenWidth / 8 - buttonSize / 2, bottomButtonsEndPositionY);

		// Vertical meter at the right edge, centred vertically and lifted 20 scaled units.
		table_boost = new Table();
		table_boost.setSize(33 * ScreenMetrics.uiScale, 160 * ScreenMetrics.uiScale);
		table_boost.setPosition(screenWidth - table_boost.getWidth() - 8 * ScreenMetrics.uiScale,
				screenHeight / 2 - table_boost.getHeight() / 2 + 20 * ScreenMetrics.uiScale);
		table_boost.setBackground(skin.getDrawable("image_boost_panel"));
		table_boost.pad(0);
		
		FloatSize boost_size = new FloatSize(20 * ScreenMetrics.uiScale, 143 * ScreenMetrics.uiScale);
		boost_frontSize.set(19 * ScreenMetrics.uiScale, 142 * ScreenMetrics.uiScale);
		FloatSize boost_frameSize = new FloatSize(20 * ScreenMetrics.uiScale, 143 * ScreenMetrics.uiScale);
		
		table_boost_progress = new Table();
		table_boost_progress.setBackground(skin.getDrawable("image_boost_back"));
		table_boost_progress.setSize(boost_size.width, boost_size.height);
		table_boost_progress.pad(0);
		
		image_boostFront = new Image(skin, "image_boost_front");
		// Zero height makes the meter start empty; boost_frontSize keeps the full height.
		image_boostFront.setSize(boost_frontSize.width, 0);
		image_boostFrame = new Image(skin, "image_boost_frame");
		image_boostFrame.setSize(boost_frameSize.width, boost_frameSize.height);
		table_boost_progress.addActor(image_boostFront);
		table_boost_progress.addActor(image_boostFrame);
		
		table_boost.add(table_boost_progress).size(boost_size.width, boost_size.height)
				.padBottom(5 * ScreenMetrics.uiScale);

		
		// Later addActor calls draw on top, so the labels and then the bubble pool appear over the
		// buttons and panels.
		addActor(button_pause);
		addActor(button_vibration);
		addActor(button_share);
		addActor(button_rate);
		addActor(button_sound);
		addActor(button_shop);

		addActor(table_scale_score);
		addActor(table_coins);
		addActor(table_boost);

		addActor(label_score);
		addActor(label_best);
		
		// Must follow the creation of label_score, whose width initBubbles reads to place each
		// bubble.
		initBubbles();

		setName("empty");
		// Lays out this popup and its tables now rather than at the first draw.
		validate();
	}
	
	// Pool of hidden labels used for the floating number bubbles
	private void initBubbles() {
		// Each bubble is as wide as label_score, so subtracting half of that width centres it.
		// fadeOut(0) brings alpha to zero on the first act, and inUse false marks the label free.
		for (int i = 0; i < 5; i++) {
			SkinLabel l = new SkinLabel("", skin, "yellow");
			l.setSize(ScreenMetrics.screenWidth / 2, ScreenMetrics.screenHeight * 0.2f);
			l.setPosition(ScreenMetrics.screenWidth / 2 - label_score.getWidth() / 2,
					ScreenMetrics.screenHeight * 0.555f);
			l.setAlignment(Align.center);
			l.addAction(Actions.fadeOut(0));
			l.setFontScale(labels_number_fontScale);
			l.inUse = false;
			addActor(l);
			labels_number.add(l);
		}
	}
	
	@Override
	public void clearChildren() {
		// Emptying labels_number here keeps it from holding labels that are no longer attached to
		// this popup.
		super.clearChildren();
		labels_number.clear();
	}

	@Override
	public void handleData(PopupData data) {
		// The cast succeeds for exactly the data filterData accepts; skin must be stored before
		// buildUI reads it.
		skin = ((GamePlayData) data).skin;
		buildUI();
	}

	@Override
	public boolean filterData(PopupData data) {
		return data instanceof GamePlayData;
	}

}
