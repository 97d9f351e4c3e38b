package com.fenbemex.inovel.read.widget.reader;

import android.graphics.Color;

/**
 * Page colours. The first five follow the reader's theme buttons (rice white, light yellow, light
 * green, leather, dark gray); SettingManager stores the ordinal.
 */
public enum PageStyle {
    WHITE("#333333", "#F5F1E8"),
    YELLOW("#3A3328", "#F2E6C8"),
    GREEN("#2E3B2A", "#CFE6CC"),
    LEATHER("#3B2E22", "#D9C3A0"),
    GRAY("#B8B8B8", "#3A3A3A");

    private final int fontColor;
    private final int bgColor;

    PageStyle(String fontColor, String bgColor) {
        this.fontColor = Color.parseColor(fontColor);
        this.bgColor = Color.parseColor(bgColor);
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
