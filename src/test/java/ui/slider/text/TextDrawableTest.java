/*
 * Checks that TextDrawable draws its text with the style's size, typeface and colour. The text
 * must be centred in its bounds and shifted by the style's two offsets, which the test sees by
 * capturing drawText on a Canvas subclass.
 */
package ui.slider.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.yandex.div.internal.widget.slider.SliderTextStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDrawableTest {

    @Test
    public void drawsTextCentredWithTheStyle() {
        TextDrawable drawable = new TextDrawable(new SliderTextStyle(24f, Typeface.MONOSPACE, 3f, -4f, Color.RED));
        drawable.setText("42");
        drawable.setBounds(0, 0, 100, 60);
        // Before any draw, the intrinsic height is 28 and the width is 3, and after drawing the
        // width is 103.
        assertEquals(28, drawable.getIntrinsicHeight());
        assertEquals(3, drawable.getIntrinsicWidth());

        Object[] drawn = new Object[3];
        drawable.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = x;
                drawn[1] = y;
                drawn[2] = paint;
            }
        });

        // A paint set up like the style is used only to measure "42" for the expected width and
        // glyph height.
        Paint expected = new Paint(Paint.ANTI_ALIAS_FLAG);
        expected.setTextSize(24f);
        expected.setTypeface(Typeface.MONOSPACE);
        Rect glyphs = new Rect();
        expected.getTextBounds("42", 0, 2, glyphs);
        // Expected x is the 50 px centre minus half the text width plus the 3 offset, and expected
        // y is the 30 px centre plus half the glyph height plus the -4 offset.
        assertEquals(50f - expected.measureText("42") / 2f + 3f, (float) drawn[0], 0.01f);
        assertEquals(30f + glyphs.height() / 2f - 4f, (float) drawn[1], 0.01f);
        Paint paint = (Paint) drawn[2];
        assertEquals(24f, paint.getTextSize(), 0f);
        assertEquals(Color.RED, paint.getColor());
        assertSame(Typeface.MONOSPACE, paint.getTypeface());
        assertEquals(103, drawable.getIntrinsicWidth());
    }
}
