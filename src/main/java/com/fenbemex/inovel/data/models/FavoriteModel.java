package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 书架数据（泛型）
 */
public class FavoriteModel<T> extends ResponseModel {

    /**
     * T is one entry when adding to the shelf and a list when listing it.
     */
    public T data;

}
