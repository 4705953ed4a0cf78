/*
 * Ashley component that pairs a local matrix with a parent matrix; pool reset drops the parent and
 * returns local to identity.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;

public class ParentComponent implements Component, Pool.Poolable {
    public Matrix4 local = new Matrix4();
    public Matrix4 parent;

    @Override
    public void reset() {
        this.parent = null;
        this.local.idt();
    }
}
