/*
 * Holds one string and a paint built from the slider style, measures the string when it is set,
 * and draws it centred on a given point, shifted by the style offsets.
 */
package ui.slider.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.internal.widget.slider.SliderTextStyle;

public final class TextPainter {

    private final Rect bounds;
    private final Paint paint;
    private final SliderTextStyle style;

    private String text;
    private float halfTextHeight;
    private float halfTextWidth;

    public TextPainter(@NonNull SliderTextStyle textStyle) {
        style = textStyle;
        bounds = new Rect();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textStyle.getTextSize());
        paint.setColor(textStyle.getTextColor());
        paint.setTypeface(textStyle.getTypeface());
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * drawText takes a baseline, so adding half the measured height drops the baseline to centre
     * the glyph box; e.g. centre (50, 20), width 30, height 10 and zero offsets draw at (35, 25).
     * A null text draws nothing.
     */
    public void draw(@NonNull Canvas canvas, float centerX, float centerY) {
        if (text != null) {
            canvas.drawText(
                    text,
                    centerX - halfTextWidth + style.getOffsetX(),
                    centerY + halfTextHeight + style.getOffsetY(),
                    paint
            );
        }
    }

    public void setText(@Nullable String text) {
        this.text = text;

        int length = text == null ? 0 : text.length();
        paint.getTextBounds(text, 0, length, bounds);

        // Width uses the advance from measureText, and height the tight glyph box from
        // getTextBounds.
        halfTextWidth = paint.measureText(this.text) / 2f;
        halfTextHeight = bounds.height() / 2f;
    }
}
