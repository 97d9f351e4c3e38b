/*
 * Bus event carrying a single flag for whether the badge is hidden.
 */
package com.fenbemex.inovel.common.command;

public class BadgeHideCommand implements BaseCommand {

    public boolean badgeHide;

    public BadgeHideCommand(boolean badgeHide) {
        this.badgeHide = badgeHide;
    }
}
