/*
 * Turns one-time state codes on entities into tween animations of their matrices. processEntity
 * reads each entity's state, starts or kills tweens in the system's own TweenManager for codes 1
 * and 3 to 8, and then writes 0 back, so a code is acted on once; codes 0 and 2 are passed over.
 * update runs that pass and then steps every tween by the same delta, and reset kills all tweens.
 * Several callbacks dispatch MessageManager messages, and the code 4 callback removes the entity
 * and its children from the engine.
 */
package render;

import com.badlogic.gdx.math.Matrix4;
import com.ixrilix.stackball.entity.components.ChildrenComponent;
import com.ixrilix.stackball.entity.components.ParentComponent;
import com.ixrilix.stackball.entity.components.StateComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import app.assets.EffectTriggers;
import app.graphics.GameConfig;
import app.graphics.RandomUtil;
import app.graphics.WheelMath;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;

import easing.MotionEase;
import easing.PulseEase;

import com.badlogic.gdx.ai.msg.MessageManager;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.ashley.systems.IteratingSystem;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

public class PieceAnimationSystem extends IteratingSystem implements Resettable {
    private final ComponentMapper transformMapper = ComponentMapper.getFor(TransformComponent.class);
    private final ComponentMapper stateMapper = ComponentMapper.getFor(StateComponent.class);
    private final ComponentMapper parentMapper = ComponentMapper.getFor(ParentComponent.class);
    private final ComponentMapper childrenMapper = ComponentMapper.getFor(ChildrenComponent.class);
    /**
     * Tweens are keyed by their target object, the transform or local Matrix4, which is how
     * containsTarget and killTarget find one entity's animations.
     */
    private TweenManager tweenManager = new TweenManager();
    /**
     * Scratch vector reused by code 4 so that a request doesn't allocate; its components are
     * passed to the tweens as floats.
     */
    private Vector3 tmpOffset = new Vector3();

    @Override
    public void update(float deltaTime) {
        // Processing comes first, so tweens started this frame are also advanced by this frame's
        // delta.
        super.update(deltaTime);
        this.tweenManager.update(deltaTime);
    }

    public PieceAnimationSystem() {
        super(Family.all(TransformComponent.class, StateComponent.class).get());
    }

    @Override
    protected void processEntity(final Entity entity, float deltaTime) {
        StateComponent stateComponent = (StateComponent) this.stateMapper.get(entity);
        int state = stateComponent.state;
        // Code 2 is skipped like 0 but, unlike every other code, is not cleared, so it stays set
        // until something else changes it.
        if (state != 0 && state != 2) {
            Matrix4 matrix4 = ((TransformComponent) this.transformMapper.get(entity)).transform;
            int currentState = stateComponent.state;

            switch (currentState) {
                case 1:
                    // If the matrix already has a tween, the request is dropped rather than
                    // starting a second loop; the state is still cleared to 0 below.
                    if (this.tweenManager.containsTarget(matrix4)) {
                        break;
                    }
                    // Sets SCALE to (1.3, 0.7, 1.3), then eases Y to 0.6 and SCALE to (1,
                    // 1, 1) in 0.3 s and back in 0.3 s, giving a 0.6 s cycle that repeats until
                    // its target is killed.
                    Timeline.createSequence().push(Tween.set(matrix4, Matrix4Accessor.SCALE).target(1.3f, 0.7f, 1.3f)).beginParallel().push(Tween.to(matrix4, Matrix4Accessor.Y, 0.3f).target(0.6f).ease(MotionEase.OUTWARD)).push(Tween.to(matrix4, Matrix4Accessor.SCALE, 0.3f).target(1.0f, 1.0f, 1.0f).ease(MotionEase.OUTWARD).setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween source) {
                            // With the BEGIN trigger this runs as the upward SCALE tween starts,
                            // not when it ends; code 5's loop sends message 9 the same way but
                            // without the kick effect.
                            MessageManager.getInstance().dispatchMessage(9);
                            EffectTriggers.triggerKickEffect();
                        }
                    }).setCallbackTriggers(TweenCallback.BEGIN)).end().beginParallel().push(Tween.to(matrix4, Matrix4Accessor.Y, 0.3f).target(0.0f).ease(MotionEase.RETURN)).push(Tween.to(matrix4, Matrix4Accessor.SCALE, 0.3f).target(1.3f, 0.7f, 1.3f).ease(MotionEase.RETURN)).end().repeat(Tween.INFINITY, 0.0f).start(this.tweenManager);
                    break;
                case 3:
                    // Kills the running loop first; otherwise its next update would overwrite the
                    // identity matrix and the 0.8 Z translation set here.
                    this.tweenManager.killTarget(matrix4);
                    matrix4.idt();
                    matrix4.setTranslation(0.0f, 0.0f, 0.8f);
                    break;
                case 4:
                    // The piece's angle on the wheel sets the flight direction: its cosine and
                    // sine become the X and Z of the target position below.
                    float computeRotationOffset = WheelMath.computeRotationOffset(matrix4);
                    float cosAngle = MathUtils.cosDeg(computeRotationOffset);
                    float sinAngle = MathUtils.sinDeg(computeRotationOffset);
                    float sectorAngle = WheelMath.getSectorAngle();
                    // tmpOffset starts as the X axis turned about Y by minus half a sector; with a
                    // 30-degree sector that is a turn of -15 degrees.
                    this.tmpOffset.set(Vector3.X).rotate(Vector3.Y, (-sectorAngle) / 2.0f);
                    // Recentres the random value on 0.5 and triples it: 0.9 gives 1.2 and 0.1
                    // gives -1.2. The same jitter sets the radius, the SPIN offset and the final
                    // SPIN value.
                    float nextFloat = (RandomUtil.nextFloat() - 0.5f) * 3.0f;
                    // Adds the jitter to all three components; tmpOffset then supplies the first
                    // three values of both SPIN tweens.
                    this.tmpOffset.add(nextFloat, nextFloat, nextFloat);
                    // POSITION goes to (cos·r, 4, sin·r) over 1.35 s with r = jitter + 2, so a
                    // jitter of 0.5 gives r = 2.5.
                    Timeline timeline = Timeline.createParallel().push(Tween.to(matrix4, Matrix4Accessor.POSITION, 1.35f).target(cosAngle * (nextFloat + 2.0f), 4.0f, (nextFloat + 2.0f) * sinAngle).ease(MotionEase.OUTWARD)).push(Tween.set(matrix4, Matrix4Accessor.SPIN).target(this.tmpOffset.x, this.tmpOffset.y, this.tmpOffset.z, 0.0f));
                    // The last SPIN value is (5 + jitter) × scaleFactor, so a jitter of 1 at
                    // scale 2 gives 12.
                    timeline.push(Tween.to(matrix4, Matrix4Accessor.SPIN, 1.35f).target(this.tmpOffset.x, this.tmpOffset.y, this.tmpOffset.z, ((5.0f + nextFloat) * GameConfig.scaleFactor)).ease(MotionEase.OUTWARD)).setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween source) {
                            // Runs once, when the whole parallel timeline completes, since only
                            // the COMPLETE trigger is set; each child is removed before the piece
                            // itself, then message 8 is sent.
                            ChildrenComponent childrenComponent = (ChildrenComponent) PieceAnimationSystem.this.childrenMapper.get(entity);
                            if (childrenComponent.children.size > 0) {
                                for (int index = 0; index < childrenComponent.children.size; index++) {
                                    PieceAnimationSystem.this.getEngine().removeEntity(childrenComponent.children.get(index));
                                }
                            }
                            // Uses the entity captured when the request was made, not whichever
                            // entity the system is processing when the callback fires.
                            PieceAnimationSystem.this.getEngine().removeEntity(entity);
                            MessageManager.getInstance().dispatchMessage(8);
                        }
                    }).setCallbackTriggers(TweenCallback.COMPLETE).start(this.tweenManager);
                    break;
                case 5:
                    // Replaces any running loop, such as a code 1 bounce, with a quicker one: 0.2
                    // s halves and a peak Y of 0.75 give a 0.4 s cycle against code 1's 0.6 s.
                    this.tweenManager.killTarget(matrix4);
                    Timeline.createSequence().push(Tween.set(matrix4, Matrix4Accessor.SCALE).target(1.3f, 0.7f, 1.3f)).beginParallel().push(Tween.to(matrix4, Matrix4Accessor.Y, 0.2f).target(0.75f).ease(MotionEase.OUTWARD)).push(Tween.to(matrix4, Matrix4Accessor.SCALE, 0.2f).target(1.0f, 1.0f, 1.0f).ease(MotionEase.OUTWARD).setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween source) {
                            MessageManager.getInstance().dispatchMessage(9);
                        }
                    }).setCallbackTriggers(TweenCallback.BEGIN)).end().beginParallel().push(Tween.to(matrix4, Matrix4Accessor.Y, 0.2f).target(0.0f).ease(MotionEase.RETURN)).push(Tween.to(matrix4, Matrix4Accessor.SCALE, 0.2f).target(1.3f, 0.7f, 1.3f).ease(MotionEase.RETURN)).end().repeat(Tween.INFINITY, 0.0f).start(this.tweenManager);
                    break;
                case 6:
                    // One-shot pulse on SIZE to 0.85 and back to 1.0, taking 0.1 s each way,
                    // with nothing killed first.
                    Timeline.createSequence().push(Tween.to(matrix4, Matrix4Accessor.SIZE, 0.1f).target(0.85f).ease(PulseEase.STANDARD)).push(Tween.to(matrix4, Matrix4Accessor.SIZE, 0.1f).target(1.0f).ease(PulseEase.STANDARD)).start(this.tweenManager);
                    break;
                case 7:
                    // Code 7 animates the parent link's local matrix, not the entity's own
                    // transform; without a ParentComponent nothing starts, but the state is still
                    // cleared.
                    ParentComponent parentComponent = (ParentComponent) this.parentMapper.get(entity);
                    if (parentComponent != null) {
                        // Loops Y scale through 0, -1.75, 0, 1.75, 0 with X and Z held at 1.5,
                        // taking 0.2 + 0.1 + 0.2 + 0.1 = 0.6 s per cycle until tweens on local are
                        // killed.
                        Timeline.createSequence().push(Tween.set(parentComponent.local, Matrix4Accessor.SCALE).target(1.5f, 0.0f, 1.5f)).push(Tween.to(parentComponent.local, Matrix4Accessor.SCALE, 0.2f).target(1.5f, -1.75f, 1.5f).ease(MotionEase.OUTWARD)).push(Tween.to(parentComponent.local, Matrix4Accessor.SCALE, 0.1f).target(1.5f, 0.0f, 1.5f).ease(MotionEase.RETURN)).push(Tween.to(parentComponent.local, Matrix4Accessor.SCALE, 0.2f).target(1.5f, 1.75f, 1.5f).ease(MotionEase.OUTWARD)).push(Tween.to(parentComponent.local, Matrix4Accessor.SCALE, 0.1f).target(1.5f, 0.0f, 1.5f).ease(MotionEase.RETURN)).repeat(Tween.INFINITY, 0.0f).start(this.tweenManager);
                        break;
                    }
                    break;
                case 8:
                    ParentComponent parentComponent2 = (ParentComponent) this.parentMapper.get(entity);
                    if (parentComponent2 != null) {
                        // Kills tweens on local, such as the code 7 loop, then runs once from
                        // scale (1, 1, 1) to (1.5, 3, 1.5) over 2 s with no repeat.
                        this.tweenManager.killTarget(parentComponent2.local);
                        Timeline.createParallel().push(Tween.set(parentComponent2.local, Matrix4Accessor.SCALE).target(1.0f, 1.0f, 1.0f)).push(Tween.to(parentComponent2.local, Matrix4Accessor.SCALE, 2.0f).target(1.5f, 3.0f, 1.5f).ease(PulseEase.STANDARD)).start(this.tweenManager);
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Clears codes 1 and 3 to 8 and any unknown code that reached default, so a request
            // runs once until the state is set again.
            stateComponent.state = 0;
        }
    }

    /**
     * Kills every tween, endless loops included, and leaves each matrix holding whatever values it
     * had at that moment.
     */
    public void reset() {
        this.tweenManager.killAll();
    }
}
