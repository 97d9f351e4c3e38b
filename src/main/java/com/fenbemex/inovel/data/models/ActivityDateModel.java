/*
 * A response model for an activity entry: a numeric id, a type and image string, and a nested
 * TargetTypeModel saying where the entry leads.
 */
package com.fenbemex.inovel.data.models;

public class ActivityDateModel extends ResponseModel {

    /**
     * id : null
     * type : in_app
     * target : {"type":"inner_link","view":"novel_detail","link":null,"novel":70,"topic":null}
     */

    public int id;
    public String type;
    public String image;
    public TargetTypeModel target;

}
