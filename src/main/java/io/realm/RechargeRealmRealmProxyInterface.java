/*
 * Declares a getter and setter pair for each stored field of a recharge option, named realmGet$ or
 * realmSet$ plus the field name. Amounts such as welth, reward_welth and price are Strings, as are
 * the start and end times and the online marker. extra_reward_welth, extra_reward_type and
 * per_user_limit are ints, and is_default is the only boolean.
 */
package io.realm;

public interface RechargeRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$welth();
    public void realmSet$welth(String value);
    public String realmGet$reward_welth();
    public void realmSet$reward_welth(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$acode();
    public void realmSet$acode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$special_offer();
    public void realmSet$special_offer(String value);
    public boolean realmGet$is_default();
    public void realmSet$is_default(boolean value);
    public String realmGet$promotion_text();
    public void realmSet$promotion_text(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$display_time();
    public void realmSet$display_time(String value);
    /**
     * The extra reward is an int while reward_welth is a String, so comparing or summing the two
     * needs a conversion.
     */
    public int realmGet$extra_reward_welth();
    public void realmSet$extra_reward_welth(int value);
    public int realmGet$extra_reward_type();
    public void realmSet$extra_reward_type(int value);
    public int realmGet$per_user_limit();
    public void realmSet$per_user_limit(int value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public String realmGet$end_time();
    public void realmSet$end_time(String value);
    public String realmGet$online();
    public void realmSet$online(String value);
    public String realmGet$item_bg();
    public void realmSet$item_bg(String value);
}
