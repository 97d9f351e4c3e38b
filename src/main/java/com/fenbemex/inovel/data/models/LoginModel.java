/*
 * Login result: a user record that starts empty rather than null, plus a token.
 */
package com.fenbemex.inovel.data.models;

import com.fenbemex.inovel.data.db.user.User;

/**
 * 登录情况
 */
public class LoginModel extends com.ap.base.net.data.Response {

    public User data = new User();

    public String token;


}
