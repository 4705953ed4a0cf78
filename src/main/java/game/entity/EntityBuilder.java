/*
 * Builds one Ashley entity at a time through chained calls on a pooled engine: create() takes a
 * fresh entity from the engine, each setter obtains a pooled component, fills it and attaches it
 * to that entity, and build() registers the entity with the engine and returns it. Every setter
 * works on the entity from the last create(), so create() has to come first in each chain. Ashley
 * keeps one component per class on an entity, so a later setter of the same kind replaces the
 * earlier one.
 */
package game.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;
import com.ixrilix.stackball.entity.components.ChildrenComponent;
import com.ixrilix.stackball.entity.components.ColorComponent;
import com.ixrilix.stackball.entity.components.ModelComponent;
import com.ixrilix.stackball.entity.components.ParentComponent;
import com.ixrilix.stackball.entity.components.PieceComponent;
import com.ixrilix.stackball.entity.components.StateComponent;
import com.ixrilix.stackball.entity.components.TextureComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

import app.graphics.RandomUtil;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.PooledEngine;

public class EntityBuilder {
    private final PooledEngine engine;
    /**
     * The entity under construction; it stays referenced after build() until the next create()
     * replaces it.
     */
    private Entity entity;
    /**
     * Scratch vector and quaternion reused by setOrbitParent, so orbit placement allocates no new
     * objects per call.
     */
    private Vector3 position;
    private Quaternion rotation;

    public EntityBuilder(PooledEngine engine) {
        this.engine = engine;

        position = new Vector3();
        rotation = new Quaternion();
    }

    public EntityBuilder create() {
        entity = engine.createEntity();
        return this;
    }

    public EntityBuilder setPosition(float x, float y, float z) {
        return setTransform(x, y, z, 0, 0);
    }

    /**
     * Angle is applied through the transform's Y rotation and speed is stored as given;
     * setPosition and resetTransform pass zero for both, e.g. setPosition(0, 2, 0) gives
     * translation (0, 2, 0) with angle 0 and speed 0.
     */
    public EntityBuilder setTransform(float x, float y, float z, float angle, float speed) {
        TransformComponent transform = engine.createComponent(TransformComponent.class);
        transform.transform.setTranslation(x, y, z);
        transform.rotationY(angle);
        transform.speed = speed;
        entity.add(transform);
        return this;
    }

    public EntityBuilder resetTransform() {
        return setPosition(0, 0, 0);
    }

    public EntityBuilder setState(int state) {
        StateComponent component = engine.createComponent(StateComponent.class);
        component.state = state;
        entity.add(component);
        return this;
    }

    public EntityBuilder resetState() {
        return setState(0);
    }

    public EntityBuilder setTexture(Texture texture) {
        TextureComponent component = engine.createComponent(TextureComponent.class);
        component.texture = texture;
        entity.add(component);
        return this;
    }

    public EntityBuilder setColor(Color color) {
        ColorComponent component = engine.createComponent(ColorComponent.class);
        component.color = color;
        entity.add(component);
        return this;
    }

    public EntityBuilder setMeshDefault(Mesh mesh) {
        return setMesh(mesh, 0, false);
    }

    public EntityBuilder setInstancedMesh(Mesh mesh, int numObjects) {
        return setMesh(mesh, numObjects, false);
    }

    public EntityBuilder setMeshFbo(Mesh mesh, boolean isFBO) {
        return setMesh(mesh, 0, isFBO);
    }

    /**
     * The count goes into numFloats unchanged: setMeshDefault and setMeshFbo pass 0, and
     * setInstancedMesh passes its numObjects.
     */
    public EntityBuilder setMesh(Mesh mesh, int numFloats, boolean isFBO) {
        ModelComponent component = engine.createComponent(ModelComponent.class);
        component.mesh = mesh;
        component.numFloats = numFloats;
        component.isFBO = isFBO;

        entity.add(component);
        return this;
    }

    /**
     * Links the entity to a parent matrix and offsets its local matrix by height along Y.
     */
    public EntityBuilder setParent(Matrix4 parent, float height) {
        ParentComponent component = engine.createComponent(ParentComponent.class);
        component.parent = parent;
        component.local.translate(0, height, 0);
        entity.add(component);
        return this;
    }

    /**
     * Places the entity on a circle of radius 0.8 around the parent in the XZ plane, with a small
     * lift that grows with bonus and a random spin about Y. Example: angle 90 and bonus 2 give x ≈
     * 0, z = 0.8, y = 0.015.
     */
    public EntityBuilder setOrbitParent(Matrix4 parent, float angle, int bonus) {
        ParentComponent component = engine.createComponent(ParentComponent.class);
        component.parent = parent;

        float x = 0.8f * MathUtils.cosDeg(angle);
        float y = 0.005f * (bonus + 1);
        float z = 0.8f * MathUtils.sinDeg(angle);
        position.set(x, y, z);

        // RandomUtil.nextFloat() is scaled by 360 to give the spin angle in degrees about the Y
        // axis.
        rotation.set(Vector3.Y, RandomUtil.nextFloat() * 360f);
        // Matrix4.set copies the scratch position and rotation into the local matrix, so the next
        // call can overwrite them without changing this matrix.
        component.local.set(position, rotation);
        entity.add(component);
        return this;
    }

    public EntityBuilder setBur(boolean isBur) {
        PieceComponent component = engine.createComponent(PieceComponent.class);
        component.isBur = isBur;
        entity.add(component);
        return this;
    }

    public EntityBuilder addChildren() {
        ChildrenComponent component = engine.createComponent(ChildrenComponent.class);
        entity.add(component);
        return this;
    }

    /**
     * Adding the entity to the engine is what makes it visible to the engine's systems.
     */
    public Entity build() {
        engine.addEntity(entity);
        return entity;
    }

}
