package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:倒计时相关
 */
public class CountdownTimeCommand implements BaseCommand{

    public CountdownTimeCommand() {
    }
}
