/*
 * Layout configuration holding items_per_line as an int, which is 0 when unset.
 */
package com.fenbemex.inovel.data.models;

public class HomeEntryConfigModel extends Response {
    /**
     * items_per_line : 5
     */

    public int items_per_line;
}
