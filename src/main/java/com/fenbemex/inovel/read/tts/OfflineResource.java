/*
 * Gives absolute paths to two offline speech model files under files/tts: a shared text model and
 * one per voice. Each file is copied from the assets on first use; later constructions find it and
 * skip the copy.
 */
package com.fenbemex.inovel.read.tts;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Offline model files for one voice ("M", "F", "X" or "Y"). A file packed in the app's assets is
 * copied once into the files directory; the paths are given whether or not the files exist.
 */
public class OfflineResource {

    private static final String TEXT_MODEL = "bd_etts_text.dat";

    private final String textFilename;
    private final String modelFilename;

    public OfflineResource(Context context, String voiceType) throws IOException {
        File dir = new File(context.getApplicationContext().getFilesDir(), "tts");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The voice type is lowercased into the file name, e.g. "F" gives bd_etts_speech_f.dat.
        String model = "bd_etts_speech_" + voiceType.toLowerCase() + ".dat";
        textFilename = copyAsset(context.getAssets(), TEXT_MODEL, new File(dir, TEXT_MODEL));
        modelFilename = copyAsset(context.getAssets(), model, new File(dir, model));
    }

    public String getTextFilename() {
        return textFilename;
    }

    public String getModelFilename() {
        return modelFilename;
    }

    private static String copyAsset(AssetManager assets, String name, File dest) throws IOException {
        if (!dest.exists()) {
            InputStream in;
            try {
                in = assets.open(name);
            } catch (IOException notPacked) {
                // An asset missing from the APK is not an error: the path is still returned and
                // the file stays absent.
                return dest.getAbsolutePath();
            }
            // Copying into a .tmp file and renaming means dest exists only once complete, so an
            // interrupted copy is retried next time rather than taken as done.
            File tmp = new File(dest.getPath() + ".tmp");
            try (InputStream input = in; OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (!tmp.renameTo(dest)) {
                throw new IOException("cannot rename " + tmp);
            }
        }
        return dest.getAbsolutePath();
    }
}
