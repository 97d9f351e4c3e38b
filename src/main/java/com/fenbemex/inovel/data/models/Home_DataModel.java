package com.fenbemex.inovel.data.models;

import com.fenbemex.inovel.data.db.models.BookInfoRealm;
import com.fenbemex.inovel.data.db.models.HomeRealm;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page payload made of several named book lists. Each list field stays null until the
 * response or the HomeRealm constructor below fills it.
 */
public class Home_DataModel extends com.ap.base.net.data.Response {
//    {
//        "kind": "输出参数",
//            "contracts":
//        {
//            "http":
//            {
//                "request_header:":
//            }
//	},
//        "items":
//        {
//            "carousel":
//            {
//                "desc_text": "幻灯片栏",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "recommend_list":
//            {
//                "desc_text": "强烈推荐列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "trending_list":
//            {
//                "desc_text": "本周强推列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "weekly_hot_list":
//            {
//                "desc_text": "本周强推列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "male_recommend_list":
//            {
//                "desc_text": "男生推荐列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "female_recommend_list":
//            {
//                "desc_text": "女生推荐列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            }
//	}
//    }

    public List<BookInfoModel> carousel;
    public List<BookInfoModel> recommend_list;
    public List<BookInfoModel> trending_list;
    public List<BookInfoModel> weekly_hot_list;
    public List<BookInfoModel> male_recommend_list;
    public List<BookInfoModel> female_recommend_list;

//    {
//        "kind": "输出参数",
//            "contracts":
//        {
//            "http":
//            {
//                "request_header:":
//            }
//	},
//        "items":
//        {
//            "hotsearch_recommend":
//            {
//                "desc_text": "热门搜索推荐列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "hot_selected":
//            {
//                "desc_text": "最新热门精选",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "hot_ongoing":
//            {
//                "desc_text": "最新热门连载",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "classic_completed":
//            {
//                "desc_text": "经典完结推荐",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            }
//	}
//    }
    public List<BookInfoModel> hotsearch_recommend,hot_selected,hot_ongoing,classic_completed;
    public List<BookInfoModel> weekly_recommend;

    //    {
//        "kind": "输出参数",
//            "contracts":
//        {
//            "http":
//            {
//                "request_header:":
//            }
//	},
//        "items":
//        {
//            "xuanhuan":
//            {
//                "desc_text": "玄幻列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "xianxia":
//            {
//                "desc_text": "仙侠列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "dushi":
//            {
//                "desc_text": "都市列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            }
//	}
//    }
    public List<BookInfoModel> xuanhuan, xianxia, dushi;

    //    {
//        "kind": "输出参数",
//            "contracts":
//        {
//            "http":
//            {
//                "request_header:":
//            }
//	},
//        "items":
//        {
//            "xiaoyuan":
//            {
//                "desc_text": "校园列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "gudaiyanqing":
//            {
//                "desc_text": "古代言情列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "xiandaiyanqing":
//            {
//                "desc_text": "现代言情列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            }
//	}
//    }

    public List<BookInfoModel> xiaoyuan, gudaiyanqing, xiandaiyanqing;

//    {
//        "kind": "输出参数",
//            "contracts":
//        {
//            "http":
//            {
//                "request_header:":
//            }
//	},
//        "items":
//        {
//            "lishi":
//            {
//                "desc_text": "历史列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "youxi":
//            {
//                "desc_text": "游戏列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            },
//            "lingyi":
//            {
//                "desc_text": "灵异列表",
//                    "type": "数组",
//                    "items": "小说列表单项结构"
//            }
//	}
//    }
    public List<BookInfoModel> lishi, youxi, lingyi;

    /**
     * The HomeRealm constructor defines how the model is stored; this method only passes itself to
     * it.
     */
    public HomeRealm toHomeRealm() {
        return new HomeRealm(this);
    }

    /**
     * Leaves every list null, so any reader of these fields must handle null.
     */
    public Home_DataModel() {}

    /**
     * Rebuilds the model from a stored HomeRealm. Only the six lists from carousel through
     * female_recommend_list are restored. hotsearch_recommend, hot_selected, hot_ongoing,
     * classic_completed and the category lists such as xuanhuan and lishi stay null on this path.
     */
    public Home_DataModel(HomeRealm realm) {
        // Each restored list starts empty, so an empty stored list gives an empty list, not null.
        this.carousel = new ArrayList<>();
        this.recommend_list = new ArrayList<>();
        this.trending_list = new ArrayList<>();
        this.weekly_hot_list = new ArrayList<>();
        this.male_recommend_list = new ArrayList<>();
        this.female_recommend_list = new ArrayList<>();

        // The for-each needs each realm getter to return a non-null list; a null list throws
        // NullPointerException. Items keep the stored order and each is wrapped in a new
        // BookInfoModel. For example, three stored books give a three-item carousel in the same
        // order.
        for (BookInfoRealm bookRealm : realm.getCarousel()) {
            carousel.add(new BookInfoModel(bookRealm));
        }

        for (BookInfoRealm bookRealm : realm.getRecommend_list()) {
            recommend_list.add(new BookInfoModel(bookRealm));
        }

        for (BookInfoRealm bookRealm : realm.getTrending_list()) {
            trending_list.add(new BookInfoModel(bookRealm));
        }

        for (BookInfoRealm bookRealm : realm.getWeekly_hot_list()) {
            weekly_hot_list.add(new BookInfoModel(bookRealm));
        }

        for (BookInfoRealm bookRealm : realm.getMale_recommend_list()) {
            male_recommend_list.add(new BookInfoModel(bookRealm));
        }

        for (BookInfoRealm bookRealm : realm.getFemale_recommend_list()) {
            female_recommend_list.add(new BookInfoModel(bookRealm));
        }
    }
}
