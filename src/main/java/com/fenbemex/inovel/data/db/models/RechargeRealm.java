/*
 * A Realm-stored recharge offer, kept as one row per id. Prices, reward amounts, online and type
 * are held as strings; the per-user limit and the two extra-reward values are ints. Every public
 * getter and setter goes through the realmGet$/realmSet$ pair, which on an unmanaged instance just
 * reads or writes the private field. Realm's managed proxy subclass overrides that pair, so the
 * same calls reach the database. toRechargeModel passes the whole record to Recharge_DataModel.
 */
package com.fenbemex.inovel.data.db.models;

import com.fenbemex.inovel.data.models.Recharge_DataModel;

import io.realm.RealmObject;
import io.realm.RechargeRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing RechargeRealmRealmProxyInterface obliges the class to provide one
 * realmGet$/realmSet$ pair per persisted field, which it does below.
 */
public class RechargeRealm extends RealmObject implements RechargeRealmRealmProxyInterface {

    /**
     * acode : originalCost
     * desc : 金榜题名送500福币
     * display_time : 0小时0分钟0秒
     * extra_reward_type : 1
     * extra_reward_welth : 0
     * id : 13
     * is_default : false
     * item_bg : /static/images/banner/gift25.png
     * name : 送500福币
     * online : 1
     * per_user_limit : 0
     * price : 2.00
     * promotion_text :
     * reward_welth : 500
     * special_offer : limited_time(0.00)
     * start_time : 0000-00-00 00:00:00
     * end_time :
     * type : 1
     * welth : 200
     */

    private String acode;
    private String desc;
    private String display_time;
    private int extra_reward_type;
    private int extra_reward_welth;
    /**
     * Realm keeps one row per id, so saving a second object with an id that already exists needs
     * an update-style copy, or the insert is rejected.
     */
    @PrimaryKey
    private String id;
    private boolean is_default;
    private String item_bg;
    private String name;
    /**
     * Changing any field's type here, for example turning price into a number, changes the stored
     * schema and needs a Realm migration for existing data.
     */
    private String online;
    private int per_user_limit;
    private String price;
    private String promotion_text;
    private String reward_welth;
    private String special_offer;
    private String start_time;
    private String end_time;
    private String type;
    private String welth;

    /**
     * Realm needs this public no-argument constructor. A plain new RechargeRealm() is not a proxy,
     * so the check is false and the object stays unmanaged until it is copied into a Realm.
     */
    public RechargeRealm() {
        // managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a new Recharge_DataModel on each call from this object; which fields reach the model
     * is decided by that constructor.
     */
    public Recharge_DataModel toRechargeModel() {

        Recharge_DataModel recharge_dataModel = new Recharge_DataModel(this);

        return recharge_dataModel;
    }


    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public boolean is_default() {
        return realmGet$is_default();
    }

    public void setIs_default(boolean is_default) {
        realmSet$is_default(is_default);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public String getWelth() {
        return realmGet$welth();
    }

    public void setWelth(String welth) {
        realmSet$welth(welth);
    }

    public String getReward_welth() {
        return realmGet$reward_welth();
    }

    public void setReward_welth(String reward_welth) {
        realmSet$reward_welth(reward_welth);
    }

    public String getSpecial_offer() {
        return realmGet$special_offer();
    }

    public void setSpecial_offer(String special_offer) {
        realmSet$special_offer(special_offer);
    }

    public String getOnline() {
        return realmGet$online();
    }

    public void setOnline(String online) {
        realmSet$online(online);
    }

    public String getAcode() {
        return realmGet$acode();
    }

    public void setAcode(String acode) {
        realmSet$acode(acode);
    }

    public String getDisplay_time() {
        return realmGet$display_time();
    }

    public void setDisplay_time(String display_time) {
        realmSet$display_time(display_time);
    }

    public String getStart_time() {
        return realmGet$start_time();
    }

    public void setStart_time(String start_time) {
        realmSet$start_time(start_time);
    }

    public String getEnd_time() {
        return realmGet$end_time();
    }

    public void setEnd_time(String end_time) {
        realmSet$end_time(end_time);
    }

    public String getPromotion_text() {
        return realmGet$promotion_text();
    }

    public void setPromotion_text(String promotion_text) {
        realmSet$promotion_text(promotion_text);
    }

    /**
     * On an unmanaged instance whose fields were never set, this and the other int getters return
     * 0, is_default() returns false, and every String getter returns null.
     */
    public int getPer_user_limit() {
        return realmGet$per_user_limit();
    }

    public void setPer_user_limit(int per_user_limit) {
        realmSet$per_user_limit(per_user_limit);
    }

    public String getItem_bg() {
        return realmGet$item_bg();
    }

    public void setItem_bg(String item_bg) {
        realmSet$item_bg(item_bg);
    }

    public int getExtra_reward_welth() {
        return realmGet$extra_reward_welth();
    }

    public void setExtra_reward_welth(int extra_reward_welth) {
        realmSet$extra_reward_welth(extra_reward_welth);
    }

    public int getExtra_reward_type() {
        return realmGet$extra_reward_type();
    }

    public void setExtra_reward_type(int extra_reward_type) {
        realmSet$extra_reward_type(extra_reward_type);
    }

    /**
     * These accessors are what the public getters call. Unmanaged, they return the plain fields;
     * on a managed proxy the overrides read the stored row instead, so code elsewhere should use
     * the getters rather than the fields.
     */
    @Override
    public String realmGet$acode() {
        return acode;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$display_time() {
        return display_time;
    }

    @Override
    public String realmGet$end_time() {
        return end_time;
    }

    @Override
    public int realmGet$extra_reward_type() {
        return extra_reward_type;
    }

    @Override
    public int realmGet$extra_reward_welth() {
        return extra_reward_welth;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_default() {
        return is_default;
    }

    @Override
    public String realmGet$item_bg() {
        return item_bg;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$online() {
        return online;
    }

    @Override
    public int realmGet$per_user_limit() {
        return per_user_limit;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$promotion_text() {
        return promotion_text;
    }

    @Override
    public String realmGet$reward_welth() {
        return reward_welth;
    }

    @Override
    public String realmGet$special_offer() {
        return special_offer;
    }

    @Override
    public String realmGet$start_time() {
        return start_time;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$welth() {
        return welth;
    }

    /**
     * On a managed instance the overriding setters only work inside an open write transaction on
     * that Realm; on an unmanaged instance they just assign the field.
     */
    @Override
    public void realmSet$acode(String acode) {
        this.acode = acode;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$display_time(String display_time) {
        this.display_time = display_time;
    }

    @Override
    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
    }

    @Override
    public void realmSet$extra_reward_type(int extra_reward_type) {
        this.extra_reward_type = extra_reward_type;
    }

    @Override
    public void realmSet$extra_reward_welth(int extra_reward_welth) {
        this.extra_reward_welth = extra_reward_welth;
    }

    /**
     * Set id before the object is copied into a Realm, because Realm refuses changes to the
     * primary key of a managed row.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public void realmSet$item_bg(String item_bg) {
        this.item_bg = item_bg;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$online(String online) {
        this.online = online;
    }

    @Override
    public void realmSet$per_user_limit(int per_user_limit) {
        this.per_user_limit = per_user_limit;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$promotion_text(String promotion_text) {
        this.promotion_text = promotion_text;
    }

    @Override
    public void realmSet$reward_welth(String reward_welth) {
        this.reward_welth = reward_welth;
    }

    @Override
    public void realmSet$special_offer(String special_offer) {
        this.special_offer = special_offer;
    }

    @Override
    public void realmSet$start_time(String start_time) {
        this.start_time = start_time;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$welth(String welth) {
        this.welth = welth;
    }
}
