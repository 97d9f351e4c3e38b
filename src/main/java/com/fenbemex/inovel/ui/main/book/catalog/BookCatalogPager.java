/*
 * A ViewPager subclass whose two constructors only pass their arguments to ViewPager; it adds no
 * behaviour of its own.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 目录分页（每页50章）的ViewPager
 */
public class BookCatalogPager extends ViewPager {

    public BookCatalogPager(Context context) {
        super(context);
    }

    public BookCatalogPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
