/*
 * Ashley component that flags whether an entity's piece is a bur; pooled instances reset to false.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;

public class PieceComponent implements Component, Pool.Poolable {
    public boolean isBur;

    @Override
    public void reset() {
        isBur = false;
    }
}
