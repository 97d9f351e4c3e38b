/*
 * Collects UploadTokenDataModel entries; the list starts empty rather than null, so add works at
 * once.
 */
package com.fenbemex.inovel.data.models;

import java.util.ArrayList;
import java.util.List;

public class UploadTokenModel {

    /**
     * type : 0
     * name : abc.jpg
     */

    public List<UploadTokenDataModel> files = new ArrayList<>();
}
