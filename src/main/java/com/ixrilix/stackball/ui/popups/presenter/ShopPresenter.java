/*
 * Runs the skin shop popup over UIData and its saved GameResources. onData fills in the coin
 * label, the prices and the bought markers. show and hide slide the skin buttons between y = -300
 * × uiScale and their rows. click leaves the shop, opens the coins popup, or buys or selects the
 * checked skin. Coin changes play as a count animation: addCoins or afterBuySkin sets the start
 * and target counts and raises addCoins, and onUpdate then moves the label over timeScale seconds.
 * buySkin stores skinToBuyIndex for afterBuySkin to finish the purchase, and message 5, heard from
 * construction on, grants 100 coins half a second later.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import app.assets.EffectTriggers;
import app.assets.ScreenMetrics;
import app.data.GameResources;
import app.graphics.GameConfig;
import context.PopupContext;
import math.FloatSize;
import math.MathUtils;

import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.ixrilix.stackball.ui.popups.data.UIData;
import com.ixrilix.stackball.ui.popups.view.ShopPopup;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class ShopPresenter extends PopupPresenter<ShopPopup,UIData> implements Telegraph
{
    public float startTime = 0f;
    private GameResources saveGame;
    /**
     * getBBStartPos and getBBEndPos each overwrite and return these same two objects on every
     * call.
     */
    private FloatSize skinButtonsStartPosition = new FloatSize();
    private FloatSize skinButtonsEndPosition = new FloatSize();

    /**
     * Target count for the coin animation; onUpdate shows it exactly once time reaches timeScale.
     */
    private int coins;
    private boolean addCoins;
    /**
     * Seconds elapsed in the current coin animation; reset to 0 when the animation ends.
     */
    private float time;
    /**
     * Length of the coin count animation, in seconds.
     */
    private float timeScale = 0.444f;
    /**
     * Count the animation starts from; it is set to the target at the end, so the next animation
     * starts there.
     */
    private int currentCoins;
    /**
     * Written by buySkin and read later by afterBuySkin, so a second buySkin in between changes
     * which skin afterBuySkin completes.
     */
    private int skinToBuyIndex;

    public ShopPresenter(UIData data, PopupContext popupContext)
    {
        super(data, popupContext);
        // The close time is 1.2 s; the background fade takes 0.6 s in either direction.
        timeOpen = 1f;
        timeClose = 1.2f;

        // message 5 triggers the delayed coin reward
        MessageManager.getInstance().addListener(this, 5);
    }

    @Override
    public void show()
    {
        super.show();

        animationManager.animate(viewer.button_add_coins,            "SHOW_FADE_SCALE", startTime + 0.2f);
        animationManager.animate(viewer.button_back,            "SHOW_FADE_SCALE", startTime + 0.4f);
        // Button i starts 0.02 × i s after startTime, so the sixth (i = 5) starts at 0.1 s. It
        // rises from y = -300 × uiScale to its row in skinButtonsEndPositionsY, keeping its x.
        for (int i=0; i<viewer.buttons_skins.size; i++)
            animationManager.animateMove
            (
                    viewer.buttons_skins.get(i),
                    "SHOW_MOVE_UP",
                    startTime + i * 0.02f,
                    getBBStartPos(viewer.buttons_skins.get(i), -300 * ScreenMetrics.uiScale),
                    getBBEndPos  (viewer.buttons_skins.get(i), i)
            );

        Actor background = viewer.background;
        background.addAction(sequence(
                alpha(0.0f),
                parallel(
                        alpha(0.5f, 0.6f)
                )

        ));
    }

    @Override
    public void hide()
    {
        super.hide();

        animationManager.animate(viewer.button_back,            "HIDE_FADE_SCALE", startTime + 0);
        animationManager.animate(viewer.button_add_coins,            "HIDE_FADE_SCALE", startTime + 0.1f);
        // Runs the same paths backwards, with the same per-index stagger.
        for (int i=0; i<viewer.buttons_skins.size; i++)
            animationManager.animateMove
            (
                    viewer.buttons_skins.get(i),
                    "HIDE_MOVE_DOWN",
                    startTime + i * 0.02f,
                    getBBEndPos  (viewer.buttons_skins.get(i), i),
                    getBBStartPos(viewer.buttons_skins.get(i), -300 * ScreenMetrics.uiScale)
            );

        Actor background = viewer.background;
        background.addAction(sequence(
                alpha(0.5f),
                parallel(
                        alpha(0.0f, 0.6f)
                )

        ));
    }

    @Override
    protected void onData()
    {
        super.onData();

        this.saveGame = (GameResources)data.save;

        // selectedSkin must be a valid index into buttonGroup.
        viewer.buttonGroup.setCheckedIndex(saveGame.selectedSkin);
        viewer.label_coins.setText(saveGame.coins+"");

        // Prices come from skinPrices by index, so its order must match the order of
        // buttons_skins.
        for (int i=0; i<viewer.buttons_skins.size; i++)
            viewer.labels_prices.get(i).setText(GameConfig.skinPrices.getValueAt(i)+"");

        // skinsBought holds one space-separated flag per skin, where "0" marks a skin that is not
        // bought and keeps its price table visible. It needs at least as many entries as there are
        // skin buttons, or indexing fails.
        String[] skinsArray = saveGame.skinsBought.split(" ");
        for (int i=0; i<viewer.buttons_skins.size; i++)
        {
            if (skinsArray[i].equals("0"))
                viewer.tables_prices.get(i).setVisible(true);
            else
                viewer.tables_prices.get(i).setVisible(false);
        }

        viewer.button_back.addListener(clickListener);
        viewer.button_add_coins.addListener(clickListener);
        viewer.background.addListener(clickListener);
        for (int i = 0; i < viewer.buttons_skins.size; i++)
        {
            viewer.buttons_skins.get(i).addListener(clickListener);
        }

        Actor background = viewer.background;
        background.addAction(sequence(
                alpha(0.5f),
                parallel(
                        alpha(0.0f, 0.0f)
                )

        ));
    }

    @Override
    public void onUpdate(float dt)
    {
        // Each frame the shown count moves linearly from currentCoins to coins. For example, with
        // 250 and 350, time 0.222 of 0.444 gives 250 + 100 × 0.5 = 300, truncated by the int cast,
        // while the font scale is offset by wave × 0.1 × uiScale.
        if (addCoins && time < timeScale)
        {
            time += dt;
            float wave = MathUtils.wave(time * 405);
            // This local coins shadows the field; this.coins is the target.
            int coins = (int)(currentCoins + (this.coins - currentCoins) * time / timeScale);
            viewer.label_coins.setFontScale(viewer.label_coins_fontScale + wave * 0.1f * ScreenMetrics.uiScale);
            viewer.label_coins.setText(Integer.toString(coins));
        }

        else if (addCoins)
        {
            // Runs on the first frame after time passes timeScale: it shows the exact target,
            // restores the font scale and makes the target the next start value.
            time = 0;
            viewer.label_coins.setFontScale(viewer.label_coins_fontScale);
            viewer.label_coins.setText(Integer.toString(this.coins));
            this.currentCoins = this.coins;

            addCoins = false;
        }
    }

    @Override
    public boolean handleMessage(Telegram message)
    {
        switch (message.message)
        {
            case 5:
                // Grants the coins 0.5 s after the message arrives; handleMessage returns false in
                // every case.
                Timer.schedule(new Timer.Task()
                {
                    @Override
                    public void run()
                    {
                        addCoins();
                    }
                },0.5f);
                break;
        }

        return false;
    }

    @Override
    public void click(String buttonId)
    {
        EffectTriggers.triggerButtonEffect();

        switch (buttonId)
        {
            case "button_back":
                popupManager.closePopup(ShopPresenter.class);
                // isShopClose is set before GamePlayPresenter opens with the same data object.
                data.isShopClose = true;
                popupManager.openPopup(GamePlayPresenter.class, data);
                break;

            case "button_add_coins":
                popupManager.openPopup(CoinsPresenter.class, data);
                break;

            default:
                // Acts on the group's checked index rather than on which actor was clicked, for
                // every id other than the two above.
                int index = viewer.buttonGroup.getCheckedIndex();

                String[] skinsArray = saveGame.skinsBought.split(" ");

                // An unbought skin ("0") goes to buySkin; any other flag just selects the skin.
                if (skinsArray[index].equals("0"))
                    buySkin(index);
                else
                    selectSkin(index);

                break;
        }
    }


    /**
     * Completes the purchase of skinToBuyIndex. With 500 coins and a price of 200, the skin is
     * selected, its flag becomes "1", 300 coins are saved and the label counts down from 500 to
     * 300.
     */
    public void afterBuySkin()
    {
        int oldCoins = saveGame.coins;
        int skinPrice = (Integer) GameConfig.skinPrices.getValueAt(skinToBuyIndex);
        currentCoins = saveGame.coins;

        selectSkin(skinToBuyIndex);

        int restCoins = oldCoins - skinPrice;

        // Rebuilds the flags as one entry per skin button, joined by spaces: "1 0 0" with index 2
        // becomes "1 0 1", and entries beyond the button count are dropped.
        String[] skinsArray = saveGame.skinsBought.split(" ");
        skinsArray[skinToBuyIndex] = "1";
        String newSkinsAdded = "";
        for (int i=0; i<viewer.buttons_skins.size; i++)
            newSkinsAdded +=  skinsArray[i] + " ";
        newSkinsAdded = newSkinsAdded.trim();

        saveGame.coins = restCoins;
        saveGame.skinsBought = newSkinsAdded;

        viewer.tables_prices.get(skinToBuyIndex).setVisible(false);

        // Starts the count from currentCoins, which was set above to the old total. Message 6 is
        // sent here and once more inside selectSkin.
        addCoins = true;
        coins = saveGame.coins;
        MessageManager.getInstance().dispatchMessage(6);
    }

    private void selectSkin(int index)
    {
        viewer.buttonGroup.setCheckedIndex(index);
        saveGame.selectedSkin = index;
        // Message 15 carries the skinPrices key at this index, and message 6 follows it.
        MessageManager.getInstance().dispatchMessage(15, GameConfig.skinPrices.getKeyAt(index));
        MessageManager.getInstance().dispatchMessage(6);
    }

    private void buySkin(int index)
    {
        skinToBuyIndex = index;
        int oldCoins = saveGame.coins;
        int skinPrice = (Integer) GameConfig.skinPrices.getValueAt(index);

        // Re-checks the saved selection, so the clicked, unbought skin does not stay checked while
        // the buy or coins popup is open.
        viewer.buttonGroup.setCheckedIndex(saveGame.selectedSkin);

        // Equal coins count as enough: 200 coins against a price of 200 opens BuyPresenter, while
        // 199 opens CoinsPresenter.
        if (oldCoins >= skinPrice)
            popupManager.openPopup(BuyPresenter.class, data);
        else
            popupManager.openPopup(CoinsPresenter.class, data);

    }

    /**
     * Saves 100 more coins at once and animates the label up from the old total, for example 250
     * to 350.
     */
    private void addCoins()
    {
        addCoins = true;
        currentCoins = saveGame.coins;
        coins = currentCoins + 100;
        saveGame.coins = coins;
        MessageManager.getInstance().dispatchMessage(6);
    }

    private FloatSize getBBStartPos(Actor a, float y)
    {
        // Keeps the actor's x and uses the given y.
        skinButtonsStartPosition.set(a.getX(), y);
        return skinButtonsStartPosition;
    }

    private FloatSize getBBEndPos(Actor a, int i)
    {
        skinButtonsEndPosition.set(a.getX(),  viewer.skinButtonsEndPositionsY.get(i));
        return skinButtonsEndPosition;
    }
}
