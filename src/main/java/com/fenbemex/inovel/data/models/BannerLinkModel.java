package com.fenbemex.inovel.data.models;

/**
 * Holds only uri, a relative path such as /social_media_news/detail/4.
 */
public class BannerLinkModel extends Response {
    /**
     * type : inner_link
     * uri : /social_media_news/detail/4
     */

    public String uri;
}
