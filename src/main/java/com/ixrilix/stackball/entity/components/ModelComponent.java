package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Pool;

import x0.a_2;

public class ModelComponent implements a_2, Pool.Poolable {
    public Mesh mesh;
    public int  numFloats;
    public boolean isFBO;

    /**
     * Clears the count and flag for reuse, but the mesh reference is kept.
     */
    @Override
    public void reset() {
        numFloats = 0;
        isFBO = false;
    }
}
