/*
 * A response holding a single params string exactly as received, with no splitting.
 */
package com.fenbemex.inovel.data.models;

public class ClipboardParamsDataModel extends ResponseModel {
    /**
     * params : 17892,00001,2,272411
     */

    public String params;
}
