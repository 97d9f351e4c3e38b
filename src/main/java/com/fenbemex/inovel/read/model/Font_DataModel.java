/*
 * Font entry with a preview URL, a download URL, a name and an integer status.
 */
package com.fenbemex.inovel.read.model;

import com.fenbemex.inovel.data.models.ResponseModel;

public class Font_DataModel extends ResponseModel {
    public String preview_url;
    public String url;
    public String name;
    public int status;

}
