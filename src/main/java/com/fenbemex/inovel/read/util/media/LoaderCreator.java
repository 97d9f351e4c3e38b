/*
 * Maps a loader id to a new CursorLoader: only ALL_BOOK_FILE is recognised and yields a
 * LocalFileLoader, and any other id throws IllegalArgumentException rather than returning null.
 */
package com.fenbemex.inovel.read.util.media;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;

public class LoaderCreator {
    public static final int ALL_BOOK_FILE = 1;
    public static CursorLoader create(Context context, int id, Bundle args){
        CursorLoader loader = null;
        switch (id){
            case ALL_BOOK_FILE:
                loader = new LocalFileLoader(context);
                break;
        }
        if (loader == null){
            throw new IllegalArgumentException("The id of Loader is invalid!");
        }
        return loader;
    }
}
