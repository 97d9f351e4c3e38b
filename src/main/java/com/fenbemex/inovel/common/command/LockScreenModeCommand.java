/*
 * Bus event for lock-screen mode, carrying the unLock flag given at construction.
 */
package com.fenbemex.inovel.common.command;

/**
 * 锁屏模式
 */
public class LockScreenModeCommand implements BaseCommand{
    public boolean unLock = false;

    public LockScreenModeCommand(boolean unLock) {
        this.unLock = unLock;
    }
}
