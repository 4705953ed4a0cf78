package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;

import x0.a_2;

/**
 * Pooled component holding one colour, which reset() leaves untouched.
 */
public class ColorComponent implements a_2, Pool.Poolable {
    public Color color;

    @Override
    public void reset() {
    }
}
