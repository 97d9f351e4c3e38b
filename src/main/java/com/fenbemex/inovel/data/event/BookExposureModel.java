/*
 * A serializable holder whose only data is the nid given to its constructor.
 */
package com.fenbemex.inovel.data.event;

import java.io.Serializable;

public class BookExposureModel implements Serializable {
    public BookExposureModel(String nid) {
        this.nid = nid;
    }

    public String nid;
}
