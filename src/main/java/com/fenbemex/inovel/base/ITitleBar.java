package com.fenbemex.inovel.base;

/**
 * The main version's name for the title bar callbacks; they are declared by inter.ITitleBar.
 */
public interface ITitleBar extends com.fenbemex.inovel.inter.ITitleBar {
}
