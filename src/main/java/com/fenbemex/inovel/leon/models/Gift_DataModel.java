/*
 * One gift with an integer id and wealth, a title and an image URL.
 */
package com.fenbemex.inovel.leon.models;

/**
 * 网络 返回 礼物
 */
public class Gift_DataModel extends ResponseModel {

    public int id;
    public String title;
    public String img_url;
    public int wealth;

}
