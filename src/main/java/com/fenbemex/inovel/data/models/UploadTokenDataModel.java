package com.fenbemex.inovel.data.models;

public class UploadTokenDataModel {
    // type: "0" 公有权限保存, "1" 私有权限保存

    public String type;
    /**
     * name is the file name, for example abc.jpg.
     */
    public String name;
}
