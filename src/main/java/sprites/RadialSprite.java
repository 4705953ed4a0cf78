package sprites;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

/**
 * Draws a texture region with a wedge cut out of it, as a countdown ring. The wedge starts at the
 * bottom and grows counter-clockwise by the angle: 0 draws the whole region, 360 nothing. Scale
 * applies about the origin, both in the drawn size's units.
 */
public class RadialSprite extends BaseDrawable {
    private final TextureRegion region;
    private final Color color = new Color(Color.WHITE);
    private final Color tmp = new Color();
    /**
     * One quad (four vertices of x, y, colour, u, v) per triangle; at most six triangles.
     */
    private final float[] vertices = new float[6 * 20];
    private final float[] edge = new float[12];
    private float angle;
    private float originX, originY;
    private float scaleX = 1f, scaleY = 1f;

    public RadialSprite(TextureRegion region) {
        this.region = region;
        setMinWidth(region.getRegionWidth());
        setMinHeight(region.getRegionHeight());
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        if (angle >= 360f) return;
        float packed = tmp.set(color).mul(batch.getColor()).toFloatBits();
        float from = 270f + Math.max(angle, 0f), to = 270f + 360f;
        // The drawn part is a fan from the centre through the edge points at from, at every
        // corner of the region in between (45 + 90k degrees) and at to.
        int points = addEdgePoint(0, from, width, height);
        for (float corner = 45f + 90f * ((float) Math.floor((from - 45f) / 90f) + 1); corner < to; corner += 90f) {
            points = addEdgePoint(points, corner, width, height);
        }
        points = addEdgePoint(points, to, width, height);
        int count = 0;
        for (int i = 0; i + 1 < points; i++) {
            count = vertex(count, x, y, width / 2, height / 2, width, height, packed);
            count = vertex(count, x, y, edge[i * 2], edge[i * 2 + 1], width, height, packed);
            count = vertex(count, x, y, edge[i * 2 + 2], edge[i * 2 + 3], width, height, packed);
            count = vertex(count, x, y, edge[i * 2 + 2], edge[i * 2 + 3], width, height, packed);
        }
        batch.draw(region.getTexture(), vertices, 0, count);
    }

    /**
     * Where the ray from the centre at the given angle leaves the width by height box.
     */
    private int addEdgePoint(int points, float degrees, float width, float height) {
        float cos = com.badlogic.gdx.math.MathUtils.cosDeg(degrees);
        float sin = com.badlogic.gdx.math.MathUtils.sinDeg(degrees);
        float max = Math.max(Math.abs(cos), Math.abs(sin));
        edge[points * 2] = width / 2 * (1 + cos / max);
        edge[points * 2 + 1] = height / 2 * (1 + sin / max);
        return points + 1;
    }

    private int vertex(int count, float x, float y, float localX, float localY, float width, float height, float packed) {
        vertices[count] = x + originX + (localX - originX) * scaleX;
        vertices[count + 1] = y + originY + (localY - originY) * scaleY;
        vertices[count + 2] = packed;
        vertices[count + 3] = region.getU() + (region.getU2() - region.getU()) * localX / width;
        vertices[count + 4] = region.getV2() + (region.getV() - region.getV2()) * localY / height;
        return count + 5;
    }
}
