/*
 * Response data holding three string values named discount, max and min.
 */
package com.fenbemex.inovel.read.model;

import com.ap.base.net.data.Response;

public class Down_RuleModel extends Response {
    public String discount;
    public String max;
    public String min;
}
