/*
 * Bus event holding one int paging mode, passed in at construction.
 */
package com.fenbemex.inovel.common.command;

/**
 * 翻页模式
 */
public class PagingModeCommand implements BaseCommand{
    public int mode = 0;

    public PagingModeCommand(int mode) {
        this.mode = mode;
    }
}
