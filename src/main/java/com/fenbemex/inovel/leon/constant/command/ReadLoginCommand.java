/*
 * Data-free marker command implementing the common package's BaseCommand, not this package's own
 * one.
 */
package com.fenbemex.inovel.leon.constant.command;

import com.fenbemex.inovel.common.command.BaseCommand;

/**
 * Des:读书页面登录
 */
public class ReadLoginCommand implements BaseCommand{

    public ReadLoginCommand() {
    }
}
