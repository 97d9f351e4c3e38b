/*
 * Bus event carrying whether the app is in the foreground, set once by its constructor.
 */
package com.fenbemex.inovel.common.command;

/**
 * 前后台监听
 */
public class ActivityStatusCommand implements BaseCommand{
    public boolean isForeground = false;
    public ActivityStatusCommand(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
