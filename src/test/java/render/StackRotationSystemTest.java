/*
 * Runs PieceInputSystem and StackRotationSystem in one engine and checks landings, combos, bur
 * hits, the level's last piece and the space-bar drop. The checks go through the messages the
 * systems send and the GameConfig statics they change. Every test rebuilds the engine, resets
 * those statics, gives the input system plain current and next pieces, and calls start() with a
 * piece total before adding tower pieces with entity().
 */
package render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.graphics.GameConfig;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.PooledEngine;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.ai.GdxAI;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.utils.IntArray;
import com.ixrilix.stackball.entity.components.PieceComponent;
import com.ixrilix.stackball.entity.components.StateComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;
import com.badlogic.gdx.utils.Timer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StackRotationSystemTest {
    private PooledEngine engine;
    private StackRotationSystem rotation;
    private PieceInputSystem input;
    private IntArray messages;

    @Before
    public void setUp() {
        Headless.start();
        // Headless.start() has just emptied MessageManager, so this recorder hears only the listed
        // codes from this test.
        messages = Headless.listen(1, 9, 12, 14, 16, 18);
        // GameConfig fields are static and outlive each test, so the values these tests start from
        // are set here.
        GameConfig.sectorCount = 8;
        GameConfig.paused = false;
        GameConfig.scaleFactor = 1;
        GameConfig.score = GameConfig.coins = 0;
        engine = new PooledEngine();
        input = new PieceInputSystem();
        rotation = new StackRotationSystem();
        engine.addSystem(input);
        engine.addSystem(rotation);
        // These two carry a transform and state but no PieceComponent.
        input.currentPiece = entity(0, 0, false, false);
        input.nextPiece = entity(0, 0, false, false);
    }

    @After
    public void stopTimers() {
        // The bur hit schedules a 3 s cooldown that must not fire into later tests.
        Timer.instance().clear();
    }

    /**
     * Creates and adds an entity at height y, turned by angle about Y. It gets a PieceComponent
     * only when piece is true, with isBur taken from bur.
     */
    private Entity entity(float y, float angle, boolean piece, boolean bur) {
        Entity entity = engine.createEntity();
        TransformComponent transform = engine.createComponent(TransformComponent.class);
        transform.transform.setTranslation(0, y, 0);
        transform.rotationY(angle);
        entity.add(transform);
        entity.add(engine.createComponent(StateComponent.class));
        if (piece) {
            PieceComponent component = engine.createComponent(PieceComponent.class);
            component.isBur = bur;
            entity.add(component);
        }
        engine.addEntity(entity);
        return entity;
    }

    private void start(int totalPieces) {
        rotation.totalPieces = totalPieces;
        rotation.reset();
    }

    @Test
    public void landingsScoreOncePerFrameAndBreakThePieces() {
        start(4);
        Entity a = entity(0.3f, 0, true, false);
        Entity b = entity(0.3f, 45, true, false);
        engine.update(0.016f);
        // Two pieces land in one frame, yet score, coins and combo each rise by one and only one
        // message 14 goes out.
        assertEquals(1, GameConfig.score);
        assertEquals(1, GameConfig.coins);
        assertEquals(1, rotation.comboCount);
        assertEquals(0.5f, GameConfig.levelProgress, 1e-6f);
        assertEquals(4, a.getComponent(StateComponent.class).state);
        assertNull(b.getComponent(PieceComponent.class));
        assertEquals(1, messages.size);
        assertEquals(14, messages.first());
    }

    @Test
    public void hittingABurInTheZoneEndsTheRunUnlessTheComboCools() {
        start(10);
        // From a combo of 24, one more landing drops comboCount to -1 and sends message 16.
        rotation.comboCount = 24;
        entity(0.3f, 0, true, false);
        engine.update(0.016f);
        assertEquals(-1, rotation.comboCount);
        assertTrue(messages.contains(16));

        // During the cooldown a bur in the zone breaks like any other piece.
        Entity cooled = entity(0.3f, 290, true, true);
        engine.update(0.016f);
        assertEquals(4, cooled.getComponent(StateComponent.class).state);
        assertFalse(GameConfig.paused);

        // After start() runs again, the same bur pauses the game, locks dropping, sends 9 before 1
        // and takes the next piece out of the engine.
        start(10);
        messages.clear();
        entity(0.3f, 290, true, true);
        engine.update(0.016f);
        assertTrue(GameConfig.paused);
        assertTrue(GameConfig.dropLocked);
        assertEquals(9, messages.get(0));
        assertEquals(1, messages.get(1));
        assertFalse(engine.getEntities().contains(input.nextPiece, true));
    }

    @Test
    public void lastPieceFinishesTheLevelAndNextComesAfterFiveSeconds() {
        start(1);
        entity(0.3f, 0, true, false);
        Entity grounded = entity(0, 0, true, false);
        // The first frame sends no 14. Only the second pauses, reports the grounded piece as
        // pending and sends 18.
        engine.update(0.016f);
        assertFalse(messages.contains(14));
        engine.update(0.016f);
        assertTrue(GameConfig.paused);
        assertEquals(grounded, rotation.getPendingEntity());
        assertEquals(5, input.currentPiece.getComponent(StateComponent.class).state);
        assertEquals(7, input.nextPiece.getComponent(StateComponent.class).state);
        assertTrue(messages.contains(18));
        assertFalse(messages.contains(12));
        // Message 12 is held on a delay until the GdxAI timepiece passes 5 s, so advancing 5.1 s
        // and calling MessageManager.update() delivers it.
        GdxAI.getTimepiece().update(5.1f);
        MessageManager.getInstance().update();
        assertTrue(messages.contains(12));
    }

    @Test
    public void holdingSpaceDropsThroughTheRingsAndReleasingLandsOnTheNext() {
        start(8);
        GameConfig.dropLocked = false;
        Entity top = entity(0, 0, true, false);
        Entity below = entity(-0.3f, 0, true, false);
        // The multiplexer that Headless installs, so keyDown reaches the input system at once,
        // with no engine update.
        InputProcessor keys = Gdx.input.getInputProcessor();
        keys.keyDown(Keys.SPACE);
        assertEquals(3, input.currentPiece.getComponent(StateComponent.class).state);
        engine.update(0.016f);
        assertNull(top.getComponent(PieceComponent.class));
        assertEquals(1, GameConfig.score);

        // Released, the tower rises until the next ring meets the ball, which bounces (state 1).
        keys.keyUp(Keys.SPACE);
        assertEquals(7, input.nextPiece.getComponent(StateComponent.class).state);
        // Five 16 ms frames, 0.08 s, bring the lower ring from -0.3 to exactly 0, and the drop
        // adds score but no coins.
        for (int i = 0; i < 5; i++) {
            engine.update(0.016f);
        }
        assertNotNull(below.getComponent(PieceComponent.class));
        assertEquals(0f, below.getComponent(TransformComponent.class).getTranslationY(), 0f);
        assertEquals(1, input.currentPiece.getComponent(StateComponent.class).state);
        assertEquals(1, GameConfig.score);
        assertEquals(0, GameConfig.coins);
    }
}
