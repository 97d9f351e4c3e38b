/*
 * Reads and edits the current user, which is the first User row behind a RealmHelper, and caches
 * the auth and push tokens in static fields backed by preferences. Each getter queries that row
 * afresh and falls back to "", "0" or false when there is none. Each setter reads the row, changes
 * one field and writes it back through mHelper.add; it does nothing if no user is stored. token()
 * checks memory, then the "user_token" preference, then the stored User, and deleteUser clears all
 * three sources. getUserAgent builds a header string from the platform user agent plus the app
 * version.
 */
package com.fenbemex.inovel.helper;

import android.os.Build;
import android.webkit.WebSettings;

import com.ap.base.ForegroundTracker;
import com.ap.base.h.AppVersion;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;

import io.realm.Realm;
import io.realm.RealmObject;

public class UserHelper {

    private RealmHelper<RealmObject> mHelper;
    /**
     * Static, so every UserHelper instance shares these caches; an empty string means not loaded
     * yet.
     */
    private static String mToken = "";
    private static String mUMToken = "";
    private static String mOppoToken = "";

    public UserHelper(RealmHelper<RealmObject> helper){
        mHelper = helper;
    }

    /**
     * Uses the WebView default agent on API 17 and later. It falls back to the http.agent property
     * on older versions or if the WebView call throws.
     */
    public String getUserAgent() {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(ForegroundTracker.getInstance().getContext());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append(" iNovel/" + AppVersion.getVersionName(ForegroundTracker.getInstance().getContext()));
        return sb.toString();
    }


    /**
     * 用户是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // True as soon as any User row exists, whatever its contents.
        User user = (User) mHelper.queryFirst(User.class);
        return user != null ? true : false;
    }

    /**
     * 获取用户头像
     *
     * @return
     */
    public String userHeadUrl() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "" : EmptyUtil.isEmpty(user.getHeadimgurl())? "":user.getHeadimgurl().contains("http")? user.getHeadimgurl():"https:"+user.getHeadimgurl();
    }

    /**
     * 获取用户名称
     *
     * @return
     */
    public String userName() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "" : user.getNickname();
    }

    /**
     * 获取用户电话
     *
     * @return
     */
    public String userPhone() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "" : user.getPhone();
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public String userId() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "" : user.getId();
    }

    /**
     * 用户是否是vip
     *
     * @return
     */
    public boolean userIs_vip() {
        User user = (User) mHelper.queryFirst(User.class);
        // True only when the status string is exactly "1"; null, empty or any other value gives
        // false.
        return user == null ? false : EmptyUtil.isEmpty(user.getVip_status()) ? false : user.getVip_status().equals("1") ? true : false;
    }


    /**
     * 用户是否作者
     *
     * @return
     */
    public boolean userIs_Author() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? false : EmptyUtil.isEmpty(user.getIs_author()) ? false : user.getIs_author().equals("1") ? true : false;
    }

    /**
     * 获取VIP到期日期
     *
     * @return
     */
    public String vipTime() {
        User user = (User) mHelper.queryFirst(User.class);
        // The expiry must be a numeric string, because Long.parseLong throws NumberFormatException
        // on anything else; the number is then formatted by TimeUtil.getTimeStr4.
        return user == null ? "" : EmptyUtil.isEmpty(user.getVip_expiry_time()) ? "" : TimeUtil.getTimeStr4(Long.parseLong(user.getVip_expiry_time()));
    }

    /**
     * 获取用户财富
     *
     * @return
     */
    public String userWelth() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "0" : user.getWelth();
    }

    public String userAbleTotal() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "0" : EmptyUtil.isEmpty(user.getUseable_total()) ? "0" : user.getUseable_total();
    }

    /**
     * Updates the memory cache and the preference but not the User row; update() is what copies
     * the token into a saved user.
     */
    public void setToken(String token) {
        mToken = token;
        com.ap.base.utils.PreferenceUtil.getInstance().putString("user_token",token);
    }

    /**
     * 获取用户Token
     *
     * @return
     */
    public String token() {
        // Looks up in order: the static cache, then the preference, then the stored User. Only the
        // preference result is cached; the User fallback is read again on every call.
        String strToken = "";
        if(TextUtils.isNoEmpty(mToken)){
            strToken =  mToken;
        }else {
            mToken = com.ap.base.utils.PreferenceUtil.getInstance().getString("user_token","");
            if(TextUtils.isNoEmpty(mToken)){
                strToken = mToken;
            }else {
                User user = (User) mHelper.queryFirst(User.class);
                strToken = user == null ? "" : user.getToken();
            }
        }
        return strToken;
    }

    /**
     * 获取用户性别
     *
     * @return
     */
    public String sex() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "" : user.getSex();
    }

    /**
     * 获取用户出生日期
     *
     * @return
     */
    public String birthday() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? "" : user.getBirthday();
    }

    /**
     * 保存用户
     *
     * @param user
     */
    public void saveUser(User user) {
        // A null user is ignored; otherwise the user is handed to mHelper.add.
        if (user != null) {
            mHelper.add(user);
        }
    }

    /**
     * 删除用户
     *
     */
    public void deleteUser() {
        // Clears the cached and stored token, writes null under the "sign" key and deletes every
        // User row.
        mToken = "";
        com.ap.base.utils.PreferenceUtil.getInstance().putString("user_token","");
        com.ap.base.utils.PreferenceUtil.getInstance().putObject("sign", (Object) null);
        mHelper.delete(User.class);
    }

    /**
     * 保存性别
     */
    public void setSex(String sex) {
        // Read-modify-write: the change happens only if a user is already stored.
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setSex(sex);
            mHelper.add(user);
        }
    }

    /**
     * 修改名字
     */
    public void setName(String name) {
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setNickname(name);
            mHelper.add(user);
        }
    }

    /**
     * 更改生日
     */
    public void setBirthday(String birthday) {
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setBirthday(birthday);
            mHelper.add(user);
        }
    }

    /**
     * 更改头像
     */
    public void setHeadUrl(String headUrl) {
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setHeadimgurl(headUrl);
            mHelper.add(user);
        }
    }

    /**
     * 保存用户信息
     */
    public void update(User user) {
        if (user != null) {
            // Overwrites whatever token the incoming object holds with the current token() before
            // saving, so a profile refresh keeps the session.
            user.setToken(token());
            mHelper.add(user);
        }
    }

    /**
     * 设置财富
     */
    public void setWelth(String welth) {
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setWelth(welth);
            mHelper.add(user);
        }
    }

    /**
     * 是否已经签到
     *
     * @return
     */
    public boolean checkSignin() {
        // Compares the value under "sign" + userId with today's date from
        // TimeUtil.getDateToString; a missing entry defaults to "0".
        String signTime = com.ap.base.utils.PreferenceUtil.getInstance().getString("sign" + userId(), "0");
        return signTime.equals(TimeUtil.getDateToString(System.currentTimeMillis())) ? true : false;
    }

    /**
     * 是否是新用户
     *
     * @return
     */
    public boolean isNewUser() {
        User user = (User) mHelper.queryFirst(User.class);
        return user == null ? false : user.isNewUser();
    }

    /**
     * 获取友盟手机设备代码
     *
     * @return
     */
    public String getUMDeviceToken() {
        // Loads from "dev_token" only while the cache is empty, so an empty preference is read
        // again on the next call.
        if (TextUtils.isEmpty(mUMToken)) {
            mUMToken = com.ap.base.utils.PreferenceUtil.getInstance().getString("dev_token", "");
        }
        return mUMToken;
    }

    /**
     * 获取OPPO 手机推送标识
     */
    public String getOppoPushToken() {
        // Same lazy load as the device token, from the "oppo_push_token" preference.
        if (TextUtils.isEmpty(mOppoToken)) {
            mOppoToken = com.ap.base.utils.PreferenceUtil.getInstance().getString("oppo_push_token", "");
        }
        return mOppoToken;
    }

    public void setUserAbleTotal(String total) {
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setUseable_total(total);
            mHelper.add(user);
        }
    }

    /**
     * 获取用户
     *
     * @return
     */
    public static User user() {
        // Opens the default Realm and copies the first User out with copyFromRealm, so the result
        // still works after close(); returns null when no user exists.
        Realm realm = Realm.getDefaultInstance();
        User info = realm.where(User.class).findFirst();
        info = info == null ? null : realm.copyFromRealm(info);
        realm.close();
        return info;
    }

    public void setPhone(String phone) {
        User user = (User) mHelper.queryFirst(User.class);
        if (user != null) {
            user.setPhone(phone);
            mHelper.add(user);
        }
    }

}
