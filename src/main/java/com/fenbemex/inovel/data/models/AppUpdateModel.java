package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 版本更新
 */
public class AppUpdateModel extends ResponseModel {
    public AppUpdate_DataModel data;
}
