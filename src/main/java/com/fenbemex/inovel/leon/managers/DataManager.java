/*
 * Thin facade over ApiInterface: each method either forwards its arguments unchanged or first
 * packs them into a fresh request body model, then returns what ApiInterface returns. Methods
 * returning Call leave executing or enqueueing to the caller, and methods returning Observable are
 * handed back for the caller to subscribe to. No method keeps state between calls; the stored
 * fields are only set in the constructor.
 */
package com.fenbemex.inovel.leon.managers;

import android.content.Context;

import com.fenbemex.inovel.common.pay.model.OrderModel;
import com.fenbemex.inovel.leon.models.ActivityModel;
import com.fenbemex.inovel.leon.models.ActivityProductModel;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.BookListModel;
import com.fenbemex.inovel.leon.models.DeviceIdModel;
import com.fenbemex.inovel.leon.models.FavoriteModel;
import com.fenbemex.inovel.leon.models.FavoriteRequestModel;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;
import com.fenbemex.inovel.leon.models.FreeModel;
import com.fenbemex.inovel.leon.models.GiftModel;
import com.fenbemex.inovel.leon.models.HotWordModel;
import com.fenbemex.inovel.leon.models.LoginBodyModel;
import com.fenbemex.inovel.leon.models.LoginModel;
import com.fenbemex.inovel.leon.models.LoginSmsModel;
import com.fenbemex.inovel.leon.models.OrderRequest;
import com.fenbemex.inovel.leon.models.PhoneBindingModel;
import com.fenbemex.inovel.leon.models.RankingModel;
import com.fenbemex.inovel.leon.models.RechargeModel;
import com.fenbemex.inovel.leon.models.Response;
import com.fenbemex.inovel.leon.models.RewardModel;
import com.fenbemex.inovel.leon.models.RewardRequestModel;
import com.fenbemex.inovel.leon.models.Reward_DataModel;
import com.fenbemex.inovel.leon.models.SearchModel;
import com.fenbemex.inovel.leon.models.ServiceContactModel;
import com.fenbemex.inovel.leon.models.SmsCodeModel;
import com.fenbemex.inovel.leon.net.ApiInterface;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.manager.model.AppUpdateModel;
import com.fenbemex.inovel.module.home.model.CateModel;
import com.fenbemex.inovel.module.home.model.HomeModel;
import com.fenbemex.inovel.module.mine.model.ConsumptionModel;
import com.fenbemex.inovel.module.mine.model.MarkInfoModel;
import com.fenbemex.inovel.module.mine.model.MarkModel;
import com.fenbemex.inovel.module.mine.model.RechargeHistoryModel;
import com.fenbemex.inovel.module.recharge.model.BalanceModel;
import com.fenbemex.inovel.module.store.model.CategoriesModel;
import com.fenbemex.inovel.read.model.ChapterModel;
import com.fenbemex.inovel.read.model.SignModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * APP网络请求
 */
public class DataManager {

    /**
     * Held only to be handed back by getContext.
     */
    private Context mContext;
    /**
     * Every request method delegates to this; a null here would fail on the first call.
     */
    ApiInterface mApiService;
    RxBus mBus;


    /**
     * All three dependencies are stored as given, with no null checks.
     */
    public DataManager(Context mContext, ApiInterface mApiService, RxBus mBus) {
        this.mContext = mContext;
        this.mApiService = mApiService;
        this.mBus = mBus;

    }

    public Context getContext() {
        return this.mContext;
    }

    /**
     * 获取验证码
     */
    public Call<ResponseBody> getSmsCode(String phone, String use) {
        // A fresh body per call; only phone and use are set, so any other fields of SmsCodeModel
        // keep their defaults.
        SmsCodeModel bodyModel = new SmsCodeModel();
        bodyModel.phone = phone;
        bodyModel.use = use;
        return mApiService.getSmsCode(bodyModel);
    }

    /**
     * 分类下的书籍列表
     */
    public Observable<CateModel> getCateModel(String cate, int offset, int limit) {
        // offset and limit pass straight through, so paging is whatever the caller computes.
        return mApiService.getCateModel(cate, offset, limit);
    }

    /**
     * 短信登录
     */
    public Observable<LoginModel> getLoginModel(String phone, String code) {
        // Same body as getLoginToken minus the token, sent to a different endpoint method.
        LoginSmsModel loginSmsModel = new LoginSmsModel();
        loginSmsModel.phone = phone;
        loginSmsModel.code = code;
        return mApiService.getLoginModel(loginSmsModel);
    }

    /**
     * 带 token 的短信登录
     */
    public Observable<LoginModel> getLoginToken(String phone, String code, String token) {
        LoginSmsModel loginSmsModel = new LoginSmsModel();
        loginSmsModel.phone = phone;
        loginSmsModel.code = code;
        loginSmsModel.token = token;
        return mApiService.getLoginToken(loginSmsModel);
    }

    /**
     * 绑定手机号
     */
    public Call<Void> getPhoneBinding(String phone, String code) {
        // Call<Void> means the caller gets only the HTTP outcome, no parsed body.
        PhoneBindingModel bodyModel = new PhoneBindingModel();
        bodyModel.phone = phone;
        bodyModel.code = code;
        return mApiService.getPhoneBinding(bodyModel);
    }

    /**
     * 第三方登录
     */
    public Observable<LoginModel> getLoginSocialite(String driver, String client_id, String uid, String code, String access_token) {
        // Each parameter is copied to its same-named field, so argument order at call sites must
        // match driver, client_id, uid, code, access_token.
        LoginBodyModel loginSmsModel = new LoginBodyModel();
        loginSmsModel.driver = driver;
        loginSmsModel.client_id = client_id;
        loginSmsModel.uid = uid;
        loginSmsModel.code = code;
        loginSmsModel.access_token = access_token;
        return mApiService.getLoginSocialite(loginSmsModel);
    }

    /**
     * 充值列表
     */
    public Observable<RechargeModel> getProducts() {
        return mApiService.getProducts();
    }

    /**
     * 活动充值列表
     */
    public Observable<ActivityProductModel> getActivityProducts(String activityId) {
        return mApiService.getActivityProducts(activityId);
    }

    /**
     * 免费模式接口
     */
    public Observable<FreeModel> getFreeData(String category, int offset, int page) {
        // The first three arguments go out as empty strings, leaving only category, offset and
        // page under caller control; the call has the same six-argument shape as searchBook.
        return mApiService.getFreeData("", "", "", category, offset, page);
    }

    /**
     * 退出登录
     */
    public Call<Void> logout() {
        return mApiService.logout();
    }

    /**
     * 消费记录
     */
    public Observable<ConsumptionModel> getConsumptionHistory() {
        return mApiService.getConsumptionHistory();
    }

    /**
     * 充值记录
     */
    public Observable<RechargeHistoryModel> getRechargeHistory() {
        return mApiService.getRechargeHistory();
    }

    /**
     * 查询余额
     */
    public Observable<BalanceModel> getBalance() {
        return mApiService.getBalance();
    }

    /**
     * 检查版本更新
     */
    public Observable<AppUpdateModel> chekUpdate() {
        return mApiService.chekUpdate();
    }

    /**
     * 阅读标签列表
     */
    public Observable<MarkInfoModel> getMarks(String id) {
        return mApiService.getMarks(id);
    }

    /**
     * 阅读标签绑定
     */
    public Observable<MarkModel> getBookMarks() {
        return mApiService.getBookMarks();
    }

    /**
     * 用户信息
     */
    public Observable<LoginModel> getUserInfo() {
        return mApiService.getUserInfo();
    }

    // 客服联系方式（APP)

    public Observable<ServiceContactModel> getServiceContact() {
        return mApiService.getServiceContact();
    }

    // 获取活动数据
    public Observable<ActivityModel> getAcitvityInfo() {
        return mApiService.getAcitvityInfo();
    }

    /**
     * 获取分类
     */
    public Observable<CategoriesModel> getCategories() {
        return mApiService.getCategories();
    }


    //搜索
    public Observable<SearchModel> searchBook(String keyword, String status, String gender, String category, int offset, int page
    ) {
        // Arguments are forwarded in the same order; offset and page are ints, and the filter
        // strings are passed as given, including null or empty.
        return mApiService.searchBook(keyword, status, gender, category, offset, page);
    }

    //首页

    public Observable<HomeModel> getHomeData() {
        // The section list and the count list each have four comma-separated entries, read in
        // order as carousel 6, weekly_hot_list 6, recommend_list 6 and trending_list 10; add or
        // remove a section in both strings together.
        return mApiService.getHomeData("carousel,weekly_hot_list,recommend_list,trending_list", "6,6,6,10");
    }

    /**
     * 获取打赏列表
     */
    public Observable<RewardModel> getRewardList(String novel_id, int offset, int page) {
        return mApiService.getRewardList(novel_id, offset, page);
    }

    /**
     * 获取礼物列表
     */
    public Observable<GiftModel> getGifts() {
        return mApiService.getGifts();
    }

    /**
     * 打赏
     */
    public Call<Reward_DataModel> rewardGift(String id, int gift_id) {
        // Only gift_id goes in the body; the id travels as a separate argument to rewardGift.
        RewardRequestModel bodyModel = new RewardRequestModel();
        bodyModel.gift_id = gift_id;
        return mApiService.rewardGift(id, bodyModel);
    }

    /**
     * 获取订单信息
     */
    public Call<OrderModel> getOrderInfo(String product_id, String payment_gateway, String from_article_id) {
        // Parameters arrive as product, gateway, article, but each is copied by name, so a caller
        // swapping the first two would send a gateway as the product id.
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.payment_gateway = payment_gateway;
        orderRequest.product_id = product_id;
        orderRequest.from_article_id = from_article_id;
        return mApiService.getOrderInfo(orderRequest);
    }

    /**
     * 签到
     */
    public Observable<SignModel> sign() {
        return mApiService.sign();
    }

    /**
     * 阅读内容
     */
    public Call<ChapterModel> getChapterRead(String id) {
        // Returns a Call rather than an Observable, so the caller chooses whether the chapter is
        // fetched synchronously or asynchronously.
        return mApiService.getChapterRead(id);
    }


    /**
     * 热门搜索
     */
    public Observable<HotWordModel> getHotWords() {
        return mApiService.getHotWords();
    }

    /**
     * 获取推荐排行榜列表
     */
    public Observable<RankingModel> getRankingList(String type, int offset, int page) {
        return mApiService.getRankingList(type, offset, page);
    }

    /**
     * 书籍列表
     */
    public Observable<BookListModel> getRecommendList(String type, int offset, int page) {
        // Despite the method name, this forwards to getList.
        return mApiService.getList(type, offset, page);
    }

    /**
     * 添加书架
     */
    public Observable<FavoriteModel<Favorite_DataModel>> addBookShelf(String nid) {
        // The id goes through FavoriteRequestModel's constructor; the reply wraps a single entry,
        // unlike the list returned by getBookShelfList.
        FavoriteRequestModel favoriteRequestModel = new FavoriteRequestModel(nid);
        return mApiService.addBookShelf(favoriteRequestModel);
    }

    /**
     * 书架列表
     */
    public Observable<FavoriteModel<List<Favorite_DataModel>>> getBookShelfList(int offset, int page) {
        // offset and page pass straight through; the reply's data is a list of shelf entries.
        return mApiService.getBookShelfList(offset, page);
    }

    /**
     * 获取一本书的详细信息
     */
    public Observable<Response<BookInfoModel>> getBookInfo(String id) {
        // Response here is the generic wrapper from the leon models package, typed with the book
        // info.
        return mApiService.getBookInfo(id);
    }

    /**
     * 删除一本书
     */
    public Call<Void> deleteBookShelf(String id) {
        // Removes one shelf entry by id; batchDeleteFavorite also takes a single string, whose
        // format is set by the caller.
        return mApiService.deleteBookShelf(id);
    }

    /**
     * 批量删除
     */
    public Call<Void> batchDeleteFavorite(String id) {
        return mApiService.batchDeleteFavorite(id);
    }

    /**
     *更新IMEI
     */
    public Call<Void> updateIMEI(String IMEI, String sign) {
        // The IMEI takes the first constructor slot and null the second; updateAndroidID swaps
        // this, so each call carries one identifier plus sign.
        DeviceIdModel deviceIdModel=new DeviceIdModel(IMEI, null, sign);
        return mApiService.updateIMEI(deviceIdModel);
    }

    /**
     * 更新androidId
     */
    public Call<Void> updateAndroidID(String androidId, String sign) {
        DeviceIdModel deviceIdModel=new DeviceIdModel(null,androidId, sign);
        return mApiService.updateAndroidID(deviceIdModel);
    }
}
