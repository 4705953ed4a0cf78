package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import x0.a_2;
import x0.f_2;

public class ChildrenComponent implements a_2, Pool.Poolable {
    public Array<f_2> children = new Array<f_2>();

    @Override
    public void reset() {
        // Empties the list so a reused pooled instance starts with no children.
        children.clear();
    }
}
