/*
 * Wraps a TextPainter as an Android Drawable so slider text can be placed like any drawable:
 * setText measures the text and requests a redraw, and draw centres it in the current bounds.
 * Intrinsic size comes from the style's text size and offsets and the last drawn width.
 */
package ui.slider.text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.yandex.div.internal.widget.slider.SliderTextStyle;

public final class TextDrawable extends Drawable {

    @NonNull
    private final SliderTextStyle style;

    @NonNull
    private final RectF bounds;

    @NonNull
    private TextPainter painter;

    public TextDrawable(@NonNull SliderTextStyle textStyle) {
        style = textStyle;
        painter = new TextPainter(textStyle);
        bounds = new RectF();
    }

    public void setText(@NonNull String text) {
        painter.setText(text);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Bounds are copied into a RectF on each draw; getIntrinsicWidth reads this copy, so it
        // reports only the x offset until the first draw.
        bounds.set(getBounds());
        painter.draw(canvas, bounds.centerX(), bounds.centerY());
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // ignored
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // ignored
    }

    /**
     * Example: text size 14 and y offset -4 give 18.
     */
    @Override
    public int getIntrinsicHeight() {
        // The text size is also the paint text size. abs() means a negative y offset still adds room.
        return (int) (style.getTextSize() + Math.abs(style.getOffsetY()));
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (bounds.width() + Math.abs(style.getOffsetX()));
    }
}
