package com.fenbemex.inovel.common.command;

/**
 *  刷新书架命令
 */
public class BookShelfUpdateCommand implements BaseCommand {
}
