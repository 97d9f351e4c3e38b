package com.fenbemex.inovel.leon.models;

/**
 * Declares no fields of its own beyond ResponseModel's code and isSelect.
 */
public class Ranking_DataModel extends ResponseModel {

}
