/*
 * Holds a numeric code and a text message, with no behavior.
 */
package com.fenbemex.inovel.data.models;

public class JsBodyModel {
    public int code;
    public String message;
}
