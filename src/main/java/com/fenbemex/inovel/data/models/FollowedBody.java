/*
 * A body object with a single public member_id string and no other fields.
 */
package com.fenbemex.inovel.data.models;

public class FollowedBody {
    public String member_id;
}
