/*
 * Maps a numeric card type code to a new home card view instance. Codes 0 to 7 select novel card
 * styles, 20 to 23 the skip and topic cards, and 30 the author card. Any other code falls back to
 * the default list card, so create never returns null.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;

import com.fenbemex.inovel.adapter.holders.card.home.TabSelectCard.TabSelectCard;
import com.fenbemex.inovel.adapter.holders.card.home.topic.TopicMultipleCard;
import com.fenbemex.inovel.adapter.holders.card.home.topic.TopicOneCard;
import com.fenbemex.inovel.base.BaseView;

public class HomeSelectedCreator {

    /**
     * 默认的书籍列表
     */
    public static final int DEFAULT_LIST = 0;

    /**
     * 小说card1， 滚动排行
     */
    public static final int NOVEL_CARD_STYLE_ONE = 1;
    /**
     * 小说card2
     */
    public static final int NOVEL_CARD_STYLE_TWO = 2;
    /**
     * 小说card3
     */
    public static final int NOVEL_CARD_STYLE_THREE = 3;
    /**
     * 小说card4， 热门
     */
    public static final int NOVEL_CARD_STYLE_FORE = 4;
    /**
     * 小说card5，  tab选择卡
     */
    public static final int NOVEL_CARD_STYLE_FIVE = 5;
    /**
     * 小说card6,  猜你喜欢
     */
    public static final int NOVEL_CARD_STYLE_SIX = 6;

    /**
     * 小说card7
     */
    public static final int NOVEL_CARD_STYLE_SEVEN = 7;

    /**
     * 跳过
     */
    public static final int SKIP_LIST = 20;

    /**
     * 专题list 单个推荐
     */
    public static final int TOPIC_LIST_ONE = 21;

    /**
     * 专题list 多个专栏卡
     */
    public static final int TOPIC_LIST_TWO = 22;
    /**
     * 专题list 多个专栏卡
     */
    public static final int TOPIC_LIST_FOUR = 23;

    /**
     * 作者卡片
     */
    public static final int AUTHOR_STYLE_ONE = 30;

    /**
     * Builds a new card with the given context on every call, with nothing cached. Example: type 6
     * yields a GuessLikeCard, while type 8 matches no case and yields a DefaultListCard, the same
     * as type 0.
     */
    public static BaseView create(Context context, int type) {
        BaseView view = null;
        switch (type) {
            case DEFAULT_LIST:
                view = new DefaultListCard(context);
                break;
            case NOVEL_CARD_STYLE_ONE:
                view = new RollingCard(context);
                break;
            case NOVEL_CARD_STYLE_TWO:
                view = new ConbinCard(context);
                break;
            case NOVEL_CARD_STYLE_THREE:
                // Only this style passes true to WeeklyCard's two-argument constructor.
                view = new WeeklyCard(context, true);
               break;
            case NOVEL_CARD_STYLE_FORE:
                view = new TrendingCard(context);
                break;
            case NOVEL_CARD_STYLE_FIVE:
                view = new TabSelectCard(context);
                break;
            case NOVEL_CARD_STYLE_SIX:
                view = new GuessLikeCard(context);
                break;
            case NOVEL_CARD_STYLE_SEVEN:
                view = new SexLikeCard(context);
                break;
                case TOPIC_LIST_ONE:
                view = new TopicOneCard(context);
                break;
            // Codes 22 and 23 both build a TopicMultipleCard from the context alone, so the card
            // receives nothing that tells the two codes apart.
            case TOPIC_LIST_TWO:
                view = new TopicMultipleCard(context);
                break;
            case TOPIC_LIST_FOUR:
                view = new TopicMultipleCard(context);
                break;
            case SKIP_LIST:
                view = new SkipCard(context);
                break;
            case AUTHOR_STYLE_ONE:
                view = new AuthorCard(context);
                break;
            // Unknown codes, negative ones included, get the same card as DEFAULT_LIST.
            default:
                view = new DefaultListCard(context);
                break;
        }
        return view;
    }
}
