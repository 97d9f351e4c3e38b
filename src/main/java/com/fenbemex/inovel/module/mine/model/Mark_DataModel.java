package com.fenbemex.inovel.module.mine.model;

import com.fenbemex.inovel.data.models.ResponseModel;

/**
 * One bookmark of the member's list: the book, the marked chapter and the line it starts with.
 */
public class Mark_DataModel extends ResponseModel {
    public String novel_title;
    public String title;
    public String content;
}
