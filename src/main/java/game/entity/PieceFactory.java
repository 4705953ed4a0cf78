/*
 * Creates the game's entities from named models through one shared EntityBuilder and ModelCache:
 * single pieces, orbiting blots, spawned parts, the finish, tails and the tube centre. Blots and
 * tails hang off an existing entity and read its TransformComponent and, for blots, its
 * ChildrenComponent, so that parent must have been built with those components; spawnPart and
 * addFinish add both. Instanced parts reserve sectorCount × 35 instances of 20 floats each.
 */
package game.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.ixrilix.stackball.entity.components.ChildrenComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import app.graphics.GameConfig;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.PooledEngine;

public class PieceFactory {

    private final EntityBuilder builder;
    private final ModelCache modelCache;

    private final ComponentMapper<TransformComponent> transformMapper = ComponentMapper.getFor(TransformComponent.class);
    private final ComponentMapper<ChildrenComponent> childrenMapper = ComponentMapper.getFor(ChildrenComponent.class);

    public PieceFactory(PooledEngine engine) {
        builder = new EntityBuilder(engine);
        modelCache = new ModelCache();
    }

    /**
     * A textured model gets Color.WHITE and its texture, while one without a texture gets
     * defaultColor and no texture component. Both start at z = 0.8 with an FBO mesh and state 1.
     */
    public Entity createPiece(String modelName, Color defaultColor) {
        Texture texture = modelCache.getTexture(modelName);
        if (texture != null) {
            return builder.create()
                    .setPosition(0, 0, 0.8f)
                    .setMeshFbo(modelCache.getModelMesh(modelName), true)
                    .setState(1)
                    .setTexture(texture)
                    .setColor(Color.WHITE)
                    .build();
        } else {
            return builder.create()
                    .setPosition(0, 0, 0.8f)
                    .setMeshFbo(modelCache.getModelMesh(modelName), true)
                    .setState(1)
                    .setColor(defaultColor)
                    .build();
        }
    }

    /**
     * Adds at most five blots to a parent; the sixth and later calls return without creating
     * anything. ComponentMapper.get returns null for a missing component, so the parent needs
     * ChildrenComponent and TransformComponent.
     */
    public void addBlot(Entity parent, Color color) {
        ChildrenComponent parentChildren = childrenMapper.get(parent);

        if (parentChildren.children.size == 5) {
            return;
        }

        TransformComponent parentTransform = transformMapper.get(parent);

        // The current child count sets the orbit height at the parent's angle: the first blot sits
        // at y = 0.005 and the fifth at 0.025, so blots stack rather than overlap.
        Entity child = builder.create()
                .resetTransform()
                .setInstancedMesh(modelCache.getBlotMesh(), 1000)
                .setOrbitParent(parentTransform.transform, parentTransform.angle, parentChildren.children.size)
                .resetState()
                .setTexture(modelCache.getTexture("blot"))
                .setColor(color)
                .build();

        // Recorded after build so the next call sees the new count for both the cap and the
        // height.
        parentChildren.children.add(child);
    }

    /**
     * The model's mesh is switched to instancing on first use; the count passed, sectorCount × 35
     * × 20, matches that many instances of 20 floats, e.g. a sectorCount of 4 gives 140 instances
     * and 2800.
     */
    public void spawnPart(String modelName, float height, float angle, float speed, boolean isBur, Color color) {
        builder.create()
                .setTransform(0, height, 0, angle, speed)
                .setInstancedMesh(modelCache.getMesh(modelName), GameConfig.sectorCount * 35 * 20)
                .addChildren()
                .resetState()
                .setBur(isBur)
                .setColor(color)
                .build();
    }

    /**
     * Uses getModelMesh, so this call does not switch the finish mesh to instancing; like a
     * textured piece it gets its texture and a white colour.
     */
    public void addFinish(float height) {
        builder.create()
                .setPosition(0, height, 0)
                .setInstancedMesh(modelCache.getModelMesh("finish"), GameConfig.sectorCount * 35 * 20)
                .addChildren()
                .resetState()
                .setBur(false)
                .setTexture(modelCache.getTexture("finish"))
                .setColor(Color.WHITE)
                .build();
    }

    /**
     * The tail follows the parent's transform matrix, raised by height along Y, and gets state 7.
     */
    public Entity createTail(Entity parent, float height, Color color) {
        TransformComponent transform = transformMapper.get(parent);
        return builder.create()
                .resetTransform()
                .setMeshFbo(modelCache.getModelMesh("tail"), true)
                .setParent(transform.transform, height)
                .setState(7)
                .setTexture(modelCache.getTexture("tail"))
                .setColor(color)
                .build();
    }

    /**
     * A static centre piece at y = -0.5 with a plain mesh (count 0, no FBO) and no state
     * component.
     */
    public void addTubeCenter(Color color) {
        builder.create()
                .setPosition(0, -0.5f, 0)
                .setMeshDefault(modelCache.getModelMesh("tube_center"))
                .setColor(color)
                .build();
    }

}
