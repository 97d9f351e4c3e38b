/*
 * Latest-version data from the server: numeric and display versions, download link, release notes
 * and the force flag.
 */
package com.fenbemex.inovel.data.models;

public class AppUpdate_DataModel extends ResponseModel {
    public int version_code;
    public String version;
    public String download_url;
    public String release_notes;
    public int force_update; // 1 强制更新
}
