package com.fenbemex.inovel.common.command;

/**
 * Des:登录已过期
 */
public class LogInExpiresCommand implements BaseCommand {
}
