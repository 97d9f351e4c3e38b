package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for TakePhoto's TakePhotoImpl. Picks through the system picker (ACTION_PICK) or the
 * camera (ACTION_IMAGE_CAPTURE into the given uri); on the result it crops (centre, to the
 * aspect, scaled to the output size) into the given uri when asked, compresses to the config's
 * size and side when one is set, and reports takeSuccess, takeCancel or takeFail.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_PICK = 1001;
    private static final int REQUEST_CAPTURE = 1002;
    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        contextWrap.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        contextWrap.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), REQUEST_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    /**
     * Ignores the options, so TakePhoto's own-gallery choice never applies and ACTION_PICK is
     * always used.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File file = requestCode == REQUEST_PICK ? picked(data.getData()) : new File(outPutUri.getPath());
            if (cropOptions != null) {
                // Cuts the centre to the aspect with no screen for choosing the area, whereas
                // TakePhoto opens a crop activity for the user.
                file = crop(file, new File(outPutUri.getPath()));
            }
            // Only the compressed path reaches the listener, and it is null without a compress
            // config; TakePhoto's TImage also carries the original path.
            listener.takeSuccess(new TResult(new TImage(compress(file))));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(null), String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private File picked(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(contextWrap.getActivity().getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = contextWrap.getActivity().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("can't read " + uri);
            }
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private File crop(File source, File target) throws IOException {
        Bitmap bitmap = decode(source, 1);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int ax = cropOptions.getAspectX();
        int ay = cropOptions.getAspectY();
        if (ax > 0 && ay > 0) {
            int cw = w * ay > h * ax ? h * ax / ay : w;
            int ch = w * ay > h * ax ? h : w * ay / ax;
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        }
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, cropOptions.getOutputX(), cropOptions.getOutputY(), true);
        }
        write(bitmap, 90, target);
        return target;
    }

    private String compress(File file) throws IOException {
        if (compressConfig == null) {
            return null;
        }
        if (file.length() <= compressConfig.getMaxSize()) {
            return file.getPath();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > compressConfig.getMaxPixel()) {
            sample *= 2;
        }
        Bitmap bitmap = decode(file, sample);
        File target = new File(contextWrap.getActivity().getCacheDir(), "compress_" + file.getName());
        int quality = 90;
        do {
            write(bitmap, quality, target);
            quality -= 10;
        } while (target.length() > compressConfig.getMaxSize() && quality > 0);
        return target.getPath();
    }

    private static Bitmap decode(File file, int sample) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        return bitmap;
    }

    private static void write(Bitmap bitmap, int quality, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
