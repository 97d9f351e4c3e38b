/*
 * Request carrying an nid and, optionally, a type string.
 */
package com.fenbemex.inovel.data.models;

public class FavoriteRequestModel extends RequestModel {

    public String nid;
    public String type;

    /**
     * Leaves type null when only nid is given.
     */
    public FavoriteRequestModel(String nid){
        this.nid=nid;
    }

    public FavoriteRequestModel(String nid, String type){
        this.nid=nid;
        this.type=type;
    }
}
