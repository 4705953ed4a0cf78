/*
 * GamePlayData subclass that adds an isShopClose flag; the constructor passes skin and data
 * straight to the parent.
 */
package com.ixrilix.stackball.ui.popups.data;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.io.Serializable;

import data.GamePlayData;

public class UIData extends GamePlayData {
    public boolean isShopClose;

    public UIData(Skin skin, Serializable data) {
        super(skin, data);
    }
}
