/*
 * A BaseCommand with no fields or state of its own.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:用户信息更新
 */
public class UpDatePersonInfoCommand implements BaseCommand{

    /**
     * Takes no arguments, so every instance is interchangeable.
     */
    public UpDatePersonInfoCommand() {
    }
}
