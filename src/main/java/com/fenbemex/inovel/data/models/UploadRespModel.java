/*
 * Holds one string data field; no other response fields are declared.
 */
package com.fenbemex.inovel.data.models;

public class UploadRespModel {

    public String data;
}
