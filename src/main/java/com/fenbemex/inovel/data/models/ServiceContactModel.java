/*
 * Response whose data field holds one set of service contact details.
 */
package com.fenbemex.inovel.data.models;

public class ServiceContactModel extends ResponseModel {
    public Service_ContactModel data;
}
