/*
 * Plays short sound effects through the Sound objects held by the GameAssets singleton, each
 * trigger passing a fixed volume, pitch and pan. Every trigger first asks isFeedbackEnabled, which
 * allows sound only while the current screen is a GameScreen whose settings have soundOn set, so
 * all triggers are silent on other screens. GameAssets.loadAll must have run before a trigger
 * fires with sound on, because the Sound fields stay null until loadSounds assigns them.
 */
package app.assets;

import app.screen.ScreenManager;
import app.screen.GameScreen;

/**
 * Convenience class for effect triggers. Not game events, technical triggers
 * for sounds and effects.
 */
public abstract class EffectTriggers {

    /**
     * The instanceof test comes first so getCurrentAs is only asked for a GameScreen when the
     * current screen is one; a null current screen also fails instanceof and yields false.
     */
    private static boolean isFeedbackEnabled() {
        final boolean atGame = (ScreenManager.getInstance().getCurrent()) instanceof GameScreen;
        return atGame ? ScreenManager.getInstance().getCurrentAs(GameScreen.class).settings.soundOn : false;
    }

    public static void triggerButtonEffect() {
        if (EffectTriggers.isFeedbackEnabled()) {
            // Arguments are volume, pitch and pan: full volume, pitch 0.72 so the sample plays
            // lower and slower, centered.
            GameAssets.instance.buttonSound.play(1f, 0.72f, 0f);
        }
    }

    public static void triggerDamageEffect() {
        if (EffectTriggers.isFeedbackEnabled()) {
            GameAssets.instance.damageSound.play(0.3f, 1f, 0f);
        }
    }

    public static void triggerFireworkEffect() {
        if (EffectTriggers.isFeedbackEnabled()) {
            GameAssets.instance.fireworkSound.play(1f, 2f, 0f);
        }
    }

    public static void triggerKickEffect() {
            // Volume 0.05 keeps this kick nearly inaudible next to the other effects, while pitch
            // 2 doubles its playback speed.
            if (EffectTriggers.isFeedbackEnabled())
                GameAssets.instance.kickSound.play(0.05f, 2f, 0f);
    }

    public static void triggerLifeEffect() {
        if (EffectTriggers.isFeedbackEnabled()) {
            GameAssets.instance.lifeSound.play(0.2f, 2f, 0f);
        }
    }

    public static void triggerLoseEffect() {
        if (EffectTriggers.isFeedbackEnabled()) {
            GameAssets.instance.loseSound.play(1f, 2f, 0f);
        }
    }

    public static void triggerMusicEffect() {
        if (EffectTriggers.isFeedbackEnabled()) {
            GameAssets.instance.musicSound.play(1f, 0.5f, 0f);
        }
    }
}
