/*
 * Response wrapper whose data holds a book's bookmark entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 书籍书签
 */
public class MarkInfoModel extends ResponseModel {
    public List<MarkInfo_DataModel> data;
}
