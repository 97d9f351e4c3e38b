/*
 * Holds a single params string; setParams overwrites it, including with null.
 */
package com.fenbemex.inovel.data.models;

public class TraceDataModel {
    public String params;

    public void setParams(String params) {
        this.params = params;
    }
}
