/*
 * Ashley component that attaches a libGDX Texture to an entity and can be pooled.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;

public class TextureComponent implements Component, Pool.Poolable {
    public Texture texture;

    @Override
    public void reset() {
    }
}
