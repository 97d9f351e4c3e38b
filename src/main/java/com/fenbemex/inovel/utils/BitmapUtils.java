/*
 * Saves images into the shared public Pictures directory, which pictureDir creates on demand. The
 * images come from views, URLs or base64 text. saveBitmap writes a JPEG there and then asks the
 * media scanner to index it. saveUrlToLocal downloads and decodes on an IO thread, then calls
 * saveBitmap on the main thread. decoderBase64File writes the decoded bytes exactly as they are
 * and sends no scan request.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BitmapUtils {

    private static File pictureDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Without this broadcast, the new file may not show up in the gallery until the next media
     * scan.
     */
    private static void scanFile(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * 把 View 画成图片；transparent 为 false 时以白色为底
     */
    public static Bitmap convertViewToBitmap(View view, boolean transparent) {
        // Each side is clamped to at least 1 because createBitmap rejects zero. A view that has
        // not been laid out yet reports zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts fully transparent. When transparent is false, white is
        // painted first, so see-through areas of the view come out white.
        if (!transparent) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到相册
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(pictureDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. The name is used exactly as given, so the
            // bytes are always JPEG whatever the extension, and an existing file with that name is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            L.e(e.getMessage());
            // Returning here means no scan request is sent for a file that failed to write.
            return;
        }
        scanFile(context, file);
    }

    /**
     * 下载网络图片并保存到相册
     */
    public static void saveUrlToLocal(Context context, String url, String name) {
        // If decodeStream returns null because the data is not an image, RxJava 2's fromCallable
        // signals an error. That reaches the error handler below, not saveBitmap.
        Observable.fromCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> saveBitmap(context, bitmap, name), throwable -> L.e(throwable.getMessage()));
    }

    /**
     * 把 base64 图片（可带 data:image/...;base64, 前缀）写入相册目录
     */
    public static void decoderBase64File(String base64, String name) {
        // Everything after the first comma is kept, so "data:image/png;base64,ABCD" becomes
        // "ABCD". Text without a comma passes through unchanged.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        // Malformed base64 makes decode throw IllegalArgumentException. The IOException catch
        // below does not handle that.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        File file = new File(pictureDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            L.e(e.getMessage());
        }
    }
}
