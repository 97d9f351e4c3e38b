/*
 * Server answer extending ResponseModel with a data payload of any type T.
 */
package com.fenbemex.inovel.data.models;

/**
 * 网络 返回（泛型数据）
 */
public class Response<T> extends ResponseModel {

    /**
     * Null when the answer carries no data.
     */
    public T data;

}
