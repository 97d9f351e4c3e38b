/*
 * Search result: matching books in a list that starts empty, plus a total.
 */
package com.fenbemex.inovel.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchModel extends ResponseModel {

    public List<BookInfoModel> data = new ArrayList<>();

    public int total;

}
