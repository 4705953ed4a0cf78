package com.yandex.div.internal.widget.slider;

import android.graphics.Typeface;

/**
 * Style of a slider's text: text size, typeface, x and y offsets from the centre, and colour.
 */
public final class SliderTextStyle {
    private final float textSize;
    private final Typeface typeface;
    private final float offsetX;
    private final float offsetY;
    private final int textColor;

    public SliderTextStyle(float textSize, Typeface typeface, float offsetX, float offsetY, int textColor) {
        this.textSize = textSize;
        this.typeface = typeface;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textColor = textColor;
    }

    /** @return the text size in pixels */
    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** @return the x offset in pixels */
    public float getOffsetX() {
        return offsetX;
    }

    /** @return the y offset in pixels */
    public float getOffsetY() {
        return offsetY;
    }

    /** @return the text colour as ARGB */
    public int getTextColor() {
        return textColor;
    }
}
