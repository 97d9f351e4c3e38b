/*
 * Html.TagHandler that applies an absolute text size, given in dp and converted to pixels, to the
 * text between a size opening tag and its closing tag.
 */
package com.fenbemex.inovel.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import com.ap.base.ForegroundTracker;

import org.xml.sax.XMLReader;

public class SizeLabel implements Html.TagHandler {

    /**
     * Output offset recorded at the opening tag and read when the closing tag arrives, so an
     * instance carries state between the two calls.
     */
    private int startIndex = 0;
    private int stopIndex = 0;
    private int size;

    public SizeLabel(int size) {
        this.size = size;
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
        final String curTag = tag.toLowerCase();
        if (curTag.equals("size")) {
            if (opening) {
                startIndex = output.length();
            } else {
                stopIndex = output.length();
                output.setSpan(new AbsoluteSizeSpan(dip2px(size)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static int dip2px(float dpValue) {
        final float scale = ForegroundTracker.getInstance().getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 14 dp at density 2.75 gives
        // 38.5 + 0.5 = 39 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
