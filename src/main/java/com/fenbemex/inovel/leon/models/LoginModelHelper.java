/*
 * Reads the stored user through DBEngine and turns each profile field into a value with a fixed
 * fallback, used when there is no user or EmptyUtil.isEmpty rejects the field. Every method calls
 * getPersonInfo afresh, so results follow the store at call time and nothing is cached here. VIP
 * checks treat only the exact string "1" as true. The two expiry methods work from a timestamp
 * string.
 */
package com.fenbemex.inovel.leon.models;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.read.util.FormatUtils;
import com.fenbemex.inovel.util.TimeUtil;

/**
 * 登录情况：读取本地保存的当前用户信息，取不到时返回默认值
 */
public class LoginModelHelper extends com.ap.base.net.data.Response {

    /**
     * True only when a stored user exists and EmptyUtil.isNotEmpty accepts its id.
     */
    public static boolean login() {
        User user = DBEngine.getInstance().getPersonInfo();
        if (user != null && EmptyUtil.isNotEmpty(user.getId())) {
            return true;
        }
        return false;
    }

    public static String userId() {
        // Returns an empty string when there is no stored user or EmptyUtil.isEmpty rejects the id.
        String uid = "";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {

            // The assignments in each branch only restate the default; just the path that reads
            // getId changes uid.
            uid = "";
        } else {
            if (EmptyUtil.isEmpty(user.getId())) {
                uid = "";
            } else {
                uid = user.getId();
            }
        }
        return uid;
    }

    public static String userName() {
        String username = "";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            username = "";
        } else {
            if (EmptyUtil.isEmpty(user.getNickname())) {
                // Any stored user whose nickname EmptyUtil.isEmpty rejects is shown as anonymous. Having no user
                // at all still gives an empty string.
                username = "匿名用户";
            } else {
                username = user.getNickname();
            }
        }
        return username;
    }

    public static String userImgUrl() {
        String userimgurl = "";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            userimgurl = "";
        } else {
            if (EmptyUtil.isEmpty(user.getHeadimgurl())) {
                userimgurl = "";
            } else {
                userimgurl = user.getHeadimgurl();
                // contains checks anywhere in the string, not just the start: a value beginning
                // with two slashes gains the https: prefix and becomes a full https URL, while any
                // value already holding http anywhere is kept as is.
                if (!userimgurl.contains("http")) {
                    userimgurl = "https:" + userimgurl;
                }
            }
        }
        return userimgurl;
    }

    public static String userWelth() {
        // The default is the string "0", not null or empty, so callers can display or parse it
        // straight away.
        String userwelth = "0";
        User user = DBEngine.getInstance().getPersonInfo();

        if (user == null) {
            userwelth = "0";
        } else {
            if (EmptyUtil.isEmpty(user.getWelth())) {
                userwelth = "0";
            } else {
                userwelth = user.getWelth();
            }
        }
        return userwelth;
    }

    public static String userPhone() {
        // Same "0" default as userWelth, so callers testing for a missing phone must compare
        // against "0", not empty.
        String userphone = "0";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            userphone = "0";
        } else {
            if (EmptyUtil.isEmpty(user.getPhone())) {
                userphone = "0";
            } else {
                userphone = user.getPhone();
            }
        }
        return userphone;
    }

    public static String userMood() {
        // The default is a prompt text, returned both with no user and with an empty stored mood.
        String usermood = "请输入签名";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            usermood = "请输入签名";
        } else {
            if (EmptyUtil.isEmpty(user.getMood())) {
                usermood = "请输入签名";
            } else {
                usermood = user.getMood();
            }
        }
        return usermood;
    }

    public static String userBirthday() {
        String userbirthday = "";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            userbirthday = "";
        } else {
            if (EmptyUtil.isEmpty(user.getBirthday())) {
                userbirthday = "";
            } else {
                userbirthday = user.getBirthday();
            }
        }
        return userbirthday;
    }

    public static String userSex() {
        // Defaults to "1" whenever there is no user or EmptyUtil.isEmpty rejects the stored value.
        String usersex = "1";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            usersex = "1";
        } else {
            if (EmptyUtil.isEmpty(user.getSex())) {
                usersex = "1";
            } else {
                usersex = user.getSex();
            }

        }
        return usersex;
    }

    public static String userToken() {
        // Empty string when no token is stored, so callers get an empty value rather than null.
        String userToken = "";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            userToken = "";
        } else {
            if (EmptyUtil.isEmpty(user.getToken())) {
                userToken = "";
            } else {
                userToken = user.getToken();
            }

        }
        return userToken;
    }


    public static boolean userIs_vip() {
        boolean isVIP = false;
        User user = DBEngine.getInstance().getPersonInfo();
        // Short-circuiting keeps getIs_vip from being called on a null user; the value must equal
        // "1" exactly, so "0", "true" or " 1" all give false.
        boolean isnotnull = (user != null && !EmptyUtil.isEmpty(user.getIs_vip()));
        isVIP = isnotnull ? "1".equals(user.getIs_vip()) : false;
        return isVIP;
    }

    public static boolean userIs_vip(String isvip) {
        boolean isVIP = false;
        // Same "1" rule as the no-argument form, applied to a caller-supplied value instead of the
        // stored user.
        if (EmptyUtil.isEmpty(isvip)) {
            isVIP = false;
        } else {
            isVIP = "1".equals(isvip);
        }
        return isVIP;
    }


    /**
     * 传入到期时间（秒），剩余时间格式化为空串时视为已过期
     */
    public static boolean vipIsExpire(String Time) {
        boolean isVIP = false;
        if (EmptyUtil.isEmpty(Time)) {
            isVIP = false;
        } else {
            // Time is in seconds and currentTimeMillis / 1000 brings now into seconds too; with
            // Time one hour ahead, the difference is 3600. Long.parseLong throws
            // NumberFormatException on non-numeric text, which this method does not catch.
            String timeStr = FormatUtils.getStrOfSeconds(Long.parseLong(Time) - System.currentTimeMillis() / 1000L);
            // Returns true exactly when the formatter yields an empty string.
            isVIP = timeStr.equals("");
        }
        return isVIP;
    }

    public static boolean vipIsNotExpire() {
        boolean isnotvipstate = false;
        User user = DBEngine.getInstance().getPersonInfo();
        // Reads vip_status, a different stored field from the is_vip one used by userIs_vip; true
        // only for "1".
        boolean isnotNull = user != null && !EmptyUtil.isEmpty(user.getVip_status());
        isnotvipstate = isnotNull ? "1".equals(user.getVip_status()) : false;
        return isnotvipstate;
    }

    //过期时间
    public static String uservip_expiry_time() {
        // "未知" covers three cases: no user, a value rejected by EmptyUtil.isEmpty, or any exception while
        // parsing or formatting.
        String time = "未知";
        User user = DBEngine.getInstance().getPersonInfo();
        if (user == null) {
            time = "未知";
        } else {
            if (EmptyUtil.isEmpty(user.getVip_expiry_time())) {
                time = "未知";
            }else{
                try {
                    // The stored value is parsed to a long and boxed before formatting; any parse
                    // or formatting exception falls to the catch below.
                    time = TimeUtil.getTimeStr3(Long.valueOf(Long.parseLong(user.getVip_expiry_time())));
                } catch (Exception e) {
                    e.printStackTrace();
                    time = "未知";
                }
            }
        }
        return time;
    }

}
