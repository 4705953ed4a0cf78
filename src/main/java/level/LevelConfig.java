package level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.ixrilix.stackball.game.config.element.Piece;

/**
 * One level ready to build, sent to GameScene as message 13. The pieces run layer by layer, and
 * the last entry becomes the finish.
 */
public class LevelConfig {
    public Array<Piece> pieces = new Array<Piece>();
    /** Pieces per layer, the level's type. */
    public int stepsPerLayer;
    /** Model of the pieces. */
    public String modelName;
    /** Model of the ball, the selected shop skin. */
    public String pieceName;
    public Color pieceColor, burColor;
    /** Colours of the ball, the tail, the blots and crumbs, and the tube. */
    public Color pieceStyle, tailStyle, emitterTint, tubeCenter;
    /** Background gradient: 4 colours, or 8 blended in pairs by the level's progress. */
    public Color[] gradientColors;
}
