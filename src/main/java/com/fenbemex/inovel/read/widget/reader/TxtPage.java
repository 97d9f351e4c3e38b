package com.fenbemex.inovel.read.widget.reader;

import java.util.List;

/**
 * One page of a chapter. The first titleLines entries of lines belong to the chapter title; a line
 * that ends a paragraph ends with "\n".
 */
public class TxtPage {
    public int position;
    public CharSequence title;
    public int titleLines;
    /** The chapter index of the paragraph this page starts in (the title, where there is one, being 0). */
    public int firstParagraph;
    public List<String> lines;
}
