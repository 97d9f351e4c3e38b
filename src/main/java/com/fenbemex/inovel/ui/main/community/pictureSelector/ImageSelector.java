/*
 * Gathers image-picker options through a fluent builder and opens ImageSelectorPage with them from
 * an activity or from either fragment type, passing along the caller's request code. The result
 * code and key strings are declared alongside it. Already chosen media are reduced to their paths,
 * so the page receives plain path strings.
 */
package com.fenbemex.inovel.ui.main.community.pictureSelector;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.fenbemex.inovel.ui.main.community.compress.compressHelper.LocalMedia;

import java.util.ArrayList;

public class ImageSelector {
    public static final int RESULT_CODE = 0x12;

    public static final String SELECT_RESULT = "select_result";
    public static final String ALBUM_NAME = "album_name";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String POSITION = "position";
    public static final String USE_CAMERA = "is_camera";
    public static final String IS_SINGLE = "is_single";
    public static final String IS_VIEW_IMAGE = "is_view_image";
    public static final String IS_CONFIRM = "is_confirm";
    public static final String SELECTED = "selected";

    /**
     * Each call gives a fresh builder with defaults: camera on, multi-select, image viewing on, a
     * max count of 0 and no preselection.
     */
    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean useCamera = true;
        // 是否单选
        private boolean isSingle = false;
        // 是否查看图片
        private boolean isViewImage = true;
        // 最大可选择图片数量
        private int maxSelectCount;
        /**
         * This stays null until setSelected runs, and start passes it on as is.
         */
        private ArrayList<String> selected;

        public ImageSelectorBuilder setSingle(boolean single) {
            isSingle = single;
            return this;
        }

        public ImageSelectorBuilder setViewImage(boolean viewImage) {
            isViewImage = viewImage;
            return this;
        }

        public ImageSelectorBuilder useCamera(boolean val) {
            useCamera = val;
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int count) {
            maxSelectCount = count;
            return this;
        }

        /**
         * This replaces any earlier selection, and a null list yields an empty list rather than
         * null; for example, two media items give their two paths in order.
         */
        public ImageSelectorBuilder setSelected(ArrayList<LocalMedia> result) {
            ArrayList<String> selected = new ArrayList<>();
            if (result != null) {
                for (LocalMedia localMedia : result) {
                    selected.add(localMedia.getPath());
                }
            }
            this.selected = selected;
            return this;
        }

        /**
         * Fields are read only at this point, so the setters must be called before start.
         */
        public void start(Activity activity, int requestCode) {
            ImageSelectorPage.openActivity(activity, requestCode, isSingle, isViewImage, useCamera, maxSelectCount, selected);
        }

        public void start(Fragment fragment, int requestCode) {
            ImageSelectorPage.openActivity(fragment, requestCode, isSingle, isViewImage, useCamera, maxSelectCount, selected);
        }

        /**
         * This handles the platform fragment class in addition to the support fragment above.
         */
        public void start(android.app.Fragment fragment, int requestCode) {
            ImageSelectorPage.openActivity(fragment, requestCode, isSingle, isViewImage, useCamera, maxSelectCount, selected);
        }
    }
}
