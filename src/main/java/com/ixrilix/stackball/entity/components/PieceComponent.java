package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.utils.Pool;

import x0.a_2;

public class PieceComponent implements a_2, Pool.Poolable {
    public boolean isBur;

    @Override
    public void reset() {
        // A reused piece starts with isBur false.
        isBur = false;
    }
}
