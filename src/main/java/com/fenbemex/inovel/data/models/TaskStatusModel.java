package com.fenbemex.inovel.data.models;

/**
 * Not a Response subclass; it holds only status, "0", "1" or "2".
 */
public class TaskStatusModel {
    public String status;//    numeric	状态0 未完成 1已完成 2失败
}
