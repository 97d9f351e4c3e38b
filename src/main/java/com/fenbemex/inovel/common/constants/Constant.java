/*
 * Gathers the app's shared constants into one interface: key strings, request values, page ids,
 * login sources and ranking keys, plus nested interfaces that group related codes by feature.
 * Every field is implicitly public, static and final, so callers read them as Constant.X or
 * Constant.Nested.X. Fields given as String or int literals are compile-time constants that the
 * Java compiler copies into each calling class, so changing one means recompiling its callers.
 * SD_PATH, the paths built from it and the arrays are instead set when the interface is first
 * initialized.
 */
package com.fenbemex.inovel.common.constants;

import android.Manifest;
import android.os.Environment;

public interface Constant {

    /**
     * Read once from Environment when the interface initializes, so it holds the external storage
     * root as it was at that moment and is never refreshed afterwards.
     */
    String SD_PATH                  = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built by appending a fixed relative path to SD_PATH; with a storage root of
     * /storage/emulated/0 this gives
     * /storage/emulated/0/AndroidWallpaper/search/search_keyword.dat. SD_PATH is not a
     * compile-time constant, so this path and the next one are also computed at initialization
     * rather than inlined.
     */
    String SEARCH_KEYWORD_PATH      = SD_PATH + "/AndroidWallpaper/search/search_keyword.dat";
    String SEARCH_HISTORY_PATH      = SD_PATH + "/AndroidWallpaper/search/search_history.dat";

    //request 请求参数
    String PAGE_TITLE = "page_title";
    String PAGE_KEY   = "page_key";
    String SCOPE      = "";
    String NOVEL_ID = "novel_id";

    String OBJECT_KEY = "object_key";


    //微信登陆参数
    String FROM_KEY = "from_key";

    /**
     * When used as a FileProvider authority, each string must equal the authorities value of a
     * provider declared in the manifest, or the URI lookup for a file fails.
     */
    String  INSTALL_PROVIDER = "com.fenbemex.inovel.fileprovider";
    String  INSTALL_STORE_PROVIDER = "com.fenbemex.store.fileprovider";
    String  FROM_SELECTED = "fromSelected";


    // other
    int DEFAULT_PAGE_SIZE = 20;
    int CHAPTER_SIZE = 50;
    int MESSAGE_SIZE = 99;
    int HISTORY_DATA_SIZE = 1;
    String REDIRECT_URL = "https://open.socialauth.example/socialite/weibo/YOUR_WEIBO_APP_ID/login";
    /**
     * A single array created at initialization, listing three Manifest.permission names: phone
     * state, and write and read access to external storage.
     */
    String[] PERMISSIONS = new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    String EXIT = "EXIT";




    // web参数常量
    String WEB_URL = "web_url";//接收的url
    String USER_PROTOCOL_URL ="https://wap.novelapp.example/about/policy.html";//用户协议
    String COMMENT_PROTOCOL_URL="https://wap.novelapp.example/comment/policy.html";
    String CONTACT_QQ ="contact_qq";//联系客服qq
    String CONTACT_PHONE ="contact_phone";//联系客服电话

    String USER_TOKEN = "user_token";//用户token
    String MODEL_KEY = "model_key";//用户model
    String IS_FIRST_INSTALL = "is_first_install";//是否首次安装
    String DATA_ACQUISITIONS_KEY = "data_acquisitions_key";//数据采集key
    String DATA_ACQUISITIONS_CLICK_KEY = "data_acquisitions_click_key";//数据采集Desc
    String CHECK_IN_REWARD = "check_in_reward";//签到奖励key
    String HEAVY_RECOMMEND = "bookshelf_heavy_recomment";//书架重磅推荐

    //登陆起源标识
    String LOGIN_UDID = "udid";//设备登陆
    String LOGIN_WB = "weibo";//微博登陆
    String LOGIN_QQ = "qq";//ＱＱ登陆
    String LOGIN_SMS  = "sms";//短息登陆
    String LOGIN_WX  = "wechat";//微信登陆

    // hwApplink 跳转路径响应
    String WHEEL_ACTION_HOME = "goHomePage";// 跳转首页
    String WHEEL_ACTION_BOOKSHELF = "goBookShelfPage";// 跳转书架
    String WHEEL_ACTION_MINE = "goMinePage";// 跳转我的
    String WHEEL_ACTION_SEARCH= "goSearchPage";// 跳转搜索
    String WHEEL_ACTION_FIND = "goFindPage";// 跳转发现
    String WHEEL_ACTION_BOOKSTORE = "goBookStorePage";// 跳转书城
    String WHEEL_ACTION_USERINFO = "goUserInfoPage";// 跳转个人信息
    String WHEEL_ACTION_VIP= "goVip";// 跳转VIP
    String WHEEL_ACTION_RECHARGE ="recharge_wheel";//跳转充值
    String WHEEL_ACTION_EXIT ="exit_wheel";//退出

    String GENDER_KEY = "gender_key";
    String GENDER_MALE = "male";
    String GENDER_FEMALE = "female";
    String ACTION_ORIGINAL = "original";
    String ACTION_MONTHLY = "monthly";
    String ACTION_NEWLY = "newly";
    String FAST_READ = "fast_read";



    // category status
    String category_status_complete = "completed";  // 完结
    String category_status_ongoing = "ongoing";     // 连载
    String CATEGORY_STATUS_FREE = "free";
    String category_gender_male = "male";
    String category_gender_female = "female";


    String VIP_PRODUCT_KEY ="vip_products";//vip购买列表

    String ACTIVITY_MODEL= "activity_model";//弹窗模式key
    String READ_PREFERENCE_KEY = "read_preference_key`";//保存推荐偏好


    /**
     * Page ids are plain ints. PAGE_NORMAL is -1 and the others are non-negative, and no constant
     * here takes 24, 33, 36 or anything above 42.
     */
    int PAGE_BOOK_SHELF = 0;
    int PAGE_HOME = 1;
    int PAGE_RECHARGE = 2;
    int PAGE_MINE = 3;
    int PAGE_READ = 4;
    int PAGE_RECOMMEND = 5;
    int PAGE_WEEKLY = 6;        // 周榜
    int PAGE_TRENDING = 7;      // 月票榜
    int PAGE_MALE = 8;
    int PAGE_FEMALE = 9;
    int PAGE_REWARD = 10;
    int PAGE_WHEEL= 11;
    int PAGE_CATE = 12;
    int PAGE_LOGIN= 13;
    int PREFERENCE_SECECTION = 13;//推荐偏好选择
    int PAGE_WRITECOMMENT = 14;
    int PAGE_ABOUT = 15;
    int PAGE_H5 = 16;
    int PAGE_TASK = 17;
    int PAGE_UNLOCK = 18;
    int PAGE_SETTING = 19;
    int Page_SPLASH = 20;
    int PAGE_PUSH= 21;
    int PAGE_FEEDBACK= 21;
    int PAGE_HELP= 20;

    int PAGE_HISTORY= 22;
    int PAGE_MARK = 23;
    int PAGE_FIND= 26;
    int PAGE_MAIN= 25;
    int PAGE_NORMAL= -1;
    int PAGE_HWAPPLINK= 27;
    int PAGE_SPECIAL= 28;
    int PAGE_SEARCH= 29;
    int PAGE_RANKING= 30;
    int PAGE_MSG= 31;
    int PAGE_FREE= 32;
    int PAGE_BOOKINFO= 35;
    int PAGE_READING = 34;
    int PAGE_REWARD_GIFT = 37;
    int PAGE_COMMUNITY = 38;
    int PAGE_POST_COMMENT = 39;
    int PAGE_EVENTS = 40;
    int PAGE_READ_DIALOG = 41;
    int PAGE_READ_DOWN_DIALOG = 42;

    /**
     * There are three VIP states as ints: 0 for false, 1 for true and 2 for expired, so any value
     * outside 0 to 2 matches none of them.
     */
    int VIP_STATUS_EXPIRE =2;
    int VIP_STATUS_TRUE =1;
    int VIP_STATUS_FALSE =0;

    interface BundleKey {
        String data = "_data_";       // book info
    }


    /**
     * Repeats the strings of the top-level category_status_*, CATEGORY_STATUS_FREE and
     * category_gender_* fields, so either name yields an equal String.
     */
    interface CategoryCode {
        String category_status_ongoing = "ongoing";     // 连载
        String category_status_complete = "completed";  // 完结
        String category_status_free = "free";           // 免费
        String category_gender_male = "male";
        String category_gender_female = "female";
    }


    interface SmsCode {
        String sms_code_register = "register";      // 注册
        String sms_code_login = "login";            // 登录
        String sms_code_bind = "bind";              // 绑定手机
        String sms_code_password = "update_password";    // 更改密码
        String sms_code_forgot_password = "forgot_password";    //  - 忘记密码
    }

    /**
     * The strings are spelled exactly as the platform's connectivity and Wi-Fi state broadcast
     * actions, so a filter only matches those broadcasts if every character stays the same.
     */
    interface NetWorkAction {
        String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";//网络发生变化
        String STATE_CHANGE = "android.net.wifi.STATE_CHANGE";              //网络连接发生变化
        String WIFI_STATE_CHANGEDE = "android.net.wifi.WIFI_STATE_CHANGED";//wifI关闭

    }

    /**
     * The six codes run 0 to 5 in the same order as RANKING_KEYS, so a code works as an index. For
     * example, RANKING_KEYS[HOT_RANKING] is RANKING_KEYS[4], which is "hot".
     */
    interface RANKING {
        int ORIGINAL_RANKING = 0;   // 原创风云榜
        int BESTSELL_RANKING = 1;  // 畅销榜【 欢迎打赏的读者 】
        int COMPLETED_RANKING = 2;  // 完本榜
        int TRENDING_RANKING = 3;   // 潜力榜【 被读者认可的作者 】
        int HOT_RANKING = 4;   // 热门榜
        int SUBSCRIBING_RANKING = 5;   // 新 订阅榜 【 追书阵营 】

        /**
         * The first entry uses the outer ACTION_ORIGINAL, so its value is "original". A nested
         * interface can refer to its enclosing interface's fields by simple name.
         */
        String[] RANKING_KEYS = {ACTION_ORIGINAL, "bestsell", "completed", "trending_list", "hot", "subscribing"};

        /**
         * Both arrays hold six entries, one per ranking code. The trailing comma in the male array
         * adds no element, because Java allows a final comma in an array initializer.
         */
        String[] FEMALE_DATA_ACQUISITIONS_KEYS ={"8c5e2554490ab152a76f01571942ed18","b9e7e4f7254a120eb94883dc91285cac","f4ac3ec994f49e3b7ef5a6be7cb209e8","b1afee7948c8259758379c0f6ca51626","4ef16e49066048ff3df12de61d84d445","8613e01cca5e1c95bd61f2961aa05b07"};
        String[] MALE_DATA_ACQUISITIONS_KEYS ={"e0b7eff0e70a83baba74cbcfde35d2c9","b20f8bf0f7801c54dd6b667491fcec61","0f18898188bd38638acce6f4dc2a83e2","e213a6af0bd23a43784c9c8a18407a9a","e35aeb41af8489a86f91d423e538c02a","8da01e3aeec045533194e3d2f49adcbf",};
    }

    interface FIND {
        int FIND_ITEM_HUNLIAN = 0;   // 婚恋
        int FIND_ITEM_DUSHI = 1;  // 都市
        int FIND_ITEM_HAOMEN = 2;  // 豪门
        int FIND_ITEM_XUANYI = 3;   // 悬疑
    }



    interface SpecialTopics {
        int FEATURE_NORMAL = 0;   // 普通类型
        int FEATURE_SELECTED = 1;   // 编 选
        int FEATURE_MALE = 2;   // 男频
        int FEATURE_FEMALE = 3;   // 女频
    }

    /**
     * The string "1" means expired under the expiry fields but usable under the validity fields,
     * and "0" means the reverse. A value must therefore be read against the field it came from.
     */
    interface BookTicket {
        String unexpired = "0";     // 未过期
        String expired = "1";       // 已过期
        String book_ticket_valid_1 = "1";       // 书券可用
        String book_ticket_valid_0 = "0";       // 书券不可用
    }

    /**
     * Codes 1 to 5 run without gaps, while the url and push types use 1001 and 1002, well outside
     * that run.
     */
    interface UMMessageType {
        int MESSAGE_ACTION_FIRST_RECHARGE = 1;// 首冲
        int MESSAGE_ACTION_BOOK_UPDATE = 2;//书籍更新
        int MESSAGE_ACTION_READ_CONTINUE = 3;//阅读追更
        int MESSAGE_ACTION_H5 = 4;//配置H5
        int MESSAGE_ACTION_SPECIAL = 5;//专题
        int MESSAGE_ACTION_SCHEME = 1001;//url
        int MESSAGE_ACTION_PUSH = 1002;//推送
    }


     interface Message {
        String message_book_recommend = "1";// 书籍推荐
        String message_activity= "2";//活动配置
    }


    interface PayType {
        int pay_by_welth = 0;//元钻购买
        int pay_by_book_ticket = 1;//书券购买
    }


    interface SkipType {
        String novel = "novel";//书籍
        String topic = "topic";//专题
        String link  = "link";//外链

    }

    interface DrawBackEditDialog {
        int drawback = 1;//内容纠错
        int idea = 2;//书单建议
        String COMEFROM = "come_from";//来源

    }

    /**
     * Per the inline notes, codes 1 and 2 are the current user's follows and fans, and 3 and 4 are
     * the same lists for another user.
     */
    interface FollowAndFans {
        int Follow_Mine = 1;//我的关注
        int Fans_Mine= 2;//我的粉丝
        int FOLLOW_Others = 3;//关注他人
        int Fans_Others  = 4;//他人的粉丝
        String Type  = "type";//关注
        String MemberId  = "member_id";//用户ID
    }

    interface PersonalPage {
        String member_id = "member_id";//用户ID
    }

    /**
     * The source codes run without gaps from 1 to 12.
     */
    interface AcquisitionsSource {
        int REAR_FROM_FINISH_DOWN = 1;//阅读完下载按钮
        int REAR_FROM_MAIN_CONTINUE = 2;//主页续章按钮
        int REAR_FROM_RECOMMEND = 3;//推荐页追书按钮下载
        int REAR_FROM_BOOKINFO = 4;//书籍详情下载
        int REAR_FROM_CATELIST = 5;//目录页下载
        int REAR_FROM_WRITECOMMENT = 6;//评论
        int REAR_FROM_BOOK_SHELF = 7;//书架
        int REAR_FROM_HISTORY= 8;//历史
        int REAR_FROM_MARK= 9;//书签
        int REAR_FROM_RECOMMEND_D= 10;//推荐好书下阅读按钮
        int REAR_FROM_PERSION = 11;//用户主页
        int REAR_FROM_FASTER_READ = 12;//极速阅读
    }


    /**
     * These ids are strings, so they must be compared with equals rather than ==. "-1" and "-2"
     * mark the recommend and follow lists where a real id would go.
     */
    interface PostList {
        String post_mode= "post_model";//帖子列表模式
        String post_comment_mode= "post_comment_model";//帖子详情评论列表模式
        String recommond_id= "-1";//特殊字段--推荐
        String follow_id= "-2";//特殊字段--关注
    }

    interface PostComment {
        String reply= "PostCommentsReply";//回复帖子评论
        String replyComments= "replyPostCommentReply";//回复帖子评论人
    }

    interface PostReport {
        String comment_type= "1";//评论举报
        String post_type= "2";//帖子举报
    }

    interface PostSendEdit {
        String post_send_topic= "post_send_topic";//话题字段
        String post_content_temp= "post_content_temp";//内容缓存 字段
        String whether_show_add_icon= "-1";//是否显示添加图标
    }

    interface MineCommunityMsg {
        int ALL= 0;
        int LOOK_COMMENT= 1;//查看回复
        int LOOK_ZAN= 2;//查看点赞
    }

    /**
     * The link, novel and topic skip types hold the same strings as SkipType.link, SkipType.novel
     * and SkipType.topic, so values match across both groups. The gift and view types have no
     * counterpart in SkipType.
     */
    interface Poster {
        String ACTIVITY_KEY = "activity";
        String ACTIVITY_VALUE = "value";
        String POSTER_ACTION = "action";
        String POSTER_URL = "poster_url";
        String skip_type_gift = "GIFT_ACTION";//礼包
        String skip_type_link = "link";//外链
        String skip_type_noval = "novel";//书籍
        String skip_type_topic = "topic";//专题
        String skip_type_view = "view";
    }

    interface Book {
        String ALIAS_ID = "alias_id";
        String INOVEL_MODEL_KEY = "inovel_model_key";
        String NID = "nid";
    }

    /**
     * The source codes run from -1 for a normal login up to 6. LOGIN_CANNEL_CODE is 400, outside
     * that range, so it never equals a source code.
     */
    interface LoginAction {
        String LOGIN_ACTION_FROM = "login_action_from";
        int LOGIN_ACTION_FROM_ADD_BOOKSHELF = 4;//加入书架
        int LOGIN_ACTION_FROM_NEW_USER_GIFT = 0;//新手礼包
        int LOGIN_ACTION_FROM_NORMAL = -1;
        int LOGIN_ACTION_FROM_READ_LOGIN = 2;//阅读页登录
        int LOGIN_ACTION_FROM_READ_RECHARGE = 3;//阅读页充值
        int LOGIN_ACTION_FROM_RECHARGE_VIP = 6;//充值VIP
        int LOGIN_ACTION_FROM_USER_EXPIRES = 1;//登录过期
        int LOGIN_ACTION_FROM_WRITE_COMMENT = 5;//写评论
        int LOGIN_CANNEL_CODE = 400;//QQ登录取消CODE
    }

    /**
     * Here GENDER_MALE and GENDER_FEMALE are "1" and "2", unlike the outer Constant.GENDER_MALE
     * and Constant.GENDER_FEMALE, which are "male" and "female". Inside this interface the simple
     * names refer to the numeric forms, while the two novel fields keep the word forms.
     */
    interface ReadingPreference {
        String FEMALE_NOVEL = "female";
        String GENDER_FEMALE = "2";
        String GENDER_MALE = "1";
        String MALE_NOVEL = "male";
        String SELECTION_NOMAL = "";
    }

    interface CurrencyList {
        String CLASSIC_COMPLETED = "classic_completed";
        String DUSHI = "dushi";
        String FEMALE_RECOMMEND_LIST = "female_recommend_list";
        String GUDAIYANQING = "gudaiyanqing";
        String HOT_ONGOING = "hot_ongoing";
        String HOT_SEARCH_RECOMMEND = "hotsearch_recommend";
        String HOT_SELECTED = "hot_selected";
        String KEY_ID = "key_id";
        String LINGYI = "lingyi";
        String LISHI = "lishi";
        String MALE_RECOMMEND_LIST = "male_recommend_list";
        String NEW_BOOK = "trending_list";
        String RECOMMEND_LIST = "recommend_list";
        String TRENDING_LIST = "trending_list";
        String WEEKLY_HOT_LIST = "weekly_hot_list";
        String WEEKLY_RECOMMEND = "weekly_recommend";
        String XIANDAIYANQING = "xiandaiyanqing";
        String XIANXIA = "xianxia";
        String XIAOYUAN = "xiaoyuan";
        String XUANHUAN = "xuanhuan";
        String YOUXI = "youxi";
    }

}
