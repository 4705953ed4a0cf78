/*
 * Ashley component that holds an entity's transform matrix, plus an angle and a speed, with
 * helpers that read or change the matrix along the Y axis.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.ashley.core.Component;

public class TransformComponent implements Component, Pool.Poolable {
    public Matrix4 transform = new Matrix4();
    public float angle;
    public float speed;

    @Override
    public void reset() {
        transform.idt();
        angle = 0;
        speed = 0;
    }

    public float getTranslationY() {
        // M13 is the Y-translation cell of libGDX's column-major matrix.
        return transform.getValues()[Matrix4.M13];
    }

    public void rotationY(float angle) {
        transform.rotate(Vector3.Y, angle);
    }

    /**
     * setTranslation replaces the whole translation column, so X and Z become 0; rotation stays as
     * it was.
     */
    public void setTranslationY(float y) {
        transform.setTranslation(0, y, 0);
    }

    /**
     * translate post-multiplies, so dy moves along the transform's own Y axis.
     */
    public void translationY(float dy) {
        transform.translate(0, dy, 0);

    }
}
