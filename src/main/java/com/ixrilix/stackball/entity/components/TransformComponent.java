package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Pool;

import k1.r_2;

import x0.a_2;

public class TransformComponent implements a_2, Pool.Poolable {
    public Matrix4 transform = new Matrix4();
    public float angle;
    public float speed;

    @Override
    public void reset() {
        transform.q();
        // Zeroes angle and speed so a reused entity starts still.
        angle = 0;
        speed = 0;
    }

    public float getTranslationY() {
        // In libGDX's matrix layout, M13 is the Y translation entry.
        return transform.o()[Matrix4.M13];
    }

    public void rotationY(float angle) {
        transform.x(r_2.f, angle);
    }

    public void setTranslationY(float y) {
        transform.U(0, y, 0);
    }

    public void translationY(float dy) {
        transform.W(0, dy, 0);

    }
}
