/*
 * Shrinks an image file by power-of-two subsampling and writes the result as a JPEG next to the
 * source. A first decode reads only the bounds to choose the sample size, and a second decode
 * reads the pixels. Any step that fails returns the unchanged source file.
 */
package com.fenbemex.inovel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * 压缩图片：长边不超过 1280 像素，存为同目录下的 scale_ 开头的 jpg；失败时返回原文件
     */
    public static File scaleFile(String path) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // In the bounds-only pass, outWidth and outHeight are -1 for a missing or non-image file.
        // That makes side ≤ 0, so the source is returned before any pixels are decoded.
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return source;
        }
        int sample = 1;
        // The sample doubles until the reduced side fits. 4000 px gives 4000, then 2000, then
        // 1000, so the sample is 4. 2600 gives 1300 at sample 2, which is still over the limit, so
        // it ends at sample 4 and about 650 px. A side of 1280 or less keeps sample 1, and the
        // image is still re-encoded.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        // An existing file with this name is overwritten. The output is JPEG even when the source
        // name ends in .png.
        File target = new File(source.getParentFile(), "scale_" + source.getName());
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return source;
        } finally {
            // Runs on every path once decoding has succeeded, including the early return after an
            // IOException.
            bitmap.recycle();
        }
        return target;
    }
}
