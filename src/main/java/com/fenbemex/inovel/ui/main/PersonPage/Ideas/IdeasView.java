/*
 * The view contract for the ideas list, adding to LifecycleView the call that delivers a page and
 * says whether it replaces the list.
 */
package com.fenbemex.inovel.ui.main.PersonPage.Ideas;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.IdeaModel;

import java.util.List;

interface IdeasView<T> extends LifecycleView{
    void setData(List<IdeaModel> list, boolean isRefresh);
}
