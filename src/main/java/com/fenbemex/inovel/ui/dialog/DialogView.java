package com.fenbemex.inovel.ui.dialog;

/**
 * A dialog that can show that its request failed.
 */
public interface DialogView {

    void showError();
}
