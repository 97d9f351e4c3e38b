/*
 * A serializable wrapper around one string t, copied from the constructor's star argument.
 */
package com.fenbemex.inovel.data.event;

import java.io.Serializable;

public class ReadTimeEvent implements Serializable {
    public String t;

    public ReadTimeEvent(String star) {
        this.t = star;
    }
}
