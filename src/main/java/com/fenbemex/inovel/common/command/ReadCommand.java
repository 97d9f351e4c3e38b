package com.fenbemex.inovel.common.command;

/**
 * Des:阅读记录变化
 */
public class ReadCommand implements BaseCommand {
}
