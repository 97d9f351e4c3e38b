/*
 * Response model with no fields beyond the inherited code and isSelect.
 */
package com.fenbemex.inovel.leon.models;

import com.fenbemex.inovel.data.models.ResponseModel;

public class Ranking_DataModel extends ResponseModel {

}
