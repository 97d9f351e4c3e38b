/*
 * Maps an integer card type to a new home card view. Each non-banner card receives a list key
 * string, and four of them also take an empty second argument.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;

import com.fenbemex.inovel.base.BaseView;

public class CardCreator {

    public static final int CARD_BANNER = 0;
    public static final int CARD_WEEK_HOT = 1;
    public static final int CARD_RECOMMEND = 2;
    public static final int CARD_FEMALE = 3;
    public static final int CARD_MALE = 4;
    public static final int CARD_TRENDING = 5;

    /**
     * An unknown cardType falls through to default and returns null, so callers must check the
     * result before using it.
     */
    public static BaseView create(Context context, int cardType) {
        BaseView baseView = null;
        switch (cardType) {

            case CARD_BANNER:
                baseView = new BannerCard(context);
                break;
            case CARD_WEEK_HOT:
                baseView = new WeeklyCard(context, "weekly_hot_list", "");
                break;
            case CARD_RECOMMEND:
                baseView = new RecommendCard(context, "recommend_list");
                break;
            case CARD_FEMALE:
                baseView = new FemaleCard(context, "female_recommend_list", "");
                break;
            case CARD_MALE:
                baseView = new MaleCard(context, "male_recommend_list", "");
                break;
            case CARD_TRENDING:
                baseView = new TrendingCard(context, "trending_list", "");
                break;
            default:
                break;
        }
        return baseView;
    }
}
