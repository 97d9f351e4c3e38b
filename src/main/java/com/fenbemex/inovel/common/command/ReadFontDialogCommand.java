/*
 * Bus event carrying an int status for the reading font dialog.
 */
package com.fenbemex.inovel.common.command;

public class ReadFontDialogCommand implements BaseCommand{

    public int status = 0;

    public ReadFontDialogCommand(int status) {
        this.status = status;
    }
}
