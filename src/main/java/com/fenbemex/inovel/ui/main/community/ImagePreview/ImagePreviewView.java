/*
 * A view contract for image preview that adds nothing to the lifecycle view it extends.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import com.fenbemex.inovel.base.LifecycleView;

public interface ImagePreviewView extends LifecycleView {
}
