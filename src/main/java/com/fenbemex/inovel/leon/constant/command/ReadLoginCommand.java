package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:读书页面登录
 */
public class ReadLoginCommand implements BaseCommand{

    public ReadLoginCommand() {
    }
}
