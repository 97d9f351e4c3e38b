/*
 * Keeps bookshelf favorites per user and one recommendation list in PreferenceUtil's object store.
 * Shelf data is stored under KEY plus the uuid, so each uuid has its own shelf; the recommendation
 * list uses one fixed key. The readers never return null: missing data yields an empty list or a
 * new BookListModel.
 */
package com.fenbemex.inovel.helper;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.FavoriteDataModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;

import java.util.ArrayList;
import java.util.List;

public class BookShelfKepper {

    private final static String KEY = "BOOK_SHELF_KEY";
    private final static String KEY_RECOMMEND = "BOOK_SHELF_RECOMMEND_KEY";

    public static void saveBookShelfModel(List<Favorite_DataModel> list, String uuid) {
        // A null list is saved as empty, so a later read gets an empty shelf.
        if (list == null)
            list = new ArrayList<>();


        FavoriteDataModel setting = new FavoriteDataModel();
        setting.list = list;
        PreferenceUtil.getInstance().putObject(KEY + uuid, setting);
    }

    public static FavoriteModel<List<Favorite_DataModel>> getBookShelfModel(String uuid) {
        List<Favorite_DataModel> booksList = null;
        // Null when nothing was saved for this uuid; a blank model is used instead.
        Object o = PreferenceUtil.getInstance().getObject(KEY + uuid, FavoriteDataModel.class);
        FavoriteDataModel ent = new FavoriteDataModel();
        if (o != null) {
            ent = (FavoriteDataModel) o;
        }
        booksList = ent.list;
        // Covers a stored model whose list field is null.
        if (null == booksList) {
            booksList = new ArrayList<>();
        }
        FavoriteModel<List<Favorite_DataModel>> model = new FavoriteModel<>();
        model.data = booksList;

        return model;
    }

    public static void saveBookListModel(BookListModel booklist) {
        // A null argument stores an empty model, so the matching getter still returns a non-null
        // value.
        if (booklist == null)
            booklist = new BookListModel();
        PreferenceUtil.getInstance().putObject(KEY_RECOMMEND,booklist);
    }

    public static BookListModel getBookListModel() {
        Object o = PreferenceUtil.getInstance().getObject(KEY_RECOMMEND, BookListModel.class);
        BookListModel setting = new BookListModel();
        if (o != null) {
            setting = (BookListModel) o;
        }
        return setting;
    }
}
