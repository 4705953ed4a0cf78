/*
 * Ashley component that ties a mesh to an entity, with a float count and an FBO flag; pool reset
 * clears the count and the flag.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;

public class ModelComponent implements Component, Pool.Poolable {
    public Mesh mesh;
    public int  numFloats;
    public boolean isFBO;

    @Override
    public void reset() {
        numFloats = 0;
        isFBO = false;
    }
}
