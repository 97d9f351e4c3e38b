package com.fenbemex.inovel.common.command;

/**
 *  展示社区Tab命令
 */
public class CommunityTabCommand implements BaseCommand {
}
