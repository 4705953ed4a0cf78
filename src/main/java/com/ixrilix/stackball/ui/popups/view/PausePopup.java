/*
 * Builds the pause overlay. handleData takes the skin from a CoinsPopupData and picks buttonSize
 * from the screen's height-to-width ratio. buildUI then places a tinted full-screen background, a
 * title, a row of three buttons and a larger continue button below them.
 */
package com.ixrilix.stackball.ui.popups.view;

import app.assets.GameColors;
import app.assets.ScreenMetrics;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.telteren.engine.ui.mvp.view.PopupView;

import app.graphics.GameConfig;

import widgets.SkinButton;

import widgets.SkinLabel;

import data.CoinsPopupData;
import data.PopupData;

public class PausePopup extends PopupView {

	public SkinLabel label_pause;
	public SkinButton button_home, button_vibration, button_sound, button_continue;
	public Image background;
	public Skin skin;
	public float buttonSize;
	
	/**
	 * Initial size only; handleData replaces it before calling buildUI.
	 */
	public PausePopup() {
		buttonSize = 90 * ScreenMetrics.uiScale;
	}
	
	private void buildUI() {
		float screenWidth = ScreenMetrics.screenWidth;
		float screenHeight = ScreenMetrics.screenHeight;
		setSize(screenWidth, screenHeight);
		setPosition(
				ScreenMetrics.centerX - getWidth() / 2,
				ScreenMetrics.centerY - getHeight() / 2);
		pad(0);
		
		// Added first, so it is drawn beneath every other actor and spans the whole popup.
		background = new Image(skin, "white");
		background.setSize(screenWidth, screenHeight);
		background.setColor(GameColors.highlightColor);
		
		label_pause = new SkinLabel("Pause", skin, "default");
		label_pause.setSize(240*ScreenMetrics.uiScale, 100*ScreenMetrics.uiScale);
		label_pause.setFontScale(0.5f*ScreenMetrics.uiScale);
		label_pause.setPosition(screenWidth/2 - label_pause.getWidth()/2, screenHeight*0.66f);
		label_pause.setAlignment(Align.center);
		
		button_home = new SkinButton(skin, "home");
		button_home.setName("button_home");
		button_home.setTouchScale(0.9f);
		button_home.invalidate();
		button_home.setSize(buttonSize, buttonSize);
		// Home, vibration and sound share one row at 46% of the height, spaced 130 scaled units
		// apart: with centerX 540, uiScale 1 and buttonSize 90, their x positions are 365, 495 and
		// 625.
		button_home.setPosition(ScreenMetrics.centerX - button_home.getWidth() / 2 - 130 * ScreenMetrics.uiScale, screenHeight * 0.46f);
		
		button_vibration = new SkinButton(skin, "vibration_on");
		button_vibration.setName("button_vibration");
		button_vibration.setTouchScale(0.9f);
		button_vibration.invalidate();
		button_vibration.setSize(buttonSize, buttonSize);
		button_vibration.setPosition(ScreenMetrics.centerX - button_vibration.getWidth() / 2, screenHeight * 0.46f);
		
		button_sound = new SkinButton(skin, "sound_on");
		button_sound.setName("button_sound");
		button_sound.setTouchScale(0.9f);
		button_sound.invalidate();
		button_sound.setSize(buttonSize, buttonSize);
		button_sound.setPosition(ScreenMetrics.centerX - button_sound.getWidth() / 2 + 130 * ScreenMetrics.uiScale, screenHeight * 0.46f);
		
		button_continue = new SkinButton(skin, "continue");
		button_continue.setName("button_continue");
		button_continue.invalidate();
		button_continue.setTouchScale(0.9f);
		// 12% larger than the other buttons and centred below the row, so a size of 90 becomes
		// 100.8.
		button_continue.setSize(buttonSize * 1.12f, buttonSize * 1.12f);
		button_continue.setPosition(ScreenMetrics.centerX - button_continue.getWidth() / 2, screenHeight * 0.27f);
					
		addActor(background);
		addActor(label_pause);
		addActor(button_home);
		addActor(button_vibration);
		addActor(button_sound);
		addActor(button_continue);
	}

	@Override
	public void handleData(PopupData data) {
		skin = ((CoinsPopupData) data).skin;
		
		float screenWidth = ScreenMetrics.screenWidth;
		float screenHeight = ScreenMetrics.screenHeight;
		
		// Button size depends on the screen aspect ratio
		float k = screenHeight / screenWidth;
		if(k > 2){
			buttonSize = GameConfig.buttonWidth;
		}else if(k > 1.8f){
			buttonSize = GameConfig.buttonHeight;
		}else{
			buttonSize = GameConfig.buttonSpacing;
		}	
	
		buildUI();
	}
	
	@Override
	public void clearChildren() {
		super.clearChildren();
	}

	@Override
	public boolean filterData(PopupData data) {
		// Accepts exactly the type handleData casts to.
		return data instanceof CoinsPopupData;
	}

}
