/*
 * A BaseCommand with no fields or state of its own.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:进入打赏界面
 */
public class RewardCommand implements BaseCommand{

    /**
     * Takes no arguments, so every instance is interchangeable.
     */
    public RewardCommand() {
    }
}
