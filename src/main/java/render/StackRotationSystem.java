/*
 * Turns wheel pieces each frame, counts pieces that have risen above height 0, and pauses play
 * when an in-zone piece rises or once every piece is counted. processEntity sorts each piece into
 * turning, stacked or finishing, using updateBounds to test whether its sector spans 90 degrees.
 * update then either handles the finish by pausing and re-running the pass, or scores the stacked
 * pieces, gives them state 4 and tracks progress and the combo. rotatingEntities, stackedEntities
 * and finished carry results from processEntity to update within one frame.
 */
package render;

import app.assets.EffectTriggers;
import app.graphics.GameConfig;
import app.graphics.WheelMath;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.ai.msg.MessageManager;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.ixrilix.stackball.entity.components.PieceComponent;
import com.ixrilix.stackball.entity.components.StateComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import java.util.Iterator;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;

import com.badlogic.ashley.systems.IteratingSystem;

public class StackRotationSystem extends IteratingSystem implements Resettable {
    private final ComponentMapper transformMapper = ComponentMapper.getFor(TransformComponent.class);
    private final ComponentMapper stateMapper = ComponentMapper.getFor(StateComponent.class);
    private final ComponentMapper pieceMapper = ComponentMapper.getFor(PieceComponent.class);
    private float baseAngle;
    private boolean comboCooldown;
    /**
     * Held at -1 after a combo of 25, which blocks further counting until reset sets it to 0.
     */
    public int comboCount;
    private boolean allPlaced;
    private Entity pendingEntity;
    private Array rotatingEntities;
    /**
     * Written by updateBounds and read straight after it; between calls they hold stale values.
     */
    private float maxAngle;
    private float minAngle;
    /**
     * Copied into remainingPieces by reset, so it must be set before reset runs.
     */
    public int totalPieces;
    /**
     * Shared by piece rotation and GameConfig.angleOffset, so 75 × 0.016 s turns about 1.2 per frame.
     */
    private float rotationSpeed = 75.0f;
    private Array stackedEntities = new Array();
    private boolean vibrateEnabled;
    private int remainingPieces;
    private boolean finished;

    /**
     * Turns each piece recorded this frame by -speed × rotationSpeed × delta, undoing
     * processEntity's turn; speed 1, rotationSpeed 75 and delta 0.02 give -1.5.
     */
    private void rotatePieces(float deltaTime) {
        Iterator it = this.rotatingEntities.iterator();
        while (it.hasNext()) {
            Entity entity = (Entity) it.next();
            TransformComponent transformComponent = (TransformComponent) this.transformMapper.get(entity);
            transformComponent.rotationY((-transformComponent.speed) * this.rotationSpeed * deltaTime);
        }
    }

    private boolean isInTargetZone(TransformComponent transformComponent, PieceComponent pieceComponent) {
        if (!pieceComponent.isBur) {
            return false;
        }
        updateBounds(transformComponent.transform);
        return this.minAngle < 90.0f && this.maxAngle > 90.0f;
    }

    /**
     * With an offset of 80 and a baseAngle of 30 the bounds are 65 and 95, which span 90; an
     * offset of 110 gives 95 and 125, which do not.
     */
    private float updateBounds(Matrix4 matrix4) {
        float computeRotationOffset = WheelMath.computeRotationOffset(matrix4);
        float sector = this.baseAngle;
        this.minAngle = computeRotationOffset - (sector / 2.0f);
        this.maxAngle = computeRotationOffset + (sector / 2.0f);
        return computeRotationOffset;
    }

    /**
     * Acts only at height 0. A piece spanning 90, or any piece once allPlaced is set, becomes
     * pending and gets angle = 90 - offset + baseAngle / 2, for example 90 - 80 + 15 = 25; the
     * return value is allPlaced either way.
     */
    private boolean alignPiece(Entity entity, TransformComponent transformComponent) {
        if (transformComponent.getTranslationY() != 0.0f) {
            return false;
        }
        float updateBounds = updateBounds(transformComponent.transform);
        float lowerBound = this.minAngle;
        if ((lowerBound < 90.0f && this.maxAngle > 90.0f) || this.allPlaced) {
            this.pendingEntity = entity;
            transformComponent.angle = (90.0f - updateBounds) + (this.baseAngle / 2.0f);
        }
        return this.allPlaced;
    }

    @Override
    public void update(float deltaTime) {
        // Skipped while paused or at scaleFactor 0, which also keeps the 3 / scaleFactor delay
        // below finite.
        if (!GameConfig.paused && GameConfig.scaleFactor != 0.0f) {
            super.update(deltaTime);
            if (this.finished) {
                // finished is cleared before the rerun, or processEntity would skip every entity;
                // paused is set so the rerun takes the snap-and-align path.
                this.finished = false;
                GameConfig.dropLocked = true;
                GameConfig.paused = true;
                super.update(deltaTime);
                if (this.vibrateEnabled) {
                    Gdx.input.vibrate(100);
                }
                MessageManager.getInstance().dispatchMessage(9);
                // After the last piece, PieceInputSystem's current piece gets state 5 and its next
                // piece state 7, which PieceAnimationSystem turns into a quicker bounce and, given
                // a ParentComponent, a scale loop on local; message 12 follows after 5 s.
                if (this.allPlaced) {
                    PieceInputSystem pieceInputSystem = getEngine().getSystem(PieceInputSystem.class);
                    ((StateComponent) this.stateMapper.get(pieceInputSystem.currentPiece)).state = 5;
                    ((StateComponent) this.stateMapper.get(pieceInputSystem.nextPiece)).state = 7;
                    MessageManager.getInstance().dispatchMessage(18);
                    MessageManager.getInstance().dispatchMessage(5.0f, 12);
                    EffectTriggers.triggerFireworkEffect();
                    return;
                }
                // Otherwise the pieces collected this frame are dropped unscored before the
                // frame's turn is undone and the next piece is removed.
                this.stackedEntities.clear();
                // Reverses the turn applied this frame to the pieces that rotated, with this
                // frame's delta.
                rotatePieces(deltaTime);
                getEngine().removeEntity(getEngine().getSystem(PieceInputSystem.class).nextPiece);
                MessageManager.getInstance().dispatchMessage(1);
                return;
            }
            GameConfig.angleOffset += this.rotationSpeed * deltaTime;
            // Wraps only above 360, so exactly 360 is kept; 359 + 75 × 0.04 = 362 becomes 2.
            if (GameConfig.angleOffset > 360.0f) {
                GameConfig.angleOffset %= 360.0f;
            }
            Iterator it = this.stackedEntities.iterator();
            while (it.hasNext()) {
                Entity entity = (Entity) it.next();
                ((StateComponent) this.stateMapper.get(entity)).state = 4;
                entity.remove(PieceComponent.class);
                this.remainingPieces--;
            }
            // With 30 pieces in total and 12 remaining, this gives 1 - 12/30 = 0.6.
            GameConfig.levelProgress = 1.0f - (((float) this.remainingPieces) / ((float) this.totalPieces));
            if (this.remainingPieces == 0) {
                this.allPlaced = true;
            }
            if (this.stackedEntities.size > 0) {
                // One point and one coin per frame, however many pieces stacked in it, and none
                // once allPlaced is set.
                if (!this.allPlaced) {
                    GameConfig.score++;
                    GameConfig.coins++;
                    int count = this.comboCount;
                    if (count != -1 && !this.comboCooldown) {
                        this.comboCount = count + 1;
                    }
                    if (this.vibrateEnabled) {
                        Gdx.input.vibrate(25);
                    }
                    MessageManager.getInstance().dispatchMessage(14);
                    EffectTriggers.triggerLifeEffect();
                }
                this.stackedEntities.clear();
            }
            // At 25 the combo is parked at -1 and cooldown starts; the timer clears cooldown after
            // 3 / scaleFactor seconds, 1.5 s at scale 2, but in this class comboCount stays -1
            // until reset.
            if (this.comboCount >= 25) {
                this.comboCooldown = true;
                this.comboCount = -1;
                Timer.schedule(new Timer.Task() {
                    public void run() {
                        StackRotationSystem.this.comboCooldown = false;
                        MessageManager.getInstance().dispatchMessage(17);
                        EffectTriggers.triggerDamageEffect();
                    }
                }, 3.0f / GameConfig.scaleFactor);
                MessageManager.getInstance().dispatchMessage(16);
                EffectTriggers.triggerMusicEffect();
            }
            // Cleared every normal frame, so the finished branch undoes only the current frame's
            // turns.
            this.rotatingEntities.clear();
        }
    }
 
    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        if (!this.finished) {
            TransformComponent transformComponent = (TransformComponent) this.transformMapper.get(entity);
            // paused is true here during update's rerun: raised pieces snap to the height
            // WheelMath.snap gives, and pieces at height 0 are aligned.
            if (GameConfig.paused) {
                if (((PieceComponent) this.pieceMapper.get(entity)) != null) {
                    transformComponent.setTranslationY(WheelMath.snap(transformComponent.getTranslationY()));
                    alignPiece(entity, transformComponent);
                }
            } else if (transformComponent.getTranslationY() > 0.0f) {
                PieceComponent pieceComponent = (PieceComponent) this.pieceMapper.get(entity);
                // During cooldown even an in-zone piece is stacked; once allPlaced is set no piece
                // is stacked, and any raised piece sets finished.
                if ((comboCooldown || !isInTargetZone(transformComponent, pieceComponent)) && !this.allPlaced) {
                    this.stackedEntities.add(entity);
                    Entity pending = this.pendingEntity;
                    // A stacked piece stops being pending, so getPendingEntity does not keep
                    // returning a piece that is about to lose its PieceComponent.
                    if (pending != null && pending.equals(entity)) {
                        this.pendingEntity = null;
                        return;
                    }
                    return;
                }
                this.finished = true;
            } else if (alignPiece(entity, transformComponent)) {
                this.finished = true;
            } else if (((StateComponent) this.stateMapper.get(entity)).state == 0) {
                transformComponent.rotationY(transformComponent.speed * this.rotationSpeed * deltaTime);
                this.rotatingEntities.add(entity);
            }
        }
    }

    /**
     * Also brings a comboCount parked at -1 back to 0 and re-reads the sector width from
     * WheelMath.
     */
    public void reset() {
        this.baseAngle = WheelMath.getSectorAngle();
        this.pendingEntity = null;
        this.remainingPieces = this.totalPieces;
        this.stackedEntities.clear();
        this.rotatingEntities.clear();
        this.finished = false;
        this.allPlaced = false;
        this.comboCooldown = false;
        this.comboCount = 0;
    }

    public Entity getPendingEntity() {
        return this.pendingEntity;
    }

    public StackRotationSystem() {
        super(Family.all(TransformComponent.class, StateComponent.class, PieceComponent.class).get());
        this.rotatingEntities = new Array();
    }

    public void setVibrateEnabled(boolean enabled) {
        this.vibrateEnabled = enabled;
    }
}
