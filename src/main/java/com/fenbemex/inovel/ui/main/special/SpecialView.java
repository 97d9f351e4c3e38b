/*
 * Contract the presenter drives: setData receives each loaded page with a first-page flag, and
 * setHeaderData receives the special's header model.
 */
package com.fenbemex.inovel.ui.main.special;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.SpeciaModel;

import java.util.List;

public interface SpecialView<T> extends LifecycleView {
    void setData(List<T> list, boolean isFirstPage);
    void setHeaderData(SpeciaModel mSpeciaModel);
}
