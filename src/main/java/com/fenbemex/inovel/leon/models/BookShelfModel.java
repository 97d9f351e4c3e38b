/*
 * Response whose data field holds the list of bookshelf entries.
 */
package com.fenbemex.inovel.leon.models;

import java.util.List;

/**
 * 网络 返回 书架列表
 */
public class BookShelfModel extends ResponseModel {

    public List<Favorite_DataModel> data;

}
