/*
 * Service contact details: lists of qq and tel entries plus one qrcode string.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class Service_ContactModel extends ResponseModel {

    public List<String> qq;
    public List<String> tel;
    public String qrcode;
}
