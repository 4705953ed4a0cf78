/*
 * Writes values to Matrix4Accessor, the tween accessor Headless registers for Matrix4, under
 * several type codes and reads each back. It also checks that PieceAnimationSystem sends a broken
 * piece upward and later removes it along with its children.
 */
package render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.PooledEngine;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.IntArray;
import com.ixrilix.stackball.entity.components.ChildrenComponent;
import com.ixrilix.stackball.entity.components.StateComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;
import org.junit.Test;

public class Matrix4AccessorTest {
    private final Matrix4Accessor accessor = new Matrix4Accessor();
    /**
     * Reused by every get(). getValues fills it and returns how many slots it used, and get()
     * copies just that many.
     */
    private final float[] values = new float[4];

    private float[] get(Matrix4 m, int type) {
        float[] out = new float[accessor.getValues(m, type, values)];
        System.arraycopy(values, 0, out, 0, out.length);
        return out;
    }

    @Test
    public void eachTypeReadsAndWritesItsPartOfTheMatrix() {
        Matrix4 ball = new Matrix4().setTranslation(0, 0, 0.8f);
        // Type 1 writes only the Y translation, so x stays 0 and z stays 0.8.
        accessor.setValues(ball, 1, new float[] {0.6f});
        assertEquals(new Vector3(0, 0.6f, 0.8f), ball.getTranslation(new Vector3()));
        assertArrayEquals(new float[] {0.6f}, get(ball, 1), 1e-6f);

        accessor.setValues(ball, 4, new float[] {1.5f, -1.75f, 1.5f});
        assertArrayEquals(new float[] {1.5f, -1.75f, 1.5f}, get(ball, 4), 1e-6f);

        accessor.setValues(ball, 3, new float[] {1, 4, 2});
        assertArrayEquals(new float[] {1, 4, 2}, get(ball, 3), 1e-6f);

        Matrix4 piece = new Matrix4().setTranslation(0, -0.3f, 0).rotate(Vector3.Y, 30);
        // Type 5 sets the Y scale to 0.85 and leaves the -0.3 Y translation and the 30° turn about
        // Y as they were.
        accessor.setValues(piece, 5, new float[] {0.85f});
        assertArrayEquals(new float[] {0.85f}, get(piece, 5), 1e-5f);
        assertEquals(0.85f, piece.getScaleY(), 1e-5f);
        assertEquals(-0.3f, piece.val[Matrix4.M13], 1e-6f);
        assertEquals(30, piece.getRotation(new Quaternion(), true).getAngleAround(Vector3.Y), 1e-3f);

        // Each spin set turns the matrix further about its axis.
        Matrix4 spun = new Matrix4();
        accessor.setValues(spun, 2, new float[] {2, 0, 0, 45});
        accessor.setValues(spun, 2, new float[] {2, 0, 0, 45});
        // Two sets of 45 give 90 about X, where a set that replaced the rotation would give 45.
        assertEquals(90, spun.getRotation(new Quaternion()).getAngleAround(Vector3.X), 1e-3f);
    }

    @Test
    public void brokenPieceFliesOffAndGoesWithItsChildren() {
        // Resets message listeners, so the recorder counts only this test's messages.
        Headless.start();
        IntArray messages = Headless.listen(8);
        PooledEngine engine = new PooledEngine();
        engine.addSystem(new PieceAnimationSystem());
        Entity blot = engine.createEntity();
        engine.addEntity(blot);
        Entity piece = engine.createEntity();
        TransformComponent transform = engine.createComponent(TransformComponent.class);
        transform.transform.setTranslation(0, 0.3f, 0);
        piece.add(transform);
        piece.add(engine.createComponent(StateComponent.class));
        // State 4 is the value the stack test's landings give a piece.
        piece.getComponent(StateComponent.class).state = 4;
        piece.add(engine.createComponent(ChildrenComponent.class));
        piece.getComponent(ChildrenComponent.class).children.add(blot);
        engine.addEntity(piece);

        // After 0.7 s the state is back to 0, and the piece sits above its 0.3 start but below 4.
        engine.update(0.7f);
        assertEquals(0, piece.getComponent(StateComponent.class).state);
        float y = transform.getTranslationY();
        assertTrue("rising, y=" + y, y > 0.3f && y < 4);
        // After five more 0.2 s frames, 1.7 s in all, the piece and its blot child are both gone
        // and exactly one message 8 has gone out.
        for (int i = 0; i < 5; i++) {
            engine.update(0.2f);
        }
        assertEquals(0, engine.getEntities().size());
        assertEquals(1, messages.size);
    }
}
