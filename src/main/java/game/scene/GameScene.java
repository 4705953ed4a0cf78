/*
 * Runs a level built from a LevelConfig on an Ashley PooledEngine. The constructor registers five
 * systems, and handleMessage maps telegram codes to actions: stepping one piece, marking a pending
 * entity, swapping the player's piece, setting vibration, marking the level finished, or taking a
 * new LevelConfig. A new config only sets a flag. The next update then resets the counters, the
 * shared GameConfig statics and the Resettable systems, and spawnPieces places an opening batch
 * before the engine steps. stepPiece advances tick within a layer and level across the whole
 * config.
 */
package game.scene;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;
import com.ixrilix.stackball.game.config.element.Piece;

import com.badlogic.gdx.ai.msg.Telegram;

import com.badlogic.gdx.ai.msg.Telegraph;

import render.ModelRenderSystem;
import render.ParentTransformSystem;
import render.PieceAnimationSystem;
import render.PieceInputSystem;
import render.Resettable;
import render.StackRotationSystem;

import app.graphics.GameConfig;
import app.graphics.WheelMath;

import game.entity.PieceFactory;

import level.LevelConfig;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.core.PooledEngine;

public class GameScene implements Telegraph, Disposable {
    public PooledEngine world;
    public PieceFactory pieceFactory;
    private LevelConfig config;
    /**
     * Set by one message and cleared when a new LevelConfig arrives; while it is set, advanceTick
     * returns at once.
     */
    private boolean finished;
    /**
     * Index of the next config.pieces entry that stepPiece will place; it only grows until
     * resetState sets it back to zero.
     */
    private int level;
    private int tick = 0;
    private float offset = 0;
    /**
     * Defers resetState from handleMessage to the start of the next update, ahead of world.update.
     */
    private boolean rebuildPending;

    public GameScene(Batch batch, Camera camera) {
        world = new PooledEngine(600, 600, 2400, 2400);
        pieceFactory = new PieceFactory(world);
        registerSystems(batch, camera);
    }

    private void advanceTick() {
        if (finished) {
            return;
        }
        // A null pending entity from StackRotationSystem means there is nothing to mark on this
        // tick.
        Entity pendingEntity = world.getSystem(StackRotationSystem.class).getPendingEntity();
        if (pendingEntity != null) {
            pieceFactory.addBlot(pendingEntity, config.emitterTint);
        }
    }

    private void stepPiece() {
        // Once every entry has been placed, further step messages do nothing, so level never
        // indexes past the end.
        if (level >= config.pieces.size) {
            return;
        }
        Piece piecePattern = config.pieces.get(level);
        // Only the last entry becomes the finish marker. With 40 entries, indices 0 to 38 spawn
        // parts and index 39 becomes the finish.
        if (level + 1 == config.pieces.size) {
            pieceFactory.addFinish(GameConfig.currentHeight);
        } else {
            // The angle grows by one sector angle per tick inside a layer. For example, tick 3
            // gives 3 * sector angle + GameConfig.angleOffset + offset.
            pieceFactory.spawnPart(config.modelName,
                    GameConfig.currentHeight,
                    tick * WheelMath.getSectorAngle() + GameConfig.angleOffset + offset,
                    piecePattern.speed,
                    piecePattern.isBur,
                    piecePattern.isBur ? config.burColor : config.pieceColor);
        }
        // After each full layer the height drops and the angle shifts.
        if (tick != 0 && (tick + 1) % GameConfig.sectorCount == 0) {
            // The check tick != 0 && (tick + 1) % sectorCount == 0 closes a layer. With
            // sectorCount 10, ticks 0 to 9 fill one layer, and the next layer sits 0.3 lower.
            GameConfig.currentHeight -= .3f;
            tick = 0;
            if ((offset -= 5) > 360) {
                offset %= 360;
            }
        } else {
            tick++;
        }
        // level counts every entry, the finish included, while tick restarts with each layer.
        level++;
    }

    private void loadPiece(String piece) {
        // The old piece entity is removed before its replacement is created with the new name and
        // the unchanged style.
        world.removeEntity(world.getSystem(PieceInputSystem.class).currentPiece);
        config.pieceName = piece;
        world.getSystem(PieceInputSystem.class).currentPiece = pieceFactory.createPiece(config.pieceName, config.pieceStyle);
    }

    /**
     * The GameConfig statics must be set before spawnPieces, because stepPiece reads sectorCount
     * and currentHeight. totalPieces leaves out the final entry, which stepPiece turns into the
     * finish marker.
     */
    private void resetState() {
        level = 0;
        tick = 0;
        offset = 0;
        GameConfig.sectorCount = config.stepsPerLayer;
        GameConfig.paused = false;
        GameConfig.currentHeight = 0;
        GameConfig.angleOffset = 0;
        GameConfig.levelProgress = 0;
        // Entities are cleared before the Resettable systems reset, and spawnPieces then refills
        // the world.
        world.removeAllEntities();
        world.getSystem(StackRotationSystem.class).totalPieces = config.pieces.size - 1;
        world.getSystem(ModelRenderSystem.class).setGradientColors(config.gradientColors);
        world.getSystem(ModelRenderSystem.class).setEmitterTint(config.emitterTint);
        for (EntitySystem system : world.getSystems()) {
            if (system instanceof Resettable) {
                ((Resettable) system).reset();
            }
        }
        spawnPieces();
    }

    public void updateCamera(float deltaTime) {
        // Builds a tail entity from the current piece using deltaTime and tailStyle, and stores it
        // as PieceInputSystem's nextPiece.
        Entity nextPiece = pieceFactory.createTail(world.getSystem(PieceInputSystem.class).currentPiece, deltaTime, config.tailStyle);
        world.getSystem(PieceInputSystem.class).nextPiece = nextPiece;
    }

    @Override
    public void dispose() {
        // After this, world is null, so the scene must not receive update calls or messages again.
        world.clearPools();
        world.removeAllEntities();
        for (EntitySystem system : world.getSystems()) {
            if (system instanceof Disposable) {
                ((Disposable) system).dispose();
            }
            world.removeSystem(system);
        }
        world = null;
    }

    public void spawnPieces() {
        Entity currentPiece = pieceFactory.createPiece(config.pieceName, config.pieceStyle);
        world.getSystem(PieceInputSystem.class).currentPiece = currentPiece;
        updateCamera(.135f);
        pieceFactory.addTubeCenter(config.tubeCenter);
        // Places up to 35 layers at once. With sectorCount 10 and 500 entries, total is min(350,
        // 500) = 350, and the rest wait for later step messages; with 200 entries, all 200 are
        // placed here.
        int total = Math.min(GameConfig.sectorCount * 35, config.pieces.size);
        for (int i = 0; i < total; i++) {
            stepPiece();
        }
    }

    public void registerSystems(Batch batch, Camera camera) {
        // Other methods fetch these systems by class through getSystem, which in Ashley returns
        // null for an unregistered class, so each one must stay registered here.
        world.addSystem(new PieceAnimationSystem());
        world.addSystem(new PieceInputSystem());
        world.addSystem(new StackRotationSystem());
        world.addSystem(new ParentTransformSystem());
        world.addSystem(new ModelRenderSystem(batch, camera));
    }

    // Messages are dispatched by their numeric code.
    @Override
    public boolean handleMessage(Telegram message) {
        switch (message.message) {
            case 8:
                stepPiece();
                break;

            case 9:
                advanceTick();
                break;

            case 13:
                rebuildPending = true;
                finished = false;
                // Only stores the config and flags the rebuild; the scene is reset on the next
                // update.
                config = (LevelConfig) message.extraInfo;
                break;

            case 18:
                finished = true;
                break;

            case 15:
                loadPiece((String) message.extraInfo);
                break;

            case 19:
                world.getSystem(StackRotationSystem.class).setVibrateEnabled((Boolean) message.extraInfo);
                break;
        }
        // Returns false for every code, whether handled or not.
        return false;
    }

    public void update(float deltaTime) {
        if (rebuildPending) {
            // The flag is cleared only after resetState finishes, just before the engine steps.
            resetState();
            rebuildPending = false;
        }
        world.update(deltaTime);
    }
}
