/*
 * Wraps a single integer download state code so it can be passed as one object.
 */
package com.fenbemex.inovel.read.bean.support;

public class DownloadState {
    public int state;

    public DownloadState(int state) {
        this.state = state;
    }
}
