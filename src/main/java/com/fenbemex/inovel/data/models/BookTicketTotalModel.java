/*
 * An envelope response whose data field holds the BookTicketTotalInfoModel totals, or null when
 * absent.
 */
package com.fenbemex.inovel.data.models;

public class BookTicketTotalModel extends ResponseModel {
    public BookTicketTotalInfoModel data;
}
