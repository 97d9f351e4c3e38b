/*
 * Wraps TaskInfoModel entries in one list field, null until assigned.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class TaskListModel extends ResponseModel {

    public List<TaskInfoModel> data;
}
