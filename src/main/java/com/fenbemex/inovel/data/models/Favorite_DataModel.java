/*
 * A favourite-list entry that holds three boolean markers alongside the server fields.
 * toBookInfoModel converts it into a partly filled BookInfoModel.
 */
package com.fenbemex.inovel.data.models;

public class Favorite_DataModel extends ResponseModel {
    /**
     * id : 3
     * novel_id : 594
     * alias_id : 594
     * title : asdf
     * article_count : 21
     * last_read_id : 21
     * last_read_idx : 21
     * path : /data/user/0/com.inovel.app.zh.release/files/15037673541392/20170823411ca6.jpg
     * create_at : 1504218227
     */


    public boolean isAddButton = false;
    public boolean isLocalBook = false;
    public boolean isRecommend;
    public String id;
    public String novel_id;
    public String alias_id;
    public String title;
    public String avatar;
    public int article_count;
    public boolean isHideUpdate; //显示隐藏类型  ：更新
    public int last_read_id;
    public int last_read_idx;
    public String path;
    public int is_time_limited_free;
    public String iso_created_at;
    public String created_at;


    /**
     * Builds a fresh BookInfoModel with only id, alias_id, title, avatar, is_time_limited_free,
     * article_count and path set; everything else stays at its default.
     */
    public BookInfoModel toBookInfoModel() {

        BookInfoModel bookInfoModel = new BookInfoModel();
        // The book's id comes from novel_id, not from this entry's own id field.
        bookInfoModel.id = novel_id;
        bookInfoModel.alias_id = alias_id;
        bookInfoModel.title = title;
        bookInfoModel.avatar = avatar;
        // The int flag becomes a boolean: only 1 maps to true, so 0 or 2 both give false.
        bookInfoModel.is_time_limited_free = is_time_limited_free == 1;
        // The int count becomes text, for example 21 turns into "21"; an unset count gives "0",
        // never null.
        bookInfoModel.article_count = String.valueOf(article_count);
        bookInfoModel.path = path;
        return bookInfoModel;
    }
}
