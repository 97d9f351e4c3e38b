/*
 * Bundles two GiftModel values, a regular one and a vip one, into one response object.
 */
package com.fenbemex.inovel.data.models;

public class GiftZipModel extends ResponseModel {
    public GiftModel giftModel;
    public GiftModel giftVipModel;
}
