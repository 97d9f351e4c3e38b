package com.fenbemex.inovel.ui.main.community.compress.compressHelper;

import java.util.List;

/**
 * Callbacks for one compression run; onStart comes before the result callbacks.
 */
public interface OnCompressListener {

    /**
     * Fired before compression task started
     */
    void onStart();

    /**
     * Fired when compression task successfully completed
     */
    void onSuccess(List<LocalMedia> list);

    /**
     * Fired when compression task has an error
     *
     * @param e - throwable object as a cause of compression failure
     */
    void onError(Throwable e);
}
