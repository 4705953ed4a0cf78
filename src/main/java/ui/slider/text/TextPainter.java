package ui.slider.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.internal.widget.slider.b_2;

/**
 * Draws one line of text centered on a point. setText caches half the width and half the height,
 * so draw does no measuring.
 */
public final class TextPainter {

    private final Rect bounds;
    private final Paint paint;
    private final b_2 style;

    private String text;
    private float halfTextHeight;
    private float halfTextWidth;

    public TextPainter(@NonNull b_2 textStyle) {
        style = textStyle;
        bounds = new Rect();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textStyle.a());
        paint.setColor(textStyle.e());
        paint.setTypeface(textStyle.b());
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Nothing is drawn until setText has been given a non-null string.
     */
    public void draw(@NonNull Canvas canvas, float centerX, float centerY) {
        if (text != null) {
            canvas.drawText(
                    text,
                    centerX - halfTextWidth + style.c(),
                    centerY + halfTextHeight + style.d(),
                    paint
            );
        }
    }

    public void setText(@Nullable String text) {
        this.text = text;

        int length = text == null ? 0 : text.length();
        paint.getTextBounds(text, 0, length, bounds);

        // Width uses the advance from measureText, and height uses the tight glyph bounds. The
        // baseline then sits half the glyph height below centerY.
        halfTextWidth = paint.measureText(this.text) / 2f;
        halfTextHeight = bounds.height() / 2f;
    }
}
