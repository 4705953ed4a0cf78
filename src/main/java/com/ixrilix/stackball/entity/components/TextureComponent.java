package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Pool;

import x0.a_2;

/**
 * Pooled component holding one texture reference, which reset() leaves untouched.
 */
public class TextureComponent implements a_2, Pool.Poolable {
    public Texture texture;

    @Override
    public void reset() {
    }
}
