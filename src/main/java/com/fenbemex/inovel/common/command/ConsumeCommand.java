/*
 * A BaseCommand with no fields or state of its own.
 */
package com.fenbemex.inovel.common.command;

/**
 * Des:消费金额发生变化信息
 */
public class ConsumeCommand implements BaseCommand{

    /**
     * Takes no arguments, so every instance is interchangeable.
     */
    public ConsumeCommand() {
    }
}
