/*
 * Contract the author presenter calls back: setListData receives the fetched author list, and the
 * rest comes from LifecycleView.
 */
package com.fenbemex.inovel.ui.main.author;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.AuthorModel;

import java.util.List;

public interface AuthorView extends LifecycleView {

    void setListData(List<AuthorModel> authorModels);
}
