package com.fenbemex.inovel.common.command;

/**
 * Des:用户资料已修改
 */
public class ModifyCommand implements BaseCommand {
}
