/*
 * Presenter for the image preview, with no behavior beyond its base class.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import com.fenbemex.inovel.base.BasePresenter;

import javax.inject.Inject;

public class ImagePreviewPresenter extends BasePresenter<ImagePreviewView> {
    @Inject
    public ImagePreviewPresenter() {
    }
}
