package com.fenbemex.inovel.common.command;

/**
 * Activity 返回Home
 */
public class BackCommand implements BaseCommand{
}
