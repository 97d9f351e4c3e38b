/*
 * Response wrapper whose data field starts as an empty Font_DataModel rather than null.
 */
package com.fenbemex.inovel.read.model;

import com.fenbemex.inovel.data.models.ResponseModel;

public class FontModel extends ResponseModel {
    public Font_DataModel data = new Font_DataModel();
}
