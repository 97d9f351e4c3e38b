/*
 * Response wrapper whose data holds the user's bookmarks as Mark_DataModel items.
 */
package com.fenbemex.inovel.data.models;

import com.fenbemex.inovel.module.mine.model.Mark_DataModel;

import java.util.List;

/**
 * 网络 返回 我的书签
 */
public class MarkModel extends ResponseModel {
    public List<Mark_DataModel> data;
}
