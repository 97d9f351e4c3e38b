package com.fenbemex.inovel.common.command;

/**
 *  编辑，删除，删除全部按钮展示与否
 */
public class BookShelfMoreCommand implements BaseCommand {
}
