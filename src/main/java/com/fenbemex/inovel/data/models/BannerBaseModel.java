/*
 * A response wrapping banner items; data starts as an empty list, so it can be iterated before it
 * is filled.
 */
package com.fenbemex.inovel.data.models;

import java.util.ArrayList;
import java.util.List;

public class BannerBaseModel extends com.ap.base.net.data.Response {
    public List<BannerItemModel> data = new ArrayList<>();
}
