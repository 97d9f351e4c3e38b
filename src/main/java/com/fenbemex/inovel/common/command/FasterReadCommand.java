/*
 * Bus event carrying whether fast reading is switched on, fixed at construction.
 */
package com.fenbemex.inovel.common.command;

/**
 * 快速翻页
 */
public class FasterReadCommand implements BaseCommand{
    public boolean fastReadStatus = false;

    public FasterReadCommand(boolean fastReadStatus) {
        this.fastReadStatus = fastReadStatus;
    }
}
