/*
 * Holds a store list response: a total count plus a list of book entries that starts empty.
 */
package com.fenbemex.inovel.module.store.model;

import com.ap.base.net.data.Response;
import com.fenbemex.inovel.data.models.BookInfoModel;

import java.util.ArrayList;
import java.util.List;

public class StoreModel extends Response {
    public int total;
    public List<BookInfoModel> data=new ArrayList<>(); // 书籍列表
}
