/*
 * Keeps the bookshelf edit screen's selection and deletes the chosen books. init loads the shelf
 * list from the launching Intent; edit and selectAllDel keep mDelList in step with each item's
 * isSelect flag and refresh the delete button; delete removes local books on the device and sends
 * the rest to the server in one batch. init must run before delete, which reads mData.list.
 */
package com.fenbemex.inovel.ui.main.bookshelf.edit;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.BookShelfEditCommand;
import com.fenbemex.inovel.data.models.FavoriteDataModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.util.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class BookShelfEditPresenter extends BasePresenter<BookShelfEditView> {

    /**
     * Shelf data from the Intent; deletions are removed from its list, which is what the view
     * shows.
     */
    FavoriteDataModel mData;
    /**
     * Items marked for deletion, created on first use by edit, selectAllDel or hasDeleteSelect.
     */
    List<Favorite_DataModel> mDelList;

    @Inject
    public BookShelfEditPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
    }

    public void init(Intent intent) {
        mData = (FavoriteDataModel) intent.getSerializableExtra("data");

        if (mView != null && mData != null) {
            int size = mData.list.size();
            // Drops the last entry when there are 2 to 99 items: with 5, index 4 goes and 4 are
            // shown; 1 item, or 100 and more, stay unchanged.
            if (size > 1 && size < 100) {
                mData.list.remove(size - 1);
            }
            mView.setData(mData.list);
        }
    }

    /**
     * Expects the caller to have set isSelect already; the item joins or leaves the selection to
     * match, and the view gets the new count.
     */
    public void edit(Favorite_DataModel favoriteDataModel) {
        if (mDelList == null) {
            mDelList = new ArrayList<>();
        }

        if (favoriteDataModel.isSelect) {
            mDelList.add(favoriteDataModel);
        } else {
            mDelList.remove(favoriteDataModel);
        }

        mView.setDeleteButton(mDelList.size());
    }

    /**
     * 全选或全取消
     */
    public void selectAllDel(boolean isSelect, ListIterator<Favorite_DataModel> iterator) {
        if (mDelList == null) {
            mDelList = new ArrayList<>();
        }

        mDelList.clear();

        //对每个Book判断去选中
        while (iterator.hasNext()) {
            Favorite_DataModel favorite = iterator.next();
            if (!favorite.isAddButton) {
                favorite.isSelect = isSelect;
                mDelList.add(favorite);
            }
        }
        mView.selectAllDel(mDelList);

        if (isSelect) {
            mView.setDeleteButton(mDelList.size());
        } else {
            mView.setDeleteButton(0);
        }

        // The list is filled even when deselecting so the view gets every changed item, then
        // emptied so hasDeleteSelect reports false.
        if (!isSelect) {
            mDelList.clear();
        }
    }

    /**
     * 判断是否有删除选中的
     */
    public boolean hasDeleteSelect() {
        if (mDelList == null) {
            mDelList = new ArrayList<>();
        }
        return mDelList.size() > 0;
    }

    /**
     * Local ids are kept apart; remote ids are joined by commas, so 12 and 34 become "12,34". An
     * empty or never-created selection only calls showError.
     */
    public void delete() {
        if (mDelList != null && mDelList.size() != 0) {
            List<String> deleteLocalBookIds = new ArrayList<>();
            int size = mDelList.size();
            StringBuilder deleteBookIds = new StringBuilder();
            for (int i = 0; i < size; i++) {
                Favorite_DataModel favorite = mDelList.get(i);
                if (favorite.isLocalBook) {
                    deleteLocalBookIds.add(favorite.novel_id);
                } else {
                    if (deleteBookIds.length() > 0) {
                        deleteBookIds.append(",");
                    }
                    deleteBookIds.append(favorite.novel_id);
                }
            }
            if (deleteLocalBookIds.size() > 0) {
                for (String id : deleteLocalBookIds) {
                    // Local copies are deleted before any server call and stay deleted if it
                    // fails; a failed cache delete is only logged and the loop goes on.
                    LockBookHelper.deleteLockBook(id);//删除锁定信息

                    try {
                        FileUtils.deleteBookCatch(id);//删除本地缓存
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // With only local books no request is made, and the command carries true instead
                // of false.
                if (deleteBookIds.length() == 0) {
                    mData.list.removeAll(mDelList);
                    mView.setData(mData.list);
                    mDelList.clear();
                    mView.setDeleteButton(mDelList.size());
                    //发送更新书架命令
                    mBus.send(new BookShelfEditCommand(true));
                    return;
                }
            }
            // The success callback is empty; both outcomes are decided in the error callback from
            // the code parsingError returns.
            mDataManager.batchDeleteFavorite(deleteBookIds.toString(), mView.bindToLifecycle())
                    .subscribe(b -> {
                    }, e -> {
                        // the server answers a successful batch delete with 204
                        if (parsingError(e) == 204) {
                            mData.list.removeAll(mDelList);
                            mView.setData(mData.list);
                            mDelList.clear();
                            mView.setDeleteButton(mDelList.size());
                            //发送更新书架命令
                            mBus.send(new BookShelfEditCommand(false));
                        } else {
                            // local books were already removed from the device, so drop them here
                            List<Favorite_DataModel> deletedLocal = new ArrayList<>();
                            for (Favorite_DataModel favorite : mDelList) {
                                if (favorite.isLocalBook) {
                                    deletedLocal.add(favorite);
                                }
                            }
                            if (deletedLocal.size() > 0) {
                                mData.list.removeAll(deletedLocal);
                                mDelList.removeAll(deletedLocal);
                                mView.setData(mData.list);
                                mView.setDeleteButton(mDelList.size());
                            }
                            // Remote books stay on the shelf and selected, so the failure is
                            // reported even after local ones were dropped.
                            mView.deleteFail();
                        }
                    });

        } else {
            mView.showError();
        }
    }
}
