/*
 * Drives GameScene only through MessageManager messages and checks the resulting Ashley world
 * under a headless libGDX. The GL, file and graphics globals are swapped for stubs. Class-wide
 * setup fills GameAssets with minimal models, particle effects and one shader, all on a 1×1 white
 * texture, and teardown restores the saved globals and empties those maps. Each test gets a fresh
 * scene, and build() sends it a generated LevelConfig and steps it once before the assertions.
 */
package game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.assets.GameAssets;
import app.assets.Shaders;
import app.graphics.GameConfig;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.FloatAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.ixrilix.stackball.entity.components.ChildrenComponent;
import com.ixrilix.stackball.entity.components.ModelComponent;
import com.ixrilix.stackball.entity.components.PieceComponent;
import com.ixrilix.stackball.game.config.element.Piece;
import java.io.File;
import java.lang.reflect.Proxy;
import level.LevelConfig;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import render.Headless;
import render.PieceInputSystem;
import render.StackRotationSystem;

/** GameScene's messages, drawn through a GL that answers every call with zero. */
public class GameSceneTest {
    private static Files files;
    private static Graphics graphics;
    private GameScene scene;

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object delegate, final File dir) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            Class<?> r = method.getReturnType();
            // This is checked before the delegate, so files in the temporary directory shadow real
            // internal files of the same name, and args[0] is taken to be the path string.
            if (method.getName().equals("internal") && new File(dir, (String) args[0]).exists()) {
                return new FileHandle(new File(dir, (String) args[0]));
            } else if (delegate != null) {
                return method.invoke(delegate, args);
            } else if (method.getName().equals("glCheckFramebufferStatus")) {
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            }
            return r == int.class ? 0 : r == boolean.class ? false : r == float.class ? 0f : null;
        });
    }

    @BeforeClass
    public static void assets() throws Exception {
        // The headless application starts first, so the Gdx.files and Gdx.graphics saved next are
        // the ones restore() puts back.
        Headless.start();
        files = Gdx.files;
        graphics = Gdx.graphics;
        // All three GL fields share one stub, so the texture, meshes and shader created below call
        // into it.
        Gdx.gl = Gdx.gl20 = Gdx.gl30 = stub(GL30.class, null, null);
        Gdx.graphics = new MockGraphics() {
            @Override
            public boolean isGL30Available() {
                return true;
            }
        };
        File dir = java.nio.file.Files.createTempDirectory("scene").toFile();
        Pixmap white = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        // Gives internal("models/white.png") a real file, which the Files proxy installed next
        // serves from the temporary directory.
        PixmapIO.writePNG(new FileHandle(new File(dir, "models/white.png")), white);
        Gdx.files = stub(Files.class, files, dir);
        Texture texture = new Texture(white);
        // Registered in the order a model file registers them, the diffuse texture type is 512.
        Object[] order = {ColorAttribute.Diffuse, FloatAttribute.Shininess};
        // Every name gets the same model: one position-only mesh of 3 vertices and 3 indices, and
        // one textured material.
        for (String name : new String[] {"ball", "ball2", "piece", "blot", "finish", "tail", "tube_center"}) {
            Model model = new Model();
            model.meshes.add(new Mesh(false, 3, 3, VertexAttribute.Position()));
            model.materials.add(new Material(new TextureAttribute(512L, texture)));
            GameAssets.instance.models.put(name, model);
        }
        // Each effect has one emitter limited to a single particle, drawn with the shared texture.
        for (String name : new String[] {"crumbs", "bubbles", "stars", "fire"}) {
            ParticleEmitter emitter = new ParticleEmitter();
            emitter.setMaxParticleCount(1);
            emitter.setSprites(Array.with(new Sprite(texture)));
            GameAssets.instance.particleEffects.put(name, new ParticleEffect());
            GameAssets.instance.particleEffects.get(name).getEmitters().add(emitter);
        }
        Shaders.shapeShader = GameAssets.instance.uberShader = GameAssets.instance.uberInstShader =
                new ShaderProgram("v", "f");
    }

    @AfterClass
    public static void restore() {
        // Emptying the asset maps keeps these models and effects out of later test classes.
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.gl = Gdx.gl20 = Gdx.gl30 = null;
        GameAssets.instance.models.clear();
        GameAssets.instance.particleEffects.clear();
    }

    @Before
    public void setUp() {
        // This must run before the scene registers, since Headless.start() clears MessageManager
        // and the input multiplexer.
        Headless.start();
        // Every Batch method on this stub does nothing and returns a default.
        scene = new GameScene(stub(Batch.class, null, null), new OrthographicCamera());
        MessageManager.getInstance().addListeners(scene, 8, 9, 13, 15, 18, 19);
    }

    /**
     * Makes layers * 8 + extra pieces at speed 1 with eight steps per layer, so build(35, 2)
     * configures 282 pieces. The config goes out as message 13, and one 16 ms update follows, so
     * tests see the world after one frame.
     */
    private void build(int layers, int extra) {
        LevelConfig config = new LevelConfig();
        for (int i = 0; i < layers * 8 + extra; i++) {
            config.pieces.add(new Piece());
            config.pieces.peek().speed = 1;
        }
        config.stepsPerLayer = 8;
        config.modelName = "piece";
        config.pieceName = "ball";
        config.pieceColor = config.burColor = config.pieceStyle = config.tailStyle = Color.WHITE;
        config.emitterTint = config.tubeCenter = Color.GRAY;
        config.gradientColors = new Color[] {Color.RED, Color.RED, Color.BLUE, Color.BLUE};
        MessageManager.getInstance().dispatchMessage(13, config);
        scene.update(0.016f);
    }

    private int pieces() {
        return scene.world.getEntitiesFor(Family.all(PieceComponent.class).get()).size();
    }

    @Test
    public void levelConfigRebuildsTheTowerAndNextPieceMessagesPlaceTheRest() {
        // 35 layers of 8 at once, 0.3 apart; the one piece left and the finish come with message 8.
        build(35, 2);
        // totalPieces is 281, one under the 282 configured, and -10.5 equals -35 × 0.3.
        assertEquals(280, pieces());
        assertEquals(281, scene.world.getSystem(StackRotationSystem.class).totalPieces);
        assertEquals(-10.5f, GameConfig.currentHeight, 1e-4f);
        for (int i = 0; i < 3; i++) {
            MessageManager.getInstance().dispatchMessage(8);
        }
        // Three dispatches of message 8 take the count from 280 to 282.
        assertEquals(282, pieces());

        // A 9-piece config leaves 9 pieces and a height of -0.3, so the first tower's 282 are gone
        // rather than kept alongside.
        build(1, 1);
        assertEquals(9, pieces());
        assertEquals(-0.3f, GameConfig.currentHeight, 1e-5f);
    }

    @Test
    public void aDisposedSceneLetsGoOfMessages() {
        build(1, 1);
        // There is no assertion: the test passes as long as dispose() and a later dispatch throw
        // nothing.
        scene.dispose();
        MessageManager.getInstance().dispatchMessage(0);
    }

    @Test
    public void newBallReplacesTheCurrentPiece() {
        build(1, 1);
        // The count is the same after message 15, so the swap adds no entity.
        int entities = scene.world.getEntities().size();
        MessageManager.getInstance().dispatchMessage(15, "ball2");
        assertEquals(entities, scene.world.getEntities().size());
        Entity ball = scene.world.getSystem(PieceInputSystem.class).currentPiece;
        // assertSame checks identity: the current piece's ModelComponent holds the very first mesh
        // of the ball2 model.
        assertSame(GameAssets.instance.models.get("ball2").meshes.first(), ball.getComponent(ModelComponent.class).mesh);
    }

    @Test
    public void finishStopsTheBlotsOnThePendingPiece() {
        build(2, 1);
        scene.update(0.016f);
        scene.update(0.016f);
        Entity pending = scene.world.getSystem(StackRotationSystem.class).getPendingEntity();
        ChildrenComponent blots = pending.getComponent(ChildrenComponent.class);
        // Emptied, so each new blot shows as growth from zero.
        blots.children.clear();
        MessageManager.getInstance().dispatchMessage(9);
        // Message 9 adds one child, and after message 18 a further 9 adds none, leaving the size
        // at 1.
        assertEquals(1, blots.children.size);
        MessageManager.getInstance().dispatchMessage(18);
        MessageManager.getInstance().dispatchMessage(9);
        assertEquals(1, blots.children.size);
    }
}
