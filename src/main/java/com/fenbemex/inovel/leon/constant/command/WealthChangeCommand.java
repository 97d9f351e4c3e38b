/*
 * Data-free marker command implementing this package's own BaseCommand; only its type carries
 * meaning.
 */
package com.fenbemex.inovel.leon.constant.command;

public class WealthChangeCommand implements BaseCommand{

    public WealthChangeCommand() {
    }
}
