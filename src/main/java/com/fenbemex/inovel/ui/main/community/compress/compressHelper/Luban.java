/*
 * Callers build a compressor with with(Context), adjust it through chained setters, then call
 * get(). get() walks the loaded list in order and returns one File per entry at the same index.
 * Each local file above the size threshold is decoded at a power-of-two sample size and rewritten
 * as a quality-60 JPEG in the target directory, which defaults to the app cache directory. Any
 * file that is skipped comes back as its own File, unchanged. All decoding and writing run on the
 * calling thread.
 */
package com.fenbemex.inovel.ui.main.community.compress.compressHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：大于 ignoreBy(KB) 的本地图片按比例缩小并存为 JPEG；网络图片和小图原样返回。
 * 结果与传入的图片一一对应。
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private String mTargetDir;
    /**
     * This threshold is in KB; compress multiplies it by 1024 before comparing it with the file's
     * byte length.
     */
    private int mLeastCompressSize = 100;
    private List<LocalMedia> mMedias = new ArrayList<>();

    private Luban() {
    }

    public static Luban with(Context context) {
        Luban luban = new Luban();
        luban.mTargetDir = context.getCacheDir().getAbsolutePath();
        return luban;
    }

    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http") || path.startsWith("https"));
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    /**
     * 不压缩的阈值，单位 KB
     */
    public Luban ignoreBy(int size) {
        mLeastCompressSize = size;
        return this;
    }

    public Luban loadLocalMedia(List<LocalMedia> medias) {
        mMedias = medias;
        return this;
    }

    public List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (int i = 0; i < mMedias.size(); i++) {
            results.add(compress(mMedias.get(i).getPath(), i));
        }
        return results;
    }

    private File compress(String path, int index) throws IOException {
        File source = new File(path);
        // With the default of 100, a 102400-byte file is returned as is and a 102401-byte file is
        // compressed. The 1024L keeps the product in long. Missing paths and directories also fail
        // isFile and are returned unchanged.
        if (isHttp(path) || !source.isFile() || source.length() <= mLeastCompressSize * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Worked example: a 5000 px long side gives 5000/2 = 2500 ≥ 1280, so the size becomes 2;
        // then 5000/4 = 1250 < 1280 and the loop stops. The decoded long side stays below 2560 but
        // can be above 1280, and a side under 2560 keeps size 1.
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The file could not be decoded as an image, so the original is returned.
        if (bitmap == null) {
            return source;
        }
        File dir = new File(mTargetDir);
        dir.mkdirs();
        // The millisecond time plus the list index keeps names distinct within one get() call.
        File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // This runs even if compress throws. An IOException from opening or closing the stream
            // propagates out of get().
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
