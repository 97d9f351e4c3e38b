/*
 * getAllBookFile registers loader callbacks on the activity's LoaderManager under the id
 * LoaderCreator.ALL_BOOK_FILE and leaves building the loader to LoaderCreator.create. Each
 * finished cursor is turned by toFiles into a list of existing, non-empty files, which goes to the
 * caller's callback. initLoader reuses a loader that already has this id, so a second call
 * replaces the callbacks and does not start a new query.
 */
package com.fenbemex.inovel.read.util.media;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the TXT books on the device through LoaderCreator.
 */
public class MediaStoreHelper {

    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

    public static void getAllBookFile(FragmentActivity activity, MediaResultCallback callback) {
        activity.getSupportLoaderManager().initLoader(LoaderCreator.ALL_BOOK_FILE, null,
                new LoaderManager.LoaderCallbacks<Cursor>() {
                    @Override
                    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        return LoaderCreator.create(activity, id, args);
                    }

                    @Override
                    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                        // The callback runs with every cursor the loader delivers.
                        callback.onResultCallback(toFiles(data));
                    }

                    @Override
                    public void onLoaderReset(Loader<Cursor> loader) {
                    }
                });
    }

    /** Existing, non-empty files of the cursor's data column. */
    private static List<File> toFiles(Cursor cursor) {
        List<File> files = new ArrayList<>();
        // A null or empty cursor gives an empty list.
        if (cursor == null || !cursor.moveToFirst()) return files;
        // -1 when the cursor has no DATA column; every row is then skipped and the list stays
        // empty.
        int column = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
        do {
            String path = column < 0 ? null : cursor.getString(column);
            if (path != null) {
                File file = new File(path);
                // Rows whose path no longer names a regular file, or names an empty one, are left
                // out.
                if (file.isFile() && file.length() > 0) files.add(file);
            }
        } while (cursor.moveToNext());
        return files;
    }
}
