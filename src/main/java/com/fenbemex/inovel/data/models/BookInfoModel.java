/*
 * A plain, non-database view of a novel. It serves both as a response shape and as a copy of a
 * stored BookInfoRealm. The no-argument constructor leaves every field at its default. The
 * BookInfoRealm constructor copies a subset of fields from the database object into ordinary Java
 * fields. Favorite_DataModel.toBookInfoModel also builds instances of this class, filling even
 * fewer fields.
 */
package com.fenbemex.inovel.data.models;

import com.fenbemex.inovel.data.db.models.BookInfoRealm;
import com.fenbemex.inovel.data.db.models.CategoryRealm;

import java.util.ArrayList;
import java.util.List;

public class BookInfoModel extends ResponseModel {


    public boolean shareLink; // 是否能分享
    public String shareImageType; // 分享图片类型 0 1 2
    /**
     * Hot,推荐，新增，完本，爆更
     */
    public List<String> tags;// 标签
    public CategoryRealm category;
    public String banner_url;  //banner
    public String article_count;  //章节数
    public String first_article_id; //第一个章节id
    public int reader_count;  //阅读人数
    public String avatar;//  小说封面
    public String free_time_start;              //免费天活动开启时间
    public String free_time_end;              //免费天活动结束时间
    public boolean is_time_limited_free; //是否是限时免费
    public String author;
    public String tip_welth_sum;// 打赏
    public String custom_title;
    public String gender;
    public String id;
    public String title;
    public String alias_id;
    public String status;
    public String buy_mode; // 购买模式 article word
    public String summary;
    public String coupon; // 福利币抵扣百分比
    public String force_follow_idx;
    public String reward_status; // 评分状态 evaluated = 已评分，unevaluated = 未评分
    public String is_sole; // 是否签约 1 = 是 0 否
    public String whole_buy_price; // 整本购买价格
    public String score; // 评分
    public String is_readable; // json true false
    public String is_competed; // json true false
    public String words; // 字数
    public boolean isUpdate; // 是否有更新
    public List<String> roles; // 主角名
    //*********************本地存储
    public boolean isDisplayed;
    public String lastRead; //最后阅读章节
    public String updated;
    public String lastChapter;// 最后一章节
    public String iso_content_updated_at;
    public boolean isLocal; // 是否是本地add
    public String path;

    /**
     * Leaves every field at its default, tags included as null; Favorite_DataModel.toBookInfoModel
     * starts from here and sets only a few fields.
     */
    public BookInfoModel() {

    }

    /**
     * Copies field by field from the database object. alias_id, buy_mode, score, roles,
     * isDisplayed, iso_content_updated_at and the other fields not named here keep their defaults
     * (null, false or 0).
     */
    public BookInfoModel(BookInfoRealm bookInfoRealm) {
        // tags gets a fresh list first, so on this path it is never null even when the stored book
        // has no tags.
        tags = new ArrayList<>();
        article_count = bookInfoRealm.getArticle_count();
        avatar = bookInfoRealm.getAvatar();
        banner_url = bookInfoRealm.getBanner_url();
        custom_title = bookInfoRealm.getCustom_title();
        first_article_id = bookInfoRealm.getFirst_article_id();
        free_time_end = bookInfoRealm.getFree_time_end();
        free_time_start = bookInfoRealm.getFree_time_start();
        gender = bookInfoRealm.getGender();
        id = bookInfoRealm.getId();
        is_time_limited_free = bookInfoRealm.isIs_time_limited_free();
        reader_count = bookInfoRealm.getReader_count();
        status = bookInfoRealm.getStatus();
        summary = bookInfoRealm.getSummary();
        tip_welth_sum = bookInfoRealm.getTip_welth_sum();
        title = bookInfoRealm.getTitle();
        words = bookInfoRealm.getWords();
        author = bookInfoRealm.getAuthor();
        // Adds each tag to the model's own list in the same order, so later changes to this list
        // do not reach the database object; a null tag list from the getter would throw here.
        for (String string : bookInfoRealm.getTags()) {
            tags.add(string);
        }
        // category is assigned by reference, not copied, so the model holds the same CategoryRealm
        // object the database object returns.
        category = bookInfoRealm.getCategory();
        updated = bookInfoRealm.getUpdated();
        lastRead = bookInfoRealm.getLastRead();


        lastChapter = bookInfoRealm.getLastChapter();
        isUpdate = bookInfoRealm.isUpdate();
        isLocal = bookInfoRealm.isLocal();
        // The model's path comes from the database object's getLocalPath; the property has a
        // different name on each side.
        path = bookInfoRealm.getLocalPath();

    }
}
