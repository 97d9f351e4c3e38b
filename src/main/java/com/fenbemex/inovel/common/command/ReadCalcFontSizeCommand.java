/*
 * Carries a reader font size; the constructor always replaces the default of 50.
 */
package com.fenbemex.inovel.common.command;

public class ReadCalcFontSizeCommand implements BaseCommand {
    public int size = 50;
    public ReadCalcFontSizeCommand(int size) {
        this.size = size;
    }
}
