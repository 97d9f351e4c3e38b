/*
 * A CursorLoader over the external files table that returns the path and size of every row whose
 * path ends in ".txt", most recently modified first.
 */
package com.fenbemex.inovel.read.util.media;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

/**
 * Queries the media store for the device's .txt files, newest first.
 */
public class LocalFileLoader extends CursorLoader {

    private static final Uri FILE_URI = MediaStore.Files.getContentUri("external");
    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
    };
    private static final String SELECTION = MediaStore.Files.FileColumns.DATA + " like ?";
    /**
     * The % wildcard of LIKE matches any path that ends with ".txt".
     */
    private static final String[] SELECTION_ARGS = {"%.txt"};
    /**
     * Newest modification first.
     */
    private static final String SORT_ORDER = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

    public LocalFileLoader(Context context) {
        super(context, FILE_URI, FILE_PROJECTION, SELECTION, SELECTION_ARGS, SORT_ORDER);
    }
}
