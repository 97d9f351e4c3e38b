/*
 * Maps an integer card type to a new card view for one section of a list.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.content.Context;

import com.fenbemex.inovel.base.BaseView;

public class CardCreator {

    public static final int CARD_BANNER = 0;
    public static final int CARD_WEEK_HOT = 1;
    public static final int CARD_RECOMMEND = 2;
    public static final int CARD_TRENDING = 3;

    /**
     * Types 0 to 3 give banner, weekly, recommend and trending cards built with ctx. Any other
     * value leaves view null and returns null, so callers must check the result or pass only these
     * constants.
     */
    public static BaseView create(Context ctx, int type) {
        BaseView view = null;
        switch (type) {
            case CARD_BANNER:
                view = new BannerCard(ctx);
                break;
            case CARD_WEEK_HOT:
                view = new WeeklyCard(ctx);
                break;
            case CARD_RECOMMEND:
                view = new RecommendCard(ctx);
                break;
            case CARD_TRENDING:
                view = new TrendingCard(ctx);
                break;
        }
        return view;
    }
}
