/*
 * Four usable-ticket totals (overall, common, special and special-novel), each a string that
 * callers must parse before doing arithmetic.
 */
package com.fenbemex.inovel.data.models;

public class BookTicketTotalInfoModel extends ResponseModel {
    /**
     * usable_total : 85900
     * usable_common_total : 79400
     * usable_special_total : 6500
     * usable_special_novel_total : 1500
     */
    public String usable_total;
    public String usable_common_total;
    public String usable_special_total;
    public String usable_special_novel_total;

}
