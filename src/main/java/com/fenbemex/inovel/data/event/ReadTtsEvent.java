/*
 * A serializable payload of an aid and a nid string; the constructor takes aid first, then nid.
 */
package com.fenbemex.inovel.data.event;

import java.io.Serializable;

public class ReadTtsEvent implements Serializable {
    public String nid;//小说id
    public String aid;

    public ReadTtsEvent(String aid, String nid) {
        this.aid = aid;
        this.nid = nid;
    }
}
