/*
 * Checks the named effects of AnimationManager on a bare actor that is advanced by hand: the
 * effect waits out its delay, then animates to its end state and sets transform and touchability.
 * The move effect must capture its start and end positions when it is called. A SkinImage's hidden
 * flag must follow each fade pair.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;

import math.FloatSize;
import widgets.SkinImage;

public class AnimationManagerTest {
    /**
     * Each test builds a fresh manager and actor.
     */
    private final AnimationManager manager = new AnimationManager();
    private final Group actor = new Group();

    private void run(float seconds) {
        // Advances the actor in 0.05 second ticks until about the given time has passed.
        for (float t = 0; t < seconds; t += 0.05f) actor.act(0.05f);
    }

    @Test
    public void hideFadeScaleWaitsItsDelayThenFadesAndShrinksAboutTheCentre() {
        actor.setSize(100, 40);
        // A delay of 0.3 seconds, so the 0.25 seconds run next is still inside it.
        manager.animate(actor, "HIDE_FADE_SCALE", 0.3f);
        run(0.25f);
        assertEquals(1f, actor.getColor().a, 0.001f);
        assertEquals(1f, actor.getScaleX(), 0.001f);

        run(1.5f);
        assertEquals(0f, actor.getColor().a, 0.001f);
        assertEquals(0.1f, actor.getScaleX(), 0.001f);
        // 50 is half the width of 100, so the shrink is centred.
        assertEquals(50f, actor.getOriginX(), 0.001f);
        // Once finished, the actor is left untransformed and untouchable.
        assertFalse(actor.isTransform());
        assertEquals(Touchable.disabled, actor.getTouchable());
    }

    @Test
    public void showMoveUpMovesBetweenThePositionsAsTheyWereWhenCalled() {
        FloatSize from = new FloatSize(10, -300);
        FloatSize to = new FloatSize(10, 200);
        manager.animateMove(actor, "SHOW_MOVE_UP", 0.2f, from, to);
        // Both sizes are zeroed after the call. The asserts still see -300 and 200, so the manager
        // kept their values.
        from.set(0, 0);
        to.set(0, 0);
        run(0.1f);
        // Inside the 0.2 second delay the actor already sits at the start, transparent and
        // untouchable.
        assertEquals(-300f, actor.getY(), 0.001f);
        assertEquals(0f, actor.getColor().a, 0.001f);
        assertEquals(Touchable.disabled, actor.getTouchable());

        run(1f);
        assertEquals(10f, actor.getX(), 0.001f);
        assertEquals(200f, actor.getY(), 0.001f);
        assertEquals(1f, actor.getColor().a, 0.001f);
        assertEquals(Touchable.enabled, actor.getTouchable());
    }

    @Test
    public void aFadeOutMarksAnImageHiddenAndEitherFadeInMarksItShown() {
        SkinImage image = new SkinImage();
        FloatSize at = new FloatSize(0, 0);
        String[][] effects = {{"HIDE_FADE_SCALE", "SHOW_FADE_SCALE"}, {"HIDE_MOVE_DOWN", "SHOW_MOVE_UP"}};
        for (String[] pair : effects) {
            // A delay of 0, and the same position for both ends.
            manager.animateMove(image, pair[0], 0, at, at);
            // 40 ticks of 0.05 seconds make 2 seconds, which is enough for each effect to finish.
            for (int i = 0; i < 40; i++) image.act(0.05f);
            assertTrue(image.hidden);
            manager.animateMove(image, pair[1], 0, at, at);
            for (int i = 0; i < 40; i++) image.act(0.05f);
            assertFalse(image.hidden);
        }
    }
}
