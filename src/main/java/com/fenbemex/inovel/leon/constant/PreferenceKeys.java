/*
 * Holds static final string keys for stored preference values, plus two distinct int codes, 0 for
 * the day model and 1 for the night model, that callers can compare with ==.
 */
package com.fenbemex.inovel.leon.constant;

public class PreferenceKeys {

    public static final String TOKEN_KEY = "token";

    public static final String LOGIN_TYPE_KEY = "login_type";

    public static final String DAY_NIGHT_KEY = "day_night_key";

    public static final int DAY_MODEL = 0;
    public static final int NIGHT_MODEL = 1;

    public static final String SIGN_KEY = "sign";
    public static final String IMEI_KEY = "imei";

    public static final String CHANNEL_KEY = "channel";

    public static final String UPDATE_IMEI_KEY = "update_imei";

    public static final String GIFTS_KEY = "gifts";

    public static final String RECHARGE_FROM_KEY = "recharge_from";
}
