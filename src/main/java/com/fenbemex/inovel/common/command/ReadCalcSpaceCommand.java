/*
 * Carries a reader spacing value; the constructor always replaces the default of 1.
 */
package com.fenbemex.inovel.common.command;

public class ReadCalcSpaceCommand implements BaseCommand {
    public int space = 1;

    public ReadCalcSpaceCommand(int space) {
        this.space = space;
    }
}
