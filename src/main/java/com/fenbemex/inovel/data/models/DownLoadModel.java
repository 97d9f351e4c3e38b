/*
 * A response carrying a single download_url string and nothing else of its own.
 */
package com.fenbemex.inovel.data.models;

public class DownLoadModel extends ResponseModel {
    /**
     * download_url : 终点/static/download/5a891bfe330eb.txt
     */

    public String download_url;
}
