/*
 * Carries a theme change: a night-mode flag and a theme number, both set by the constructor.
 */
package com.fenbemex.inovel.common.command;

public class ThemeCommand implements BaseCommand {
    public boolean isNight = false;
    public int theme = 0;

    public ThemeCommand(boolean isNight, int theme) {
        this.isNight = isNight;
        this.theme = theme;
    }
}
