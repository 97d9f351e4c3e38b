package com.fenbemex.inovel.common.command;

/**
 *  展示主页Tab命令
 */
public class HomeTabCommand implements BaseCommand {
}
