/*
 * Holds the is_free_used flag as an int, which is 0 when unset.
 */
package com.fenbemex.inovel.data.models;

public class GiftFreeModel extends ResponseModel {
    /**
     * is_free_used : 0
     */

    public int is_free_used;
}
