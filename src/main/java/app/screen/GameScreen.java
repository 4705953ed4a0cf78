package app.screen;

import ads.AdManager;

import app.assets.GameAssets;
import app.data.GameResources;
import app.graphics.GameConfig;
import app.graphics.RandomUtil;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ai.GdxAI;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.ixrilix.stackball.game.config.SectorConfig;
import com.ixrilix.stackball.game.config.SkinConfig;
import com.ixrilix.stackball.game.config.element.Chunk;
import com.ixrilix.stackball.game.config.element.Level;
import com.ixrilix.stackball.game.config.element.Piece;
import com.ixrilix.stackball.game.config.element.Sector;
import com.ixrilix.stackball.game.config.element.Skin;
import com.ixrilix.stackball.ui.popups.data.UIData;
import com.ixrilix.stackball.ui.popups.presenter.CoinsPresenter;
import com.ixrilix.stackball.ui.popups.presenter.GameOverPresenter;
import com.ixrilix.stackball.ui.popups.presenter.GamePlayPresenter;

import context.PopupContext;

import game.scene.GameScene;

import launcher.GameLauncher;

import level.LevelConfig;

/**
 * The game itself: the 3D scene under the popups, the saved progress, and the messages that no
 * part of the scene or the popups handles.
 */
public class GameScreen extends BaseScreen implements Telegraph {

    /**
     * Store page of the game: on Android share sends it and rate opens it; on desktop both open it.
     */
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.ixrilix.stackball";

    /**
     * The saved progress and settings.
     */
    public GameResources settings;
    private GameScene scene;
    private PopupContext popupContext;
    /**
     * The stage gets input first, so popup buttons keep their touches; the rest reaches the scene.
     */
    private final InputMultiplexer input = new InputMultiplexer();

    public GameScreen(GameResources settings) {
        this.settings = settings;
    }

    /**
     * Builds the level at settings.levelIndex from the three configs. Each chunk adds count layers,
     * each a sector of the level's type with the chunk's hard value, its speeds times the chunk's
     * speed. One entry more becomes the finish.
     */
    public static LevelConfig buildLevel(com.ixrilix.stackball.game.config.LevelConfig levels,
                                         SectorConfig sectorConfig, SkinConfig skinConfig, GameResources settings) {
        Level level = levels.levels.get(settings.levelIndex);
        Array<Sector> sectors = sectorConfig.sectors4;
        switch (level.type) {
            case 5: sectors = sectorConfig.sectors5; break;
            case 6: sectors = sectorConfig.sectors6; break;
            case 8: sectors = sectorConfig.sectors8; break;
            case 9: sectors = sectorConfig.sectors9; break;
        }
        LevelConfig config = new LevelConfig();
        config.stepsPerLayer = level.type;
        GameConfig.sectorCount = level.type;
        config.modelName = level.piece;
        config.pieceName = (String) GameConfig.skinPrices.getKeyAt(settings.selectedSkin);
        Array<Sector> matching = new Array<Sector>();
        for (Chunk chunk : level.chunks) {
            matching.clear();
            for (Sector sector : sectors) {
                if (sector.hard == chunk.hard) {
                    matching.add(sector);
                }
            }
            for (int i = 0; i < chunk.count; i++) {
                Sector sector = matching.get(RandomUtil.nextInt(matching.size));
                for (Piece pattern : sector.pieces) {
                    Piece piece = new Piece();
                    piece.isBur = pattern.isBur;
                    piece.speed = pattern.speed * chunk.speed;
                    config.pieces.add(piece);
                }
            }
        }
        config.pieces.add(new Piece());

        Skin skin = skinConfig.skins.get(level.skin);
        config.pieceColor = Color.valueOf(skin.floor);
        config.burColor = Color.valueOf(skin.bur);
        config.pieceStyle = Color.valueOf(skin.ball);
        config.tailStyle = Color.valueOf(skin.tail);
        config.emitterTint = Color.valueOf(skin.blot);
        config.tubeCenter = Color.valueOf(skin.tube);
        config.gradientColors = new Color[skin.bg.length];
        for (int i = 0; i < skin.bg.length; i++) {
            config.gradientColors[i] = Color.valueOf(skin.bg[i]);
        }
        return config;
    }

    /**
     * Sends the current level to the scene and the play popup (message 13). The drop count
     * (GameConfig.coins, shown as "+N") starts again: a drop that ended in a death or on the
     * finish never landed to clear it.
     */
    private void loadLevel() {
        GameConfig.coins = 0;
        GameAssets assets = GameAssets.instance;
        MessageManager.getInstance().dispatchMessage(13,
                buildLevel(assets.levelConfig, assets.sectorConfig, assets.skinConfig, settings));
    }

    private void nextLevel() {
        if (++settings.levelIndex >= GameAssets.instance.levelConfig.levels.size) {
            settings.levelIndex = 0;
            settings.levelGroup++;
        }
    }

    /**
     * Plays the rewarded video. The stand-in ends at once: from the coins popup it grants the
     * coins (message 5), from game over a continue.
     */
    public void showVideoAd() {
        AdManager.rewardVideo.show(new Runnable() {
            @Override
            public void run() {
                if (popupContext.getTopPresenter() instanceof GameOverPresenter) {
                    popupContext.closePopup(GameOverPresenter.class);
                    MessageManager.getInstance().dispatchMessage(21);
                    // The run goes on from where it ended: a new tail, play and drops allowed.
                    scene.updateCamera(.135f);
                    GameConfig.paused = false;
                    GameConfig.dropLocked = false;
                } else if (popupContext.getTopPresenter() instanceof CoinsPresenter) {
                    MessageManager.getInstance().dispatchMessage(5);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        input.addProcessor(this);
        // PieceInputSystem adds its listener to this multiplexer when the scene is built.
        Gdx.input.setInputProcessor(input);
        scene = new GameScene(getBatch(), getCamera());
        MessageManager.getInstance().addListeners(scene, 8, 9, 13, 15, 18, 19);
        MessageManager.getInstance().addListeners(this, 0, 2, 3, 4, 6, 10, 11, 12);
        popupContext = new PopupContext(this);
    }

    @Override
    protected void onShow() {
        Gdx.input.setInputProcessor(input);
    }

    @Override
    protected void buildUi() {
        popupContext.openPopup(GamePlayPresenter.class, new UIData(skin, settings));
        loadLevel();
        MessageManager.getInstance().dispatchMessage(19, Boolean.valueOf(settings.vibrationOn));
    }

    @Override
    public void updateLogic(float delta) {
        GdxAI.getTimepiece().update(delta);
        MessageManager.getInstance().update();
        scene.update(delta);
        popupContext.update(delta);
    }

    @Override
    public boolean handleMessage(Telegram msg) {
        switch (msg.message) {
            case 0:
                loadLevel();
                break;
            case 11:
                // Home ends the run: its score starts again from 0, as the play popup shows.
                GameConfig.score = 0;
                loadLevel();
                break;
            case 12:
                nextLevel();
                settings.save();
                loadLevel();
                // Play goes on in the next level; the finish had locked the drops.
                GameConfig.dropLocked = false;
                break;
            case 6:
                settings.save();
                break;
            case 2:
            case 3:
                if (Gdx.app.getType() != ApplicationType.Android) {
                    Gdx.net.openURI(STORE_URL);
                } else if (msg.message == 2) {
                    ((GameLauncher) Gdx.app).share();
                } else {
                    ((GameLauncher) Gdx.app).rate();
                }
                break;
            case 4:
                AdManager.showInterstitial();
                break;
            case 10:
                AdManager.requestRewardedVideo();
                break;
        }
        return false;
    }

    @Override
    public void dispose() {
        MessageManager.getInstance().clear();
        scene.dispose();
        super.dispose();
    }
}
