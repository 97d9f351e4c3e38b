/*
 * Response model carrying a user record, empty by default, plus a token string.
 */
package com.fenbemex.inovel.leon.models;

import com.fenbemex.inovel.data.db.user.User;

public class UserModel extends ResponseModel {

    public User data = new User();
    public String token;
}
