/*
 * Looks up meshes and textures of loaded models by key, and switches shared meshes to instanced
 * rendering with a per-instance matrix and colour. Models come from GameAssets at construction;
 * every lookup casts the stored value to Model and uses its first mesh or first material.
 */
package game.entity;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.utils.ArrayMap;

import app.assets.GameAssets;
import app.graphics.GameConfig;

public class ModelCache {

    private ArrayMap models;

    public ModelCache() {
        models = GameAssets.instance.models;
    }

    public Mesh getModelMesh(String key) {
        return ((Model) models.get(key)).meshes.first();
    }

    public Texture getTexture(String key) {
        // Returns null when the first material has no matching texture attribute, which lets
        // callers pick an untextured path.
        TextureAttribute attr = ((Model) models.get(key)).materials.first().get(TextureAttribute.class, 512L);
        return attr != null ? attr.textureDescription.texture : null;
    }

    public Mesh getMesh(String key) {
        Mesh mesh = ((Model) models.get(key)).meshes.first();
        enableInstancing(mesh, GameConfig.sectorCount * 35);
        return mesh;
    }

    public Mesh getBlotMesh() {
        Mesh mesh = ((Model) models.get("blot")).meshes.first();
        enableInstancing(mesh, 50);
        return mesh;
    }

    /**
     * Runs at most once per mesh: an already instanced mesh keeps the instance count it was first
     * given. Each instance carries four 4-float a_transform parts (indices 0–3) plus a 4-float
     * a_color, 20 floats in all, and auto-binding is turned off so the renderer binds the mesh
     * itself.
     */
    private void enableInstancing(Mesh mesh, int numObjects) {
        if (mesh.isInstanced()) {
            return;
        }
        mesh.enableInstancedRendering(
                true, numObjects,
                new VertexAttribute(32, 4, "a_transform", 0),
                new VertexAttribute(32, 4, "a_transform", 1),
                new VertexAttribute(32, 4, "a_transform", 2),
                new VertexAttribute(32, 4, "a_transform", 3),
                new VertexAttribute(1, 4, "a_color")
        );
        mesh.setAutoBind(false);
    }

}
