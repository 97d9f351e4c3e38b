package com.fenbemex.inovel.common.command;

/**
 * 阅读界面 设置变更命令
 */
public class PreferenceCommand implements BaseCommand {
}
