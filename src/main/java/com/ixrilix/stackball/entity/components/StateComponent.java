package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.utils.Pool;

import x0.a_2;

public class StateComponent implements a_2, Pool.Poolable {
    public int state;

    public StateComponent() {
        // Runs reset() so new and pooled instances start through the same path.
        reset();
    }

    @Override
    public void reset() {
    }
}
