/*
 * Free-mode listing: a book list that starts empty, plus a total count.
 */
package com.fenbemex.inovel.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费模式数据源
 */
public class FreeModel extends ResponseModel {

    public List<BookInfoModel> data = new ArrayList<>();

    public int total;

}
