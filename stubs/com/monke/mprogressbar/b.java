package com.monke.mprogressbar;

/**
 * Stand-in for MProgressBar's OnProgressListener under its shrunk name b.
 */
public interface b {
    void moveStartProgress(float progress);

    void durProgressChange(float progress);

    void moveStopProgress(float progress);
}
