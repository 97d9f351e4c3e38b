/*
 * Pairs an action name with an optional TraceDataModel; the constructor sets action, and data
 * stays null until setData.
 */
package com.fenbemex.inovel.data.models;

public class TraceModel {
    public String action;
    public TraceDataModel data;

    public TraceModel(String action) {
        this.action = action;
    }

    public void setData(TraceDataModel data) {
        this.data = data;
    }
}
