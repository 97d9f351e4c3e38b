/*
 * Callbacks the comment presenter uses to redirect to login, close the page and mark the comment
 * task done.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import com.fenbemex.inovel.base.LifecycleView;

public interface WriteView extends LifecycleView {
    void toLogin();

    void finishPage();

    void finishTask();
}
