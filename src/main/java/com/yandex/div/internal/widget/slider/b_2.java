package com.yandex.div.internal.widget.slider;

import android.graphics.Typeface;

/**
 * Style of a slider's text: text size, typeface, x and y offsets from the centre, and colour.
 */
public final class b_2 {
    private final float textSize;
    private final Typeface typeface;
    private final float offsetX;
    private final float offsetY;
    private final int textColor;

    public b_2(float textSize, Typeface typeface, float offsetX, float offsetY, int textColor) {
        this.textSize = textSize;
        this.typeface = typeface;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textColor = textColor;
    }

    /** @return the text size in pixels */
    public float a() {
        return textSize;
    }

    public Typeface b() {
        return typeface;
    }

    /** @return the x offset in pixels */
    public float c() {
        return offsetX;
    }

    /** @return the y offset in pixels */
    public float d() {
        return offsetY;
    }

    /** @return the text colour as ARGB */
    public int e() {
        return textColor;
    }
}
