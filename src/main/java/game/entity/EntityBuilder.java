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

import k1.j_2;
import k1.n_2;
import k1.r_2;

import app.graphics.RandomUtil;

import x0.f_2;
import x0.l_2;

/**
 * One builder is reused for many entities. Call create() before any setter, because every setter
 * adds a component to the current entity. Finish with build().
 */
public class EntityBuilder {
    private final l_2 engine;
    private f_2 entity;
    /**
     * Scratch values for setOrbitParent. They are overwritten on every call and are never kept per
     * entity.
     */
    private r_2 position;
    private n_2 rotation;

    public EntityBuilder(l_2 engine) {
        this.engine = engine;

        position = new r_2();
        rotation = new n_2();
    }

    public EntityBuilder create() {
        entity = engine.q();
        return this;
    }

    public EntityBuilder setPosition(float x, float y, float z) {
        // Angle and speed are both 0 here.
        return setTransform(x, y, z, 0, 0);
    }

    /**
     * Each call fetches a new TransformComponent and adds it, so call this once per entity.
     */
    public EntityBuilder setTransform(float x, float y, float z, float angle, float speed) {
        TransformComponent transform = engine.p(TransformComponent.class);
        transform.transform.U(x, y, z);
        transform.rotationY(angle);
        transform.speed = speed;
        entity.a(transform);
        return this;
    }

    public EntityBuilder resetTransform() {
        return setPosition(0, 0, 0);
    }

    public EntityBuilder setState(int state) {
        StateComponent component = engine.p(StateComponent.class);
        component.state = state;
        entity.a(component);
        return this;
    }

    public EntityBuilder resetState() {
        return setState(0);
    }

    public EntityBuilder setTexture(Texture texture) {
        TextureComponent component = engine.p(TextureComponent.class);
        component.texture = texture;
        entity.a(component);
        return this;
    }

    public EntityBuilder setColor(Color color) {
        ColorComponent component = engine.p(ColorComponent.class);
        component.color = color;
        entity.a(component);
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

    public EntityBuilder setMesh(Mesh mesh, int numFloats, boolean isFBO) {
        ModelComponent component = engine.p(ModelComponent.class);
        component.mesh = mesh;
        // setMeshDefault and setMeshFbo pass 0. setInstancedMesh passes its count through
        // unchanged.
        component.numFloats = numFloats;
        component.isFBO = isFBO;

        entity.a(component);
        return this;
    }

    public EntityBuilder setParent(Matrix4 parent, float height) {
        ParentComponent component = engine.p(ParentComponent.class);
        // The parent's matrix itself is stored, not a copy, so the child follows later changes to
        // it.
        component.parent = parent;
        component.local.W(0, height, 0);
        entity.a(component);
        return this;
    }

    public EntityBuilder setOrbitParent(Matrix4 parent, float angle, int bonus) {
        ParentComponent component = engine.p(ParentComponent.class);
        component.parent = parent;

        float x = 0.8f * j_2.e(angle);
        // Rises 0.005 per bonus step: bonus 0 gives 0.005 and bonus 4 gives 0.025. Siblings
        // therefore sit at different heights.
        float y = 0.005f * (bonus + 1);
        float z = 0.8f * j_2.u(angle);
        position.w(x, y, z);

        // Each call draws a fresh random value scaled by 360, so two builds never share rotation
        // state.
        rotation.p(r_2.f, RandomUtil.nextFloat() * 360f);
        component.local.F(position, rotation);
        entity.a(component);
        return this;
    }

    public EntityBuilder setBur(boolean isBur) {
        PieceComponent component = engine.p(PieceComponent.class);
        component.isBur = isBur;
        entity.a(component);
        return this;
    }

    public EntityBuilder addChildren() {
        ChildrenComponent component = engine.p(ChildrenComponent.class);
        entity.a(component);
        return this;
    }

    public f_2 build() {
        // The builder keeps this entity until the next create(), so further setters would still
        // modify it.
        engine.c(entity);
        return entity;
    }

}
