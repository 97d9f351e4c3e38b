/*
 * A serializable payload of a sound and a gender string; the constructor takes sound before
 * gender, the reverse of the field order.
 */
package com.fenbemex.inovel.data.event;

import java.io.Serializable;

public class ReadSpeakerEvent implements Serializable {
    public String gender;
    public String sound;

    public ReadSpeakerEvent(String sound, String gender) {
        this.sound = sound;
        this.gender = gender;
    }
}
