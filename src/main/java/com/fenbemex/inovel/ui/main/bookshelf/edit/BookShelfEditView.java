/*
 * Callbacks the bookshelf edit presenter drives to show the shelf list, the delete button count,
 * select-all changes and a failed delete, plus loading and edit-mode switches.
 */
package com.fenbemex.inovel.ui.main.bookshelf.edit;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.Favorite_DataModel;

import java.util.List;

interface BookShelfEditView extends LifecycleView {
    void setData(List<Favorite_DataModel> data);

    void setDeleteButton(int size);

    void selectAllDel(List<Favorite_DataModel> data);

    void showLoadingView();

    void hideLoadingView();

    void switchEditMode(boolean isEditMode);

    void deleteFail();
}
