/*
 * Mutable bus event built with the default constructor and filled in through setters: an object id
 * and type, a notification type, a data string and a TargetTypeModel. Every field is public, and
 * toPage has no accessor, so it is set and read directly. Any field the sender never sets stays
 * null, or 0 for the int fields.
 */
package com.fenbemex.inovel.common.command;

import com.fenbemex.inovel.data.models.TargetTypeModel;

public class UMessageCommand implements BaseCommand {

    public String object_id;
    public String data;
    public String toPage;
    public int object_type;
    public int notification_type;
    public TargetTypeModel model;

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public int getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(int notification_type) {
        this.notification_type = notification_type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * These accessors use the name TargetTypeModel while the backing field is called model.
     */
    public TargetTypeModel getTargetTypeModel(){
        return model;
    }

    public void setTargetTypeModel(TargetTypeModel model){
        this.model = model;
    }
}
