/*
 * Data-free marker command implementing the common package's BaseCommand, not this package's own
 * one.
 */
package com.fenbemex.inovel.leon.constant.command;

import com.fenbemex.inovel.common.command.BaseCommand;

/**
 * Des:阅读过程中在线时长的阅读信号
 */
public class MarkCommand implements BaseCommand{

    public MarkCommand() {
    }
}
