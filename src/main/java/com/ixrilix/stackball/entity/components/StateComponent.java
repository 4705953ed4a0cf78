/*
 * Ashley component that holds an integer state; the constructor runs reset, the same hook the pool
 * calls on reuse.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;

public class StateComponent implements Component, Pool.Poolable {
    public int state;

    public StateComponent() {
        reset();
    }

    @Override
    public void reset() {
    }
}
