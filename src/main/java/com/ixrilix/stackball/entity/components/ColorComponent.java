/*
 * Ashley component that attaches a libGDX Color to an entity and can be pooled.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;

public class ColorComponent implements Component, Pool.Poolable {
    public Color color;

    @Override
    public void reset() {
    }
}
