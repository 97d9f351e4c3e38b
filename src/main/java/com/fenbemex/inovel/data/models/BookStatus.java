/*
 * Filter option for the book library status. Each option has a display name and the type value it
 * stands for.
 */
package com.fenbemex.inovel.data.models;

import android.content.Context;

import com.fenbemex.inovel.common.constants.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 书库筛选：书籍状态
 */
public class BookStatus extends ResponseModel {
    public String name;
    public String type;

    public BookStatus() {
    }

    public BookStatus(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns four new entries in display order: all (empty type), ongoing, complete and free. The
     * last three take their type from Constant.
     */
    public static List<BookStatus> returnStatuses(Context context) {
        List<BookStatus> statuses = new ArrayList<>();
        statuses.add(new BookStatus("全部", ""));
        statuses.add(new BookStatus("连载", Constant.category_status_ongoing));
        statuses.add(new BookStatus("完结", Constant.category_status_complete));
        statuses.add(new BookStatus("免费", Constant.CATEGORY_STATUS_FREE));
        return statuses;
    }
}
