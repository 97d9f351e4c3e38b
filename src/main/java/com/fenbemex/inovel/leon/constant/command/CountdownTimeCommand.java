/*
 * Data-free marker command implementing the common package's BaseCommand, not this package's own
 * one.
 */
package com.fenbemex.inovel.leon.constant.command;

import com.fenbemex.inovel.common.command.BaseCommand;

/**
 * Des:倒计时相关
 */
public class CountdownTimeCommand implements BaseCommand{

    public CountdownTimeCommand() {
    }
}
