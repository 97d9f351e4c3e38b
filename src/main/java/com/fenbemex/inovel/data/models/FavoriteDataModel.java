/*
 * A response holding Favorite_DataModel entries; list starts empty, so iteration works before it
 * is filled.
 */
package com.fenbemex.inovel.data.models;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDataModel extends ResponseModel {

    public List<Favorite_DataModel> list = new ArrayList<>();
}
