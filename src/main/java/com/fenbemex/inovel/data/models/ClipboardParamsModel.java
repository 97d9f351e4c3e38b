/*
 * An envelope response whose data field wraps the ClipboardParamsDataModel params string.
 */
package com.fenbemex.inovel.data.models;

public class ClipboardParamsModel extends ResponseModel {

    /**
     * data : {"params":"17892,00001,2,272411"}
     */

    public ClipboardParamsDataModel data;
}
