/*
 * Bus event for automatic paging, carrying whether auto paging is on and whether its speed is
 * being changed.
 */
package com.fenbemex.inovel.common.command;

/**
 * 自动翻页
 */
public class AutoPagingModeCommand implements BaseCommand{
    public boolean changeSpeed = false;
    public boolean auto = false;

    public AutoPagingModeCommand(boolean auto,boolean changeSpeed) {
        this.auto = auto;
        this.changeSpeed = changeSpeed;
    }
}
