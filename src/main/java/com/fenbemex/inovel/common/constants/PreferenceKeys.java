/*
 * Collects the String key names under which settings and state are saved, together with int codes
 * for the reader's display modes. The keys cover the login token, the search hot-word timestamp,
 * home list and banner choices, push tokens, message counts, auto-unlock and reading screen
 * options. Since this is a class rather than an interface, each field is declared public static
 * final explicitly. The literal values are compile-time constants that are copied into the calling
 * classes.
 */
package com.fenbemex.inovel.common.constants;

public class PreferenceKeys {
    public static final String TOKEN_KEY = "token";
    public static final String SIGN_KEY = "sign";
    public static final String CHANNEL_KEY = "channel";//渠道
    public static final String LOGIN_TYPE_KEY = "login_type";

    public static final String PREFERENCE_KEYWORD_TIME = "keyword_time";//搜索热词更新时间

    //动态渠道
    public static final String HOME_DYNAMIC_ENTRY = "home_dynamic_entry";//首页动态入口
    public static final String HOME_LIST_SELECT = "home_list_select";//个人设置的首页列表选项
    public static final String HOME_BANNER_SELECT = "home_banner_select_new";//个人设置的首页goBanner选项

    public static final String DEVICE_TOKEN = "dev_token";
    public static final String IMEI_KEY = "imei";
    public static final String UPDATE_IMEI_KEY = "update_imei";
    public static final String DAY_NIGHT_KEY = "day_night_key";

    public static final String OPPO_PUSH_TOKEN = "oppo_push_token";
    public static final String MESSAGE_COUNT = "message_count";
    public static final String UPDATE_COUNT = "update_count";
    public static final String MESSAGE_ID = "message_id";
    public static final String NOTIFICATION_TIP = "notificationtip";
    public static final String SEARCH_HOT_WORD = "search_hot_word";

    /**
     * The four display modes take the distinct values 0 to 3, so a stored mode outside that range
     * matches none of them.
     */
    public final static int DAY_MODEL = 0;//白天模式
    public final static int NIGHT_MODEL = 1;//夜间模式
    public final static int EYE_MODEL = 2;//护眼模式
    public final static int NIGHT_EYE_MODEL = 3;//夜间护眼模式
    public static final String GIFTS_KEY = "gifts";
    //签到红点
    public static final String RODDOT_TIME = "roddot_time";

    //自动解锁消费
    public static final String AUTO_UNLOCK_CONSUMPTION_KEY = "auto_consumption";
    public static final String UNLOCK_CHAPTER_NUM= "unLock_chapter_num";//自动解锁章数
    public static final String UNLOCK_CHAPTER_FINISH= "unLock_chapter_finish";//自动解锁是否完结

    //阅读屏幕常量
    public static final String READ_UNLOCK_SCREEN_KEY  = "unlock_screen";//阅读解屏
    public static final String READ_LIGHT_SYSTEM_KEY= "read_light_system";//阅读系统亮度

    public static final String PAY_TYPE= "pay_type";//充值方式
    public static final String RECHARGE_FROM_KEY = "recharge_from";//充值来源

}
