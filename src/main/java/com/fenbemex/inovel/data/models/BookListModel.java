/*
 * Response whose data field holds a list of book info entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 书籍列表
 */
public class BookListModel extends ResponseModel {

    public List<BookInfoModel> data;

}
