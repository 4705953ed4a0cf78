/*
 * Derives each child entity's transform from its parent: every frame, each entity with both a
 * transform and a parent component has its transform rebuilt as the parent matrix times its local
 * matrix.
 */
package render;

import com.ixrilix.stackball.entity.components.ParentComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;

public class ParentTransformSystem extends IteratingSystem {
    private final ComponentMapper transformMapper = ComponentMapper.getFor(TransformComponent.class);
    private final ComponentMapper parentMapper = ComponentMapper.getFor(ParentComponent.class);

    public ParentTransformSystem() {
        super(Family.all(TransformComponent.class, ParentComponent.class).get());
    }

    @Override
    protected void processEntity(Entity entity, float deltaTime) {
        TransformComponent transformComponent = (TransformComponent) this.transformMapper.get(entity);
        ParentComponent parentComponent = (ParentComponent) this.parentMapper.get(entity);
        // Copies parent first and then right-multiplies by local, so local acts in the parent's
        // frame; the reverse order gives a different matrix. Edits to local, such as
        // PieceAnimationSystem's SCALE tweens, reach transform through this step.
        transformComponent.transform.set(parentComponent.parent).mul(parentComponent.local);
    }
}
