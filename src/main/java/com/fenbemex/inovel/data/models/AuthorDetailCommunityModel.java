package com.fenbemex.inovel.data.models;

public class AuthorDetailCommunityModel extends ResponseModel {

    /**
     * type : content
     * content : destiny
     * avatar : null
     */

    public String type;
    /**
     * avatar may be null, as in the sample, so check it before loading an image.
     */
    public String content;
    public String avatar;

}
