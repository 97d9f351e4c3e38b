/*
 * Groups text content and an image URL array; neither field starts initialized.
 */
package com.fenbemex.inovel.data.models;

public class TopicsRequestBody {

    public String content;
    public String[] image_urls;

}
