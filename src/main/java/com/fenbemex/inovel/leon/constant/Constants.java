/*
 * Shared constants for the app: fragment page indices 0 through 7, VIP status codes 0 to 2, query
 * and category strings, login-type names, a required-permission list, and string keys for passing
 * values between screens. Because they are interface fields, every member is implicitly public,
 * static and final, so the numbers and strings are inlined where they are used.
 */
package com.fenbemex.inovel.leon.constant;

import android.Manifest;

public interface Constants {
    int DEFAULT_PAGE_SIZE = 20;

    // 各个Fragment对应的pageIndex
    int PAGE_STORE = 0;// 书城
    int PAGE_HOME = 1;// 书架
    int PAGE_RECHARGE = 2;// 充值
    int PAGE_MINE = 3;// 我的
    int PAGE_READ = 4;// 阅读
    int PAGE_RECOMMEND = 5;// 推荐
    int PAGE_WEEKLY = 6;// 本周推荐
    int PAGE_TRENDING = 7;// 排行

    //用户VIP状态
    int VIP_STATUS_FALSE = 0;//不是VIP
    int VIP_STATUS_TRUE = 1;//是VIP
    int VIP_STATUS_EXPIRE = 2;//VIP过期

    String ACTION_NEWLY = "newly";
    String ACTION_MONTHLY = "monthly";

    String category_gender_male = "male";
    String category_gender_female = "female";
    String category_status_ongoing = "ongoing";
    String category_status_complete = "completed";
    String CATEGORY_STATUS_FREE = "free";

    //fragment传递的来源关键字
    String FROM_KEY = "from_key";
    String FROM_BOOKSHEL = "bookshel";

    // 第三方登陆Key
    String LOGIN_QQ = "qq";
    String LOGIN_WB = "weibo";
    String LOGIN_WX = "wechat";
    String LOGIN_SMS = "sms";

    //小说Id
    String NOVEL_ID = "novel_id";

    /**
     * Only the array reference is constant; its elements can still be reassigned at run time, so
     * callers must treat it as read-only.
     */
    String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };
    String REDIRECT_URL = "https://open.reader.example/socialite/weibo/YOUR_WEIBO_APP_ID/login";
    String SCOPE = "";

    //活动的model
    String ACTIVITY_MODEL = "activity_model";

    String CONTACT_PHONE = "contact_phone";
    String CONTACT_QQ = "contact_qq";
}
