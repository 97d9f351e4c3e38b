/*
 * An envelope whose data field wraps the GiftFreeModel carrying the is_free_used flag.
 */
package com.fenbemex.inovel.data.models;

public class Gift_IsFreeModel extends ResponseModel {

    /**
     * data : {"is_free_used":0}
     */

    public GiftFreeModel data;
}
