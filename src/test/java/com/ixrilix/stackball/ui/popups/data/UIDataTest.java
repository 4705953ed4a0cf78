/*
 * Checks that every popup view accepts a UIData object through filterData, even one built with a
 * null skin and a null save. A headless libGDX application is started first, at most once, because
 * building the popups needs the Gdx fields set.
 */
package com.ixrilix.stackball.ui.popups.data;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.ixrilix.stackball.ui.popups.view.BuyPopup;
import com.ixrilix.stackball.ui.popups.view.CoinsPopup;
import com.ixrilix.stackball.ui.popups.view.GameOverPopup;
import com.ixrilix.stackball.ui.popups.view.GamePlayPopup;
import com.ixrilix.stackball.ui.popups.view.PausePopup;
import com.ixrilix.stackball.ui.popups.view.ShopPopup;
import com.telteren.engine.ui.mvp.view.DataView;

import org.junit.Test;

public class UIDataTest {

    @Test
    public void theDataThePresentersHandOnIsTakenByEveryPopupView() {
        // Another test in the same run may already have started one, and a second would replace
        // the global Gdx fields.
        if (Gdx.graphics == null) new HeadlessApplication(new ApplicationAdapter() {});
        UIData data = new UIData(null, null);
        for (DataView view : new DataView[] {new BuyPopup(), new CoinsPopup(), new GameOverPopup(),
                new GamePlayPopup(), new PausePopup(), new ShopPopup()}) {
            // The view's class name is the failure message, so a refusal names the popup.
            assertTrue(view.getClass().getSimpleName(), view.filterData(data));
        }
    }
}
