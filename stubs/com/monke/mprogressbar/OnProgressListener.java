package com.monke.mprogressbar;

/**
 * Stand-in for MProgressBar's OnProgressListener.
 */
public interface OnProgressListener {
    void moveStartProgress(float progress);

    void durProgressChange(float progress);

    void moveStopProgress(float progress);
}
