/*
 * Drives the pause popup over GamePlayData. onData reads the saved vibration and sound flags into
 * the two toggle button styles, hooks one click listener to the four buttons and makes the
 * background transparent. show and hide then stagger fade-scale animations and fade the background
 * in or out. click flips a saved setting or closes the popup, dispatching MessageManager messages
 * along the way, and onHide restores the GameConfig play state. onData must run before click,
 * since click writes through the saveGame that onData caches.
 */
package com.ixrilix.stackball.ui.popups.presenter;

import app.assets.EffectTriggers;
import app.data.GameResources;
import app.graphics.GameConfig;

import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;
import com.ixrilix.stackball.ui.popups.view.PausePopup;

import context.PopupContext;
import data.GamePlayData;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class PausePresenter extends PopupPresenter<PausePopup,GamePlayData>
{
    /**
     * Cached from data.save in onData and null before that; both toggles in click write through
     * it.
     */
    private GameResources saveGame;
    /**
     * Base delay in seconds added to every staggered start in show and hide; 0 by default.
     */
    public float startTime = 0f;

    public PausePresenter(GamePlayData data, PopupContext popupContext)
    {
        super(data, popupContext);
        // Both are 0.65 s, a little longer than the 0.6 s background fade in show and the 0.5 s
        // fade in hide.
        timeOpen = 0.65f;
        timeClose = 0.65f;
    }

    @Override
    protected void onHide()
    {
        super.onHide();

        // Every hide resumes play: scale 1.0 and drops unlocked; the sound setting is
        // saveGame.soundOn, which a hide leaves alone.
        GameConfig.scaleFactor = 1.0f;
        GameConfig.dropLocked = false;
    }

    @Override
    public void show()
    {
        super.show();

        // Starts step by 0.1 s from top to bottom: the label goes at startTime and continue goes
        // last at startTime + 0.4 s.
        animationManager.animate(viewer.label_pause,    "SHOW_FADE_SCALE", startTime+0.0f);
        animationManager.animate(viewer.button_home,    "SHOW_FADE_SCALE", startTime+0.1f);
        animationManager.animate(viewer.button_vibration, "SHOW_FADE_SCALE", startTime+0.2f);
        animationManager.animate(viewer.button_sound, "SHOW_FADE_SCALE", startTime+0.3f);
        animationManager.animate(viewer.button_continue, "SHOW_FADE_SCALE", startTime+0.4f);

        Actor background = viewer.background;

        // The background jumps to alpha 0, then fades to 0.4 over 0.6 s; the single-action
        // parallel just runs that fade.
        background.addAction(sequence(
                alpha(0.0f),
                parallel(
                        alpha(0.4f, 0.6f)
                )

        ));
    }

    @Override
    public void hide()
    {
        super.hide();

        // Hide reverses the stagger: the label and continue leave at once, then sound at 0.1 s,
        // vibration at 0.2 s and home last at 0.3 s.
        animationManager.animate(viewer.label_pause,  "HIDE_FADE_SCALE", startTime+0.0f);
        animationManager.animate(viewer.button_home,  "HIDE_FADE_SCALE", startTime+0.3f);
        animationManager.animate(viewer.button_vibration,  "HIDE_FADE_SCALE", startTime+0.2f);
        animationManager.animate(viewer.button_sound,  "HIDE_FADE_SCALE", startTime+0.1f);
        animationManager.animate(viewer.button_continue, "HIDE_FADE_SCALE", startTime+0.0f);

        Actor background = viewer.background;

        // Fades from the 0.4 that show reached down to 0 over 0.5 s.
        background.addAction(sequence(
                alpha(0.4f),
                parallel(
                        alpha(0.0f, 0.5f)
                )

        ));
    }

    @Override
    protected void onData()
    {
        super.onData();

        this.saveGame = (GameResources)data.save;

        if (saveGame.vibrationOn)
            viewer.button_vibration.setStyle(viewer.skin.get("vibration_on",Button.ButtonStyle.class));
        else
            viewer.button_vibration.setStyle(viewer.skin.get("vibration_off",Button.ButtonStyle.class));

        if (saveGame.soundOn)
            viewer.button_sound.setStyle(viewer.skin.get("sound_on",Button.ButtonStyle.class));
        else
            viewer.button_sound.setStyle(viewer.skin.get("sound_off",Button.ButtonStyle.class));


        viewer.button_home.addListener(clickListener);
        viewer.button_vibration.addListener(clickListener);
        viewer.button_sound.addListener(clickListener);
        viewer.button_continue.addListener(clickListener);

        // A zero-duration fade snaps the background to alpha 0, so it stays clear until show fades
        // it in.
        Actor background = viewer.background;
        background.addAction(sequence(
                alpha(0.4f),
                parallel(
                        alpha(0.0f, 0.0f)
                )

        ));
    }

    /**
     * No per-frame work; everything here happens on data, show, hide and clicks.
     */
    @Override
    public void onUpdate(float dt)
    {

    }

    @Override
    public void click(String buttonId)
    {
        // Plays the button effect for every id, including ids that no case handles.
        EffectTriggers.triggerButtonEffect();

        switch (buttonId)
        {
            case "button_home":
                popupManager.closePopup(PausePresenter.class);
                // Closes the popup first, then dispatches message 11 with no payload.
                MessageManager.getInstance().dispatchMessage(11);
                break;

            case "button_vibration":
                saveGame.vibrationOn = !saveGame.vibrationOn;
                if (saveGame.vibrationOn)
                {
                    viewer.button_vibration.setStyle(viewer.skin.get("vibration_on", Button.ButtonStyle.class));
                    // Message 19 carries the flag's value after the flip, as a Boolean.
                    MessageManager.getInstance().dispatchMessage(19, Boolean.TRUE);
                }
                else
                {
                    viewer.button_vibration.setStyle(viewer.skin.get("vibration_off", Button.ButtonStyle.class));
                    MessageManager.getInstance().dispatchMessage(19, Boolean.FALSE);
                }

                // Message 6 follows each settings toggle, for vibration and sound alike.
                MessageManager.getInstance().dispatchMessage(6);
                break;

            case "button_sound":
                saveGame.soundOn = !saveGame.soundOn;
                if (saveGame.soundOn)
                    viewer.button_sound.setStyle(viewer.skin.get("sound_on", Button.ButtonStyle.class));
                else
                    viewer.button_sound.setStyle(viewer.skin.get("sound_off", Button.ButtonStyle.class));

                // Unlike vibration, the sound toggle sends no value-carrying message, only message
                // 6.
                MessageManager.getInstance().dispatchMessage(6);
                break;

            case "button_continue":
                // Continue only closes the popup and dispatches nothing.
                popupManager.closePopup(PausePresenter.class);
                break;

        }
    }
}
