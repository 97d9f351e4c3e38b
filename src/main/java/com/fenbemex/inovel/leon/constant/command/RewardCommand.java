package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:进入打赏界面
 */
public class RewardCommand implements BaseCommand{

    public RewardCommand() {
    }
}
