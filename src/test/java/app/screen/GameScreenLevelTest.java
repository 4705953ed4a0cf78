/*
 * Feeds small JSON configs for levels, sectors and skins through the game's loaders into
 * GameScreen.buildLevel and checks the level it builds. The checks cover the piece model, the
 * per-sector pieces with their speeds and burs, and the colours taken from a skin. Each file is
 * written to a temporary folder that the rule clears after the test.
 */
package app.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.data.GameResources;
import app.graphics.GameConfig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Json;
import com.ixrilix.stackball.game.config.SectorConfig;
import com.ixrilix.stackball.game.config.SkinConfig;

import level.LevelConfig;
import loaders.LevelConfigLoader;
import loaders.SectorConfigLoader;
import loaders.SkinConfigLoader;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class GameScreenLevelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Installed only when no graphics exist yet, so a backend set up by other tests is left alone.
     */
    @BeforeClass
    public static void graphics() {
        if (Gdx.graphics == null) {
            Gdx.graphics = new MockGraphics();
        }
    }

    /**
     * Writes the text to a new temporary file and returns a libGDX handle to it.
     */
    private FileHandle file(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.writeString(file.toPath(), text);
        return new FileHandle(file);
    }

    @Test
    public void buildsTheCurrentLevelFromTheConfigs() throws Exception {
        Json json = new Json();
        // Two levels. The second has type 4 and two chunks: two layers of hardness 0 at speed 1,
        // then one layer of hardness 1 at speed 2.
        com.ixrilix.stackball.game.config.LevelConfig levels = new LevelConfigLoader(null, json).load(null, "l",
                file("levels.json", "{levels:[{id:1,type:8,skin:0,piece:piece_8_01,chunks:[{hard:0,count:1,speed:1}]},"
                        + "{id:2,type:4,skin:1,piece:piece_4_02,chunks:[{hard:0,count:2,speed:1},{hard:1,count:1,speed:2}]}]}"),
                null);
        // Three four-piece sectors, one per hardness. The hardness 1 sector starts with a bur at
        // speed 0.5.
        SectorConfig sectors = new SectorConfigLoader(null, json).load(null, "s",
                file("sectors.json", "{sectors4:["
                        + "{hard:0,pieces:[{speed:1},{speed:1},{speed:1},{speed:1}]},"
                        + "{hard:1,pieces:[{isBur:true,speed:0.5},{speed:1},{speed:1},{speed:1}]},"
                        + "{hard:2,pieces:[{isBur:true,speed:3},{isBur:true,speed:3},{speed:3},{speed:3}]}]}"),
                null);
        // Two skins. The second one's colours are the ones expected below.
        SkinConfig skins = new SkinConfigLoader(null, json).load(null, "k",
                file("skins.json", "{skins:[{floor:ffffff,ball:ffffff,tube:ffffff,tail:ffffff,blot:ffffff,bur:000000,bg:[ffffff,ffffff,ffffff,ffffff]},"
                        + "{floor:ff0000,ball:00ff00,tube:0000ff,tail:ffff00,blot:00ffff,bur:202020,bg:[111111,222222,333333,444444]}]}"),
                null);
        GameResources save = new GameResources();
        // Index 1 selects the second level, the one with id 2.
        save.levelIndex = 1;
        save.selectedSkin = 2;

        LevelConfig config = GameScreen.buildLevel(levels, sectors, skins, save);

        assertEquals(4, config.stepsPerLayer);
        // buildLevel also sets this global to the level's type.
        assertEquals(4, GameConfig.sectorCount);
        assertEquals("piece_4_02", config.modelName);
        assertEquals("star", config.pieceName);
        // Three layers of four, then the finish.
        assertEquals(13, config.pieces.size);
        // The two hardness 0 layers fill pieces 0 to 7, with no burs and speed 1.
        for (int i = 0; i < 8; i++) {
            assertEquals(false, config.pieces.get(i).isBur);
            assertEquals(1f, config.pieces.get(i).speed, 0f);
        }
        // Piece 8 is the first piece of the hardness 1 sector. Its speed is the sector's 0.5 times
        // the chunk's 2, which gives 1.
        assertEquals(true, config.pieces.get(8).isBur);
        assertEquals(1f, config.pieces.get(8).speed, 0f);
        // 1 times the chunk speed of 2.
        assertEquals(2f, config.pieces.get(9).speed, 0f);
        // The config's own sector keeps its speed.
        assertEquals(0.5f, sectors.sectors4.get(1).pieces.get(0).speed, 0f);

        // The floor colour becomes the piece colour. Ball, tail, blot and tube map to the piece
        // style, tail style, emitter tint and tube centre, and the four bg values become the
        // gradient.
        assertEquals(Color.RED, config.pieceColor);
        assertEquals(Color.valueOf("202020"), config.burColor);
        assertEquals(Color.GREEN, config.pieceStyle);
        assertEquals(Color.YELLOW, config.tailStyle);
        assertEquals(Color.CYAN, config.emitterTint);
        assertEquals(Color.BLUE, config.tubeCenter);
        assertArrayEquals(new Color[]{Color.valueOf("111111"), Color.valueOf("222222"),
                Color.valueOf("333333"), Color.valueOf("444444")}, config.gradientColors);
    }
}
