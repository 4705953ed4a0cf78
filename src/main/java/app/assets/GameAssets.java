/*
 * Loads the app's assets through a libGDX AssetManager and exposes them as public fields and maps
 * on one shared instance. initialize must come first: it stores the manager, registers JSON
 * loaders for the three config types, loads the UI atlas synchronously, builds the Skin, then
 * adjusts one font and scales nine-patches. loadAll then queues configs, shaders, models,
 * particles and sounds, blocks until they finish, and copies each into its field, map or the
 * static Shaders fields before setting loaded. dispose releases the skin and manager and drops the
 * maps.
 */
package app.assets;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.LevelConfig;
import com.ixrilix.stackball.game.config.SectorConfig;
import com.ixrilix.stackball.game.config.SkinConfig;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import loaders.LevelConfigLoader;
import loaders.SectorConfigLoader;
import loaders.SkinConfigLoader;

import java.util.Iterator;

/**
 * Loads and holds the assets of the app.
 */
public class GameAssets {

    /**
     * Created when the class initializes, but every asset field stays empty until initialize and
     * loadAll are called on it.
     */
    public static GameAssets instance = new GameAssets();

    /**
     * The managed assets of the app.
     */
    public AssetManager manager;

    /**
     * Built in initialize from the UI atlas plus the skin JSON; dispose calls skin.dispose, so it
     * needs initialize to have run.
     */
    public Skin skin;
    /**
     * Set true only as the last step of loadAll, so an exception in any get leaves it false;
     * nothing here resets it, not even dispose.
     */
    public boolean loaded;
    /**
     * Assigned in loadSounds and played by EffectTriggers with fixed volume and pitch.
     */
    public Sound buttonSound, kickSound, lifeSound, damageSound, musicSound, fireworkSound, loseSound;
    public LevelConfig levelConfig;
    public SectorConfig sectorConfig;
    public SkinConfig skinConfig;
    /**
     * Filled by loadShaders; the batch, font and shape programs go to the static Shaders fields
     * instead.
     */
    public ShaderProgram uberShader, uberInstShader;

    /**
     * Folder prefix shared by the atlas path and the skin JSON path in initialize.
     */
    private String skinDir = "skin";
    /**
     * Keyed by short names set in loadModels; ArrayMap.put replaces the value when a key is
     * already present.
     */
    public ArrayMap<String, Model> models = new ArrayMap<String, Model>();
    public ArrayMap<String, ParticleEffect> particleEffects = new ArrayMap<String, ParticleEffect>();
    /**
     * One Json instance handed to all three config loaders in initialize.
     */
    private Json json = new Json();

    /**
     * Scales the font, snaps drawing to integer positions, gives the ten digits a common advance,
     * then shifts digit glyphs vertically, covering glyph ids from the font's first glyph up to
     * 255 in page 0. Net result per digit: 1 and 2 get height +27 and yoffset -25+19 = -6; 0 gets
     * height +27 and yoffset -22+19 = -3; 6 and 8 get -20+19 = -1; 3, 4, 5, 7 and 9 get +19. The
     * glyph objects are changed in place, so a second call would apply the shifts again.
     */
    private void adjustFont(BitmapFont font, float scale) {
        font.setUseIntegerPositions(true);
        BitmapFontData data = font.getData();
        data.setScale(scale);
        font.setFixedWidthGlyphs("0123456789");
        int FIRST_CHARACTER = data.getFirstGlyph().id;
        int LAST_CHARACTER = 256;
        // LAST_CHARACTER is exclusive, so ids run up to 255; if the first glyph's id is 256 or
        // more the loop does not run.
        for (int i = FIRST_CHARACTER; i < LAST_CHARACTER; i++) {
            Glyph glyph = null;
            try {
                        // An unallocated page or an out-of-range index throws; the catch logs it
                        // and leaves glyph null, so that id is skipped and the loop goes on.
                        glyph = data.glyphs[0][i];

            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if(glyph != null) {
                // A libGDX Glyph's toString is its character, so these tests match on the glyph
                // id.
                if(glyph.toString().equals("6") || glyph.toString().equals("8")) {
                            glyph.yoffset -= 20;
                }
                if(glyph.toString().equals("1") || glyph.toString().equals("2")) {
                            glyph.height += 27;
                            glyph.yoffset -= 25;
                }
                if(glyph.toString().equals("0")) {
                            glyph.height += 27;
                            glyph.yoffset -= 22;
                }
                        if(glyph.toString().equals("0") || glyph.toString().equals("1")
                                        || glyph.toString().equals("2") || glyph.toString().equals("3")
                                        || glyph.toString().equals("4") || glyph.toString().equals("5")
                                        || glyph.toString().equals("6") || glyph.toString().equals("7")
                                        || glyph.toString().equals("8") || glyph.toString().equals("9")) {
                    glyph.yoffset += 19;
                }
                glyph.xadvance += 0;
                // Writes the changed glyph back into its own slot in the font data.
                data.setGlyph(glyph.id, glyph);
            }
        }
    }

    /**
     * Needs queueConfigs and a finished load first; AssetManager.get throws for an asset that is
     * not loaded.
     */
    private void loadConfigs() {
        levelConfig = manager.get("config/levels.json", LevelConfig.class);
        sectorConfig = manager.get("config/sectors.json", SectorConfig.class);
        skinConfig = manager.get("config/skins.json", SkinConfig.class);
    }

    /**
     * Each path must match one queued in queueModels exactly, or get throws; the map keys are what
     * other code uses to look models up.
     */
    private void loadModels() {
        models.put("blot", manager.get("models/blot.g3db", Model.class));
        models.put("tail", manager.get("models/tail.g3db", Model.class));
        models.put("tube_center", manager.get("models/tube_center.g3db", Model.class));
        models.put("finish", manager.get("models/pieces/finish.g3db", Model.class));
        models.put("tube_center", manager.get("models/tube_center.g3db", Model.class));
        models.put("piece_4_01", manager.get("models/pieces/piece_4_01.g3db", Model.class));
        models.put("piece_4_02", manager.get("models/pieces/piece_4_02.g3db", Model.class));
        models.put("piece_4_03", manager.get("models/pieces/piece_4_03.g3db", Model.class));
        models.put("piece_4_04", manager.get("models/pieces/piece_4_04.g3db", Model.class));
        models.put("piece_5_01", manager.get("models/pieces/piece_5_01.g3db", Model.class));
        models.put("piece_5_02", manager.get("models/pieces/piece_5_02.g3db", Model.class));
        models.put("piece_5_03", manager.get("models/pieces/piece_5_03.g3db", Model.class));
        models.put("piece_5_04", manager.get("models/pieces/piece_5_04.g3db", Model.class));
        models.put("piece_6_01", manager.get("models/pieces/piece_6_01.g3db", Model.class));
        models.put("piece_6_02", manager.get("models/pieces/piece_6_02.g3db", Model.class));
        models.put("piece_6_03", manager.get("models/pieces/piece_6_03.g3db", Model.class));
        models.put("piece_6_04", manager.get("models/pieces/piece_6_04.g3db", Model.class));
        models.put("piece_8_01", manager.get("models/pieces/piece_8_01.g3db", Model.class));
        models.put("piece_8_02", manager.get("models/pieces/piece_8_02.g3db", Model.class));
        models.put("piece_8_03", manager.get("models/pieces/piece_8_03.g3db", Model.class));
        models.put("piece_8_04", manager.get("models/pieces/piece_8_04.g3db", Model.class));
        models.put("piece_9_01", manager.get("models/pieces/piece_9_01.g3db", Model.class));
        models.put("piece_9_02", manager.get("models/pieces/piece_9_02.g3db", Model.class));
        models.put("piece_9_03", manager.get("models/pieces/piece_9_03.g3db", Model.class));
        models.put("piece_9_04", manager.get("models/pieces/piece_9_04.g3db", Model.class));

        models.put("ball", manager.get("models/players/ball.g3db", Model.class));
        models.put("pool", manager.get("models/players/pool.g3db", Model.class));
        models.put("star", manager.get("models/players/star.g3db", Model.class));
        models.put("heart", manager.get("models/players/heart.g3db", Model.class));
        models.put("basket", manager.get("models/players/basket.g3db", Model.class));
        models.put("beach", manager.get("models/players/beach.g3db", Model.class));
        models.put("soft", manager.get("models/players/soft.g3db", Model.class));
        models.put("tennis", manager.get("models/players/tennis.g3db", Model.class));
        models.put("football", manager.get("models/players/football.g3db", Model.class));
        models.put("teapot", manager.get("models/players/teapot.g3db", Model.class));
        models.put("solid", manager.get("models/players/solid.g3db", Model.class));
        models.put("geo", manager.get("models/players/geo.g3db", Model.class));
        models.put("hedra", manager.get("models/players/hedra.g3db", Model.class));
        models.put("gear", manager.get("models/players/gear.g3db", Model.class));
        models.put("knot", manager.get("models/players/knot.g3db", Model.class));
        models.put("hose", manager.get("models/players/hose.g3db", Model.class));
    }

    /**
     * The untyped get works because each file name was queued once, in queueSounds, as a Sound.
     */
    private void loadSounds() {
        buttonSound = manager.get("sound/button.mp3");
        kickSound = manager.get("sound/kick.mp3");
        lifeSound = manager.get("sound/life.mp3");        
        damageSound = manager.get("sound/damage.mp3");
        musicSound = manager.get("sound/music.mp3");
        fireworkSound = manager.get("sound/firework.mp3");
        loseSound = manager.get("sound/lose.mp3");

    }

    /**
     * The names here are the logical keys given in queueShaders, not file paths; the real files
     * come from the loader parameters.
     */
    private void loadShaders() {
        Shaders.batchShader = manager.get("shaders/batch", ShaderProgram.class);
        Shaders.fontShader = manager.get("shaders/font", ShaderProgram.class);
        Shaders.shapeShader = manager.get("shaders/shape", ShaderProgram.class);
        uberShader = manager.get("shaders/uber", ShaderProgram.class);
        uberInstShader = manager.get("shaders/uberInst", ShaderProgram.class);
    }

    /**
     * Relies on the custom loaders registered in initialize; without them the manager has no
     * loader for these config types.
     */
    private void queueConfigs() {

        manager.load("config/levels.json", LevelConfig.class);
        manager.load("config/sectors.json", SectorConfig.class);
        manager.load("config/skins.json", SkinConfig.class);
    }

    /**
     * Only queues; nothing is read from disk until finishLoading in loadAll.
     */
    private void queueModels() {
        manager.load("models/blot.g3db",Model.class);
        manager.load("models/tail.g3db",Model.class);
        manager.load("models/pieces/finish.g3db",Model.class);
        manager.load("models/tube_center.g3db",Model.class);
        manager.load("models/pieces/piece_4_01.g3db",Model.class);
        manager.load("models/pieces/piece_4_02.g3db",Model.class);
        manager.load("models/pieces/piece_4_03.g3db",Model.class);
        manager.load("models/pieces/piece_4_04.g3db",Model.class);
        manager.load("models/pieces/piece_5_01.g3db",Model.class);
        manager.load("models/pieces/piece_5_02.g3db",Model.class);
        manager.load("models/pieces/piece_5_03.g3db",Model.class);
        manager.load("models/pieces/piece_5_04.g3db",Model.class);
        manager.load("models/pieces/piece_6_01.g3db",Model.class);
        manager.load("models/pieces/piece_6_02.g3db",Model.class);
        manager.load("models/pieces/piece_6_03.g3db",Model.class);
        manager.load("models/pieces/piece_6_04.g3db",Model.class);
        manager.load("models/pieces/piece_8_01.g3db",Model.class);
        manager.load("models/pieces/piece_8_02.g3db",Model.class);
        manager.load("models/pieces/piece_8_03.g3db",Model.class);
        manager.load("models/pieces/piece_8_04.g3db",Model.class);
        manager.load("models/pieces/piece_9_01.g3db",Model.class);
        manager.load("models/pieces/piece_9_02.g3db",Model.class);
        manager.load("models/pieces/piece_9_03.g3db",Model.class);
        manager.load("models/pieces/piece_9_04.g3db",Model.class);

        manager.load("models/players/ball.g3db", Model.class);
        manager.load("models/players/pool.g3db", Model.class);
        manager.load("models/players/star.g3db", Model.class);
        manager.load("models/players/heart.g3db", Model.class);
        manager.load("models/players/basket.g3db", Model.class);
        manager.load("models/players/beach.g3db", Model.class);
        manager.load("models/players/soft.g3db", Model.class);
        manager.load("models/players/tennis.g3db", Model.class);
        manager.load("models/players/football.g3db", Model.class);
        manager.load("models/players/teapot.g3db", Model.class);
        manager.load("models/players/solid.g3db", Model.class);
        manager.load("models/players/geo.g3db", Model.class);
        manager.load("models/players/hedra.g3db", Model.class);
        manager.load("models/players/gear.g3db", Model.class);
        manager.load("models/players/knot.g3db", Model.class);
        manager.load("models/players/hose.g3db", Model.class);

    }

    private void queueSounds() {
        manager.load("sound/button.mp3", Sound.class);
        manager.load("sound/kick.mp3", Sound.class);
        manager.load("sound/life.mp3", Sound.class);
        manager.load("sound/damage.mp3", Sound.class);
        manager.load("sound/music.mp3", Sound.class);
        manager.load("sound/firework.mp3", Sound.class);
        manager.load("sound/lose.mp3", Sound.class);
    }

    /**
     * Each shader is queued under a short key while its parameters point at the platform's files.
     * On a desktop build "shaders/batch" reads shaders/desktop/batch.vert and .frag; on every
     * other application type, not only Android, it reads shaders/android/batch.vert and .frag.
     */
    private void queueShaders() {         

        String prefix = "";
        if (Gdx.app.getType() == ApplicationType.Desktop) {
            prefix = "/desktop";
        } else {
            prefix = "/android";
        }

        ShaderProgramLoader.ShaderProgramParameter batchParameters = new ShaderProgramLoader.ShaderProgramParameter();
        batchParameters.vertexFile = "shaders" + prefix + "/batch" + ".vert";
        batchParameters.fragmentFile = "shaders" + prefix + "/batch" + ".frag";
        manager.load("shaders/batch", ShaderProgram.class, batchParameters);

        ShaderProgramLoader.ShaderProgramParameter fontParameters = new ShaderProgramLoader.ShaderProgramParameter();
        fontParameters.vertexFile = "shaders" + prefix + "/font" + ".vert";
        fontParameters.fragmentFile = "shaders" + prefix + "/font" + ".frag";
        manager.load("shaders/font", ShaderProgram.class, fontParameters);

        ShaderProgramLoader.ShaderProgramParameter shapeParameters = new ShaderProgramLoader.ShaderProgramParameter();
        shapeParameters.vertexFile = "shaders" + prefix + "/shape" + ".vert";
        shapeParameters.fragmentFile = "shaders" + prefix + "/shape" + ".frag";
        manager.load("shaders/shape", ShaderProgram.class, shapeParameters);

        ShaderProgramLoader.ShaderProgramParameter uberParameters = new ShaderProgramLoader.ShaderProgramParameter();
        uberParameters.vertexFile = "shaders" + prefix + "/uber" + ".vert";
        uberParameters.fragmentFile = "shaders" + prefix + "/uber" + ".frag";
        manager.load("shaders/uber", ShaderProgram.class, uberParameters);
        
        ShaderProgramLoader.ShaderProgramParameter uberInstParameters = new ShaderProgramLoader.ShaderProgramParameter();
        uberInstParameters.vertexFile = "shaders" + prefix + "/uberInst" + ".vert";
        uberInstParameters.fragmentFile = "shaders" + prefix + "/uberInst" + ".frag";
        manager.load("shaders/uberInst", ShaderProgram.class, uberInstParameters);
    }

    /**
     * Region names come from the same atlas added to the skin, so each lookup targets a name the
     * skin knows. Only nine-patch drawables are scaled, by uiScale in both axes; at a
     * 1080-pixel-high screen uiScale is 1080 / 800 = 1.35. Scaling changes the patch in place, so
     * running this twice would compound the factor.
     */
    private void scaleNinePatches(TextureAtlas atlas) {
        for (AtlasRegion r : atlas.getRegions()) {
            if (skin.getDrawable(r.name) != null)  {
                Drawable d = skin.getDrawable(r.name);
                if (d instanceof NinePatchDrawable) {
                    NinePatch ninePatch = ((NinePatchDrawable) d).getPatch();
                    ninePatch.scale(ScreenMetrics.uiScale, ScreenMetrics.uiScale);
                }
            }
        }
    }

    /**
     * manager.dispose releases every asset it loaded, including the programs the Shaders fields
     * still point to. With the maps set to null, loadModels or loadParticles on this instance
     * afterwards throw a NullPointerException.
     */
    public void dispose() {
        skin.dispose();
        manager.dispose();        
        models.clear();
        models = null;
        particleEffects.clear();
        particleEffects = null;
        json = null;
    }

    /**
     * Needs queueParticles and a finished load first; the four paths must match the queued ones.
     */
    public void loadParticles() {
        particleEffects.put("crumbs", manager.get("particles/crumbs.p", ParticleEffect.class));
        particleEffects.put("bubbles", manager.get("particles/bubbles.p", ParticleEffect.class));
        particleEffects.put("stars", manager.get("particles/stars.p", ParticleEffect.class));
        particleEffects.put("fire", manager.get("particles/fire.p", ParticleEffect.class));
    }

    /**
     * Must run before loadAll. The atlas is loaded synchronously because the Skin needs its
     * regions immediately, and regions are added before skin.load so the skin JSON can refer to
     * them by name.
     */
    public void initialize(AssetManager manager) {

        this.manager = manager;

        manager.setLoader(LevelConfig.class, new LevelConfigLoader(manager.getFileHandleResolver(), json));
        manager.setLoader(SectorConfig.class, new SectorConfigLoader(manager.getFileHandleResolver(), json));
        manager.setLoader(SkinConfig.class, new SkinConfigLoader(manager.getFileHandleResolver(), json));

        // Overrides the height / 800 default with height / 1920: a 1080-pixel-high screen gives
        // 0.5625. uiScale keeps its default.
        ScreenMetrics.fontScale = Gdx.graphics.getHeight() / 1920f;

        manager.load(skinDir + "/ui_1080.txt", TextureAtlas.class);
        // Blocks until the queue is empty, which also completes anything queued earlier on this
        // manager.
        manager.finishLoading();
        TextureAtlas atlas = manager.get(skinDir + "/ui_1080.txt");

        skin = new Skin();
        skin.addRegions(atlas);

        skin.load(Gdx.files.internal(skinDir + "/ui_skin.json"));

        // The skin JSON must define a font named Candara132, or getFont throws before the atlas
        // regions are scaled.
        adjustFont(skin.getFont("Candara132"), ScreenMetrics.uiScale * 1f);
        scaleNinePatches(atlas);

    }

    /**
     * Queues all five groups, blocks the calling thread until every asset is loaded, then copies
     * them into fields in any order, since all are ready. Requires initialize first for the
     * manager and the config loaders.
     */
    public void loadAll() {
        this.queueConfigs();
        this.queueShaders();
        this.queueModels();
        this.queueParticles();
        this.queueSounds();
        manager.finishLoading();
        this.loadConfigs();
        this.loadShaders();
        this.loadModels();
        this.loadParticles();
        this.loadSounds();
        loaded = true;
    }

    /**
     * Uses the manager's default ParticleEffect loader; loadParticles must be called after the
     * load completes.
     */
    public void queueParticles() {
        manager.load("particles/crumbs.p", ParticleEffect.class);
        manager.load("particles/bubbles.p", ParticleEffect.class);
        manager.load("particles/stars.p", ParticleEffect.class);
        manager.load("particles/fire.p", ParticleEffect.class);
    }

}
