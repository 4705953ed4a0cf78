/*
 * Ashley component that holds an entity's child entities; reset empties the list, so a pooled
 * instance is reused with no children.
 */
package com.ixrilix.stackball.entity.components;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.ashley.core.Component;
import com.badlogic.ashley.core.Entity;

public class ChildrenComponent implements Component, Pool.Poolable {
    public Array<Entity> children = new Array<Entity>();

    @Override
    public void reset() {
        children.clear();
    }
}
