package com.fenbemex.inovel.data.models;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.data.db.models.RechargeRealm;

public class Recharge_DataModel extends ResponseModel {

    public String id;//": "充值项id",
    public String type;//": "0或1或2", （0item, 1推荐item, 2banner） banner_img
    public String name;//": "名称xxx",
    public String desc;//": "描述",
    public boolean is_default;//": false,1 默认
    public String price;//": "无单位数字（金额 元）",
    public String welth;//": "价值",
    public String special_offer;//": "优惠文案",
    public String online;//": "是否上线（0 未上线，1 已上线）",
    public String acode;//": "渠道码",
    public String display_time;//": "展示时间（iso日期字符串）",
    public String start_time;//": "活动开始时间（iso日期字符串）",
    public String end_time;//": "活动结束时间（iso日期字符串）",
    public String promotion_text;//": "促销文案",
    public int per_user_limit;//": "每人限制次数（0 不限制）",
    public String item_bg;//": "item背景图",
    public String badge_url;//": "角标",
    public int reward_welth;//": "赠送钻",
    public int extra_reward_welth;//": "额外赠送钻",
    public int extra_reward_type;//": "赠送类型",

    public boolean isSelected;
    public int unpaid_member_only;//": "是否首充(0/1)",
    public int valid_days;//": "有效天数",



    public Recharge_DataModel() {
    }

    /**
     * Copies from the stored RechargeRealm. isSelected, unpaid_member_only and valid_days are not
     * copied and keep false, 0 and 0, so isFirstCharge is false for any model built here.
     */
    public Recharge_DataModel(RechargeRealm realm) {
        this.id = realm.getId();
        this.type = realm.getType();
        this.name = realm.getName();
        this.desc = realm.getDesc();
        this.is_default = realm.is_default();
        this.price = realm.getPrice();
        this.welth = realm.getWelth();
        this.special_offer = realm.getSpecial_offer();
        this.online = realm.getOnline();
        this.acode = realm.getAcode();
        this.display_time = realm.getDisplay_time();
        this.start_time = realm.getStart_time();
        this.end_time = realm.getEnd_time();
        this.promotion_text = realm.getPromotion_text();
        this.per_user_limit = realm.getPer_user_limit();
        this.item_bg = realm.getItem_bg();
        this.extra_reward_welth = realm.getExtra_reward_welth();
        this.extra_reward_type = realm.getExtra_reward_type();
        // The realm keeps reward_welth as text, while this model holds an int.
        String reward_welth = realm.getReward_welth();

        // Integer.parseInt accepts only plain integer text, for example "120" gives 120. It runs
        // only when EmptyUtil.isNotEmpty returns true; otherwise 0 is stored.
        if (EmptyUtil.isNotEmpty(reward_welth)) {
            this.reward_welth = Integer.parseInt(reward_welth);
        } else {
            this.reward_welth = 0;
        }
    }

    /**
     * Only the exact value 1 counts as a first charge; 0 or any other value does not.
     */
    public boolean isFirstCharge() {
        return unpaid_member_only == 1;
    }
}
