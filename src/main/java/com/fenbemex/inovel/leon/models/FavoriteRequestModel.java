package com.fenbemex.inovel.leon.models;

public class FavoriteRequestModel extends RequestModel {

    public String nid;
    /**
     * nid is the only field in the add-to-shelf body.
     */
    public FavoriteRequestModel(String nid){
        this.nid=nid;
    }
}
