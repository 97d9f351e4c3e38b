/*
 * Callbacks for presses on a title bar's title and its left and right tips.
 */
package com.fenbemex.inovel.inter;

public interface ITitleBar {

    void onTitleRightTipPressed();

    void onTitleLeftTipPressed();

    void onTitlePressed();
}
