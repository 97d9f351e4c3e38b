/*
 * Realm row for the signed-in user. id is the primary key, and the class is also Serializable.
 * Every field is a String except is_new_user.
 */
package com.fenbemex.inovel.data.db.user;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 登录用户，本地只保存一条
 */
public class User extends RealmObject implements Serializable {
    /**
     * Because id is the primary key, writing another User with the same id through RealmHelper.add
     * replaces this row instead of adding one. This class has no setter for id.
     */
    @PrimaryKey
    private String id;
    private String token;
    private String nickname;
    private String headimgurl;
    private String phone;
    private String sex;
    private String birthday;
    private String mood;
    /**
     * welth and useable_total are kept as text, so callers must parse them before doing any
     * arithmetic.
     */
    private String welth;
    private String useable_total;
    /**
     * is_vip, vip_status, vip_expiry_time, is_author, mood and is_new_user have getters only here.
     * The getter for is_new_user is named isNewUser.
     */
    private String is_vip;
    private String vip_status;
    private String vip_expiry_time;
    private String is_author;
    private boolean is_new_user;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMood() {
        return mood;
    }

    public String getWelth() {
        return welth;
    }

    public void setWelth(String welth) {
        this.welth = welth;
    }

    public String getUseable_total() {
        return useable_total;
    }

    public void setUseable_total(String useable_total) {
        this.useable_total = useable_total;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getVip_status() {
        return vip_status;
    }

    public String getVip_expiry_time() {
        return vip_expiry_time;
    }

    public String getIs_author() {
        return is_author;
    }

    public boolean isNewUser() {
        return is_new_user;
    }
}
