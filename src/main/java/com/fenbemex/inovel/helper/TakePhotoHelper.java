/*
 * Starts photo selection through the TakePhoto library, from the gallery or the camera, and can
 * send the result through a square crop. Two lazily created singletons share this code: the
 * default instance crops, and the one from getCutInstance skips cropping. Each onClick call first
 * makes a timestamped target file, then reapplies the compression and picker options to the given
 * TakePhoto, and only then starts the requested pick.
 */
package com.fenbemex.inovel.helper;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;

public class TakePhotoHelper {

    /**
     * When true, onClick skips cropping; only the one-argument constructor sets it, so the default
     * instance keeps false.
     */
    private boolean mCancelCutting;

    private TakePhotoHelper(){}
    public static final TakePhotoHelper getInstance(){
        return LazyHolder.INSTANCE;
    }

    private TakePhotoHelper(boolean mNoCutting){
        this.mCancelCutting = mNoCutting;
    }

    public static final TakePhotoHelper getCutInstance(){
        return LazyCutHolder.INSTANCE;
    }

    /**
     * Type 0 picks from the gallery and type 1 captures with the camera; any other value only
     * creates the folder and applies the settings.
     */
    public void onClick(TakePhoto takePhoto,int type) {

        // The target is <external storage>/temp/<current millis>.jpg and serves as the capture or
        // crop output; the plain gallery pick does not use it.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);     //裁剪后保存到文件中

        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);

        if(takePhoto!=null) {

            switch (type) {
                case 0:
                    if (mCancelCutting) {
                        takePhoto.onPickFromGallery();
                    } else {
                        takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                    }
                    break;
                case 1:
                    if (mCancelCutting) {
                        takePhoto.onPickFromCapture(imageUri);
                    } else {
                        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    }
                    break;
            }
        }
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(false);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {

        try {
            takePhoto.onEnableCompress(null,false);
            // Limits are at most 200 * 1024 = 204800 bytes and 800 pixels, with the raw file kept;
            // any exception is printed and the pick still goes ahead.
            takePhoto.onEnableCompress(new CompressConfig.Builder()
                    .setMaxSize(200 * 1024)
                    .setMaxPixel(800)
                    .enableReserveRaw(true)
                    .create(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CropOptions getCropOptions() {
        // Builds a 1:1 crop with a 400 x 400 pixel output; the four locals feed the aspect and
        // output sizes below.
        int height = 400;
        int width = height;
        int weith = 1;
        int hight = 1;

        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(weith).setAspectY(hight).setOutputX(width).setOutputY(height).setWithOwnCrop(false);
        return builder.create();
    }


    //默认 对象
    private static class LazyHolder{
        private static final TakePhotoHelper INSTANCE = new TakePhotoHelper();
    }

    //不裁剪 对象
    private static class LazyCutHolder{
        private static final TakePhotoHelper INSTANCE = new TakePhotoHelper(true);
    }
}
