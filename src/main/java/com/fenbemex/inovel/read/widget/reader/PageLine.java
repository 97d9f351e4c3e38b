package com.fenbemex.inovel.read.widget.reader;

/**
 * Where a line of the current page was drawn: its index on the page, the paragraph it belongs to
 * (counted from the page start, the title being -1) and its vertical span in view pixels, the space below it included.
 */
public class PageLine {
    public final int index;
    public final int paragraph;
    public final String text;
    public final float top;
    public final float bottom;

    public PageLine(int index, int paragraph, String text, float top, float bottom) {
        this.index = index;
        this.paragraph = paragraph;
        this.text = text;
        this.top = top;
        this.bottom = bottom;
    }
}
