/*
 * Response model naming a product id and a novel id, both kept as strings.
 */
package com.fenbemex.inovel.data.models;

public class MessageItemDataModel extends ResponseModel{
    public String product_id;
    public String novel_id;
}
