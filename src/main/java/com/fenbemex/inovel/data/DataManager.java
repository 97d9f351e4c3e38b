/*
 * Wraps an injected ApiInterface so the rest of the app can reach remote endpoints through one
 * object, and hands out the RxBus, RealmHelper, UserHelper and Context it was built with. Most
 * methods either forward their arguments unchanged, or first copy them into a new request-body
 * model, then return the Observable from mApiService without subscribing to it. Some methods also
 * take a caller's ObservableTransformer: they compose it onto the API observable, subscribe on the
 * io scheduler and deliver on the Android main thread. All other methods leave threading to the
 * caller. No state is kept between calls apart from the five references set in the constructor.
 */
package com.fenbemex.inovel.data;

import android.content.Context;

import com.fenbemex.inovel.common.pay.model.OrderModel;
import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.data.models.ActivityModel;
import com.fenbemex.inovel.data.models.ActivityProductModel;
import com.fenbemex.inovel.data.models.AppUpdateModel;
import com.fenbemex.inovel.data.models.AuthorDetailModel;
import com.fenbemex.inovel.data.models.AuthorModel;
import com.fenbemex.inovel.data.models.BalanceModel;
import com.fenbemex.inovel.data.models.BannerBaseModel;
import com.fenbemex.inovel.data.models.BindingStatusModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.BookTicketItemModel;
import com.fenbemex.inovel.data.models.BookTicketTotalModel;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.CategoriesModel;
import com.fenbemex.inovel.data.models.CheckinRewardModel;
import com.fenbemex.inovel.data.models.ClipboardParamsModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.CommentRequestBody;
import com.fenbemex.inovel.data.models.CommentStatModel;
import com.fenbemex.inovel.data.models.CommunityTopModel;
import com.fenbemex.inovel.data.models.ConsumptionModel;
import com.fenbemex.inovel.data.models.DeviceIdModel;
import com.fenbemex.inovel.data.models.DownLoadModel;
import com.fenbemex.inovel.data.models.DownTypeDataModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.FavoriteRequestModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.data.models.FollowModel;
import com.fenbemex.inovel.data.models.FollowedBody;
import com.fenbemex.inovel.data.models.FreeModel;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.data.models.Gift_IsFreeModel;
import com.fenbemex.inovel.data.models.HomeEntryModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.HotWordModel;
import com.fenbemex.inovel.data.models.IdeaModel;
import com.fenbemex.inovel.data.models.LoginBodyModel;
import com.fenbemex.inovel.data.models.LoginModel;
import com.fenbemex.inovel.data.models.LoginSmsModel;
import com.fenbemex.inovel.data.models.LoginUdIdModel;
import com.fenbemex.inovel.data.models.MarkInfoModel;
import com.fenbemex.inovel.data.models.MarkInfo_DataModel;
import com.fenbemex.inovel.data.models.MarkModel;
import com.fenbemex.inovel.data.models.MessageCompensateModel;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.data.models.MinePublishModel;
import com.fenbemex.inovel.data.models.OrderRequest;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.data.models.ParagraphsStatsModel;
import com.fenbemex.inovel.data.models.PersonalInfoModel;
import com.fenbemex.inovel.data.models.PersonalNumModel;
import com.fenbemex.inovel.data.models.PhoneBindingModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.RankingModel;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;
import com.fenbemex.inovel.data.models.RechargeConfigModel;
import com.fenbemex.inovel.data.models.RechargeHistoryModel;
import com.fenbemex.inovel.data.models.RechargeModel;
import com.fenbemex.inovel.data.models.RedDotModel;
import com.fenbemex.inovel.data.models.ReplyCommentBody;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.RewardModel;
import com.fenbemex.inovel.data.models.RewardRequestModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.data.models.SearchAutoCompleteModel;
import com.fenbemex.inovel.data.models.SearchModel;
import com.fenbemex.inovel.data.models.ServiceContactModel;
import com.fenbemex.inovel.data.models.SigninModel;
import com.fenbemex.inovel.data.models.SmsCodeModel;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.data.models.SplashBaseModel;
import com.fenbemex.inovel.data.models.TaskListModel;
import com.fenbemex.inovel.data.models.TaskStatusModel;
import com.fenbemex.inovel.data.models.TopicsModel;
import com.fenbemex.inovel.data.models.TopicsRequestBody;
import com.fenbemex.inovel.data.models.TraceModel;
import com.fenbemex.inovel.data.models.UnlockChapterModel;
import com.fenbemex.inovel.data.models.UploadKeyModel;
import com.fenbemex.inovel.data.models.UploadTokenModel;
import com.fenbemex.inovel.data.net.api.ApiInterface;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.model.ChapterModel;
import com.fenbemex.inovel.read.model.Down_RuleModel;
import com.fenbemex.inovel.read.model.Font_DataModel;
import com.fenbemex.inovel.read.model.Sign_DataModel;
import com.fenbemex.inovel.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataManager {
    /**
     * Source of every Observable returned below. Each request method reads it, so it must be set
     * before any of them is called.
     */
    ApiInterface mApiService;
    /**
     * Only stored and handed out by getRxBus. No method here posts to the bus or reads from it.
     */
    RxBus mBus;
    /**
     * Stored with the RealmObject type argument, although the constructor accepts a raw
     * RealmHelper and getRealmHelper returns it raw. Callers therefore get a raw-typed reference.
     * This class makes no Realm calls itself.
     */
    RealmHelper<RealmObject> mRealmHelper;
    /**
     * Read by isLogin and otherwise only exposed through getUserHelper.
     */
    UserHelper mUserHelper;
    /**
     * Only stored and returned by getContext. No request method here uses it.
     */
    Context mContext;

    public RealmHelper getRealmHelper() {
        // The return type is raw, so a caller that needs the element type has to cast.
        return mRealmHelper;
    }

    public UserHelper getUserHelper() {
        return mUserHelper;
    }

    public RxBus getRxBus() {
        return mBus;
    }

    public DataManager(Context context, ApiInterface apiInterface, RxBus bus,
                       RealmHelper realmHelper, UserHelper userHelper) {
        // Assigns the five collaborators with no null checks. A null argument only shows up later,
        // when a method dereferences that field; for example, isLogin with a null UserHelper
        // throws a NullPointerException.
        mContext = context;
        mApiService = apiInterface;
        mBus = bus;
        mRealmHelper = realmHelper;
        mUserHelper = userHelper;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * @param phone 电话
     * @param use   use：login注册时候，forget_password忘记密码时候
     * @return
     */
    public Observable<Void> getSmsCode(String phone, String use) {
        // A new SmsCodeModel is built on each call and both values are copied in unchanged. No
        // format check is done on phone or use before the body goes to mApiService.
        SmsCodeModel smsCodeModel = new SmsCodeModel();
        smsCodeModel.phone = phone;
        smsCodeModel.use = use;
        return mApiService.getSmsCode(smsCodeModel);
    }

    /**
     * 分类列表
     *
     * @param cateId
     * @param page
     * @param pageSize
     * @param sort
     * @return
     */
    public Observable<CateModel> getCateModel(String cateId, int page, int pageSize, String sort) {
        // Forwards all four arguments in the same order. A page of 0 or a negative pageSize
        // reaches the API unchanged, because nothing here checks ranges.
        return mApiService.getCateModel(cateId, page, pageSize, sort);
    }

    /**
     * 是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // Answers from UserHelper alone, without any request to mApiService.
        return mUserHelper.isLogin();
    }

    public Observable<LoginModel> getLoginModel(String phone, String code) {
        // Builds the SMS login body with phone and code only and leaves token unset. getLoginToken
        // fills the same model type with a token as well and calls a different API method.
        LoginSmsModel loginSmsModel = new LoginSmsModel();
        loginSmsModel.phone = phone;
        loginSmsModel.code = code;
        return mApiService.getLoginModel(loginSmsModel);
    }

    public Observable<LoginModel> getLoginToken(String phone, String code, String token) {
        // Same body as getLoginModel plus token, sent through the API's getLoginToken instead of
        // getLoginModel.
        LoginSmsModel loginSmsModel = new LoginSmsModel();
        loginSmsModel.phone = phone;
        loginSmsModel.code = code;
        loginSmsModel.token = token;
        return mApiService.getLoginToken(loginSmsModel);
    }

    public Observable<LoginModel> getLoginUdId(String udid) {
        // Sends only the udid in a LoginUdIdModel. No phone or code is part of this login request.
        LoginUdIdModel loginUdIdModel = new LoginUdIdModel();
        loginUdIdModel.udid = udid;
        return mApiService.getLoginUdId(loginUdIdModel);
    }

    public Observable<Void> getPhoneBinding(String phone, String code,Boolean force) {
        // force is a boxed Boolean and is copied as is. A caller may pass null, and the body then
        // holds null rather than false.
        PhoneBindingModel phoneBindingModel = new PhoneBindingModel();
        phoneBindingModel.phone = phone;
        phoneBindingModel.code = code;
        phoneBindingModel.force = force;
        return mApiService.getPhoneBinding(phoneBindingModel);
    }

    public Observable<LoginModel> getLoginSocialite(String driver,
            String client_id,
            String uid,
            String access_token,
            String openid) {
        // Copies the five social-login values into one LoginBodyModel, field for field. Nothing
        // here checks which values a given driver needs, so any of them can arrive as null.
        LoginBodyModel loginBodyModel = new LoginBodyModel();
        loginBodyModel.driver = driver;
        loginBodyModel.client_id = client_id;
        loginBodyModel.uid = uid;
        loginBodyModel.access_token = access_token;
        loginBodyModel.openid = openid;
        return mApiService.getLoginSocialite(loginBodyModel);
    }

    public Observable<RechargeModel> getProducts() {
        return mApiService.getProducts();
    }

    public Observable<ActivityProductModel> getActivityProducts(String activityId) {
        // activityId is passed straight through. The product list for an activity comes from a
        // different API method than getProducts.
        return mApiService.getActivityProducts(activityId);
    }

    public Observable<FreeModel> getFreeData(String id, int page, int pageSize) {
        // Fills the first three parameters of the API call with empty strings and forwards only
        // id, page and pageSize. Callers cannot set those three values through this wrapper.
        return mApiService.getFreeData("", "", "", id, page, pageSize);
    }

    public Observable<Void> logout() {
        // Returns the logout observable without touching UserHelper or Realm. Any local cleanup
        // after logout has to be done by the caller.
        return mApiService.logout();
    }

    public Observable<ConsumptionModel> getConsumptionHistory(int page, int pageSize) {
        // The three history methods page with page and pageSize. Most comment and community
        // methods further down use offset and limit instead, so pass the style the method names.
        return mApiService.getConsumptionHistory(page, pageSize);
    }

    public Observable<Response<List<Reward_DataModel>>> getRewardHistory(int page, int pageSize) {
        return mApiService.getRewardHistory(page, pageSize);
    }

    public Observable<RechargeHistoryModel> getRechargeHistory(int page, int pageSize) {
        return mApiService.getRechargeHistory(page, pageSize);
    }

    public Observable<BalanceModel> getBalance() {
        return mApiService.getBalance();
    }

    public Observable<AppUpdateModel> chekUpdate() {
        return mApiService.chekUpdate();
    }

    public Observable<MarkInfoModel> getMarks(String id) {
        // Returns the same MarkInfoModel type as getBookMarkInfo, but through the separate
        // getMarks API method.
        return mApiService.getMarks(id);
    }

    public Observable<MarkModel> getBookMarks(int page, int pageSize) {
        // Pages over bookmarks with page and pageSize and no book id. getMarkList, by contrast, is
        // scoped to one id.
        return mApiService.getBookMarks(page, pageSize);
    }

    /**
     * 用户信息
     *
     * @return
     */
    public Observable<LoginModel> getUserInfo() {
        // Emits a LoginModel, the same type the login methods return, so user data arrives in the
        // same shape as after a login.
        return mApiService.getUserInfo();
    }

    public Observable<ServiceContactModel> getServiceContact() {
        return mApiService.getServiceContact();
    }

    /**
     * 活动
     *
     * @return
     */
    public Observable<ActivityModel> getAcitvityInfo() {
        // Takes no arguments and forwards to the API method of the same spelling.
        return mApiService.getAcitvityInfo();
    }

    /**
     * 更新检查
     *
     * @return
     */
    public Observable<RedDotModel> getUpdateChecks(String type_ids) {
        // Forwards type_ids untouched to the API's getRedDot, not to a method named after this
        // wrapper; look there when tracing this call.
        return mApiService.getRedDot(type_ids);
    }

    public Observable<CategoriesModel> getCategories() {
        return mApiService.getCategories();
    }

    public Observable<SearchModel> searchBook(String keyword, String sort, String filter, String type, int page, int pageSize) {
        // All six search parameters are forwarded in order. filter and type are free strings and
        // are not checked against any set of values here.
        return mApiService.searchBook(keyword, sort, filter, type, page, pageSize);
    }

    public Observable<Response<List<SearchAutoCompleteModel>>> searchAutoComplete(String keyword) {
        // The keyword is sent as given. No trimming or minimum length is enforced, so an empty
        // keyword reaches the API unchanged.
        return mApiService.searchAutoComplete(keyword);
    }

    public Observable<Response<List<BookInfoModel>>> couponNovelList(int page) {
        return mApiService.couponNovelList(page);
    }

    public Observable<Response<BookInfoModel>> couponNovelReward(String articleId) {
        // articleId is the only input. The reply wraps a single BookInfoModel, while
        // couponNovelList returns a list of them.
        return mApiService.couponNovelReward(articleId);
    }

    public Observable<HomeModel> getHomeData(String id, String offset, String pageSize) {
        // Takes offset and pageSize as Strings and forwards them unconverted. getHomeLoadMore, by
        // contrast, takes an int page.
        return mApiService.getHomeData(id, offset, pageSize);
    }

    public Observable<Response<List<HomeModel>>> getHome(String id) {
        // Returns the home section list for id in one response. getHomeLoadMore returns the same
        // list type but also takes a page number.
        return mApiService.getHome(id);
    }

    public Observable<Response<List<HomeModel>>> getHomeLoadMore(int page, String id) {
        return mApiService.getHomeLoadMore(page, id);
    }

    public Observable<RewardModel> getRewardList(String articleId, int page, int pageSize) {
        // getRewardList, getRewardBillBoard and getTippers all return RewardModel. Only
        // getRewardBillBoard takes an int type in place of paging arguments.
        return mApiService.getRewardList(articleId, page, pageSize);
    }

    public Observable<RewardModel> getRewardBillBoard(String articleId, int type) {
        return mApiService.getRewardBillBoard(articleId, type);
    }

    public Observable<RewardModel> getTippers(String articleId, int page, int pageSize) {
        return mApiService.getTippers(articleId, page, pageSize);
    }

    public Observable<GiftModel> getGifts(int id) {
        return mApiService.getGifts(id);
    }

    public Observable<Gift_IsFreeModel> getGiftIsFree(int gift_id) {
        // The gift id is an int here, matching getGifts and the gift_id field set in rewardGift.
        return mApiService.getGiftIsFree(gift_id);
    }

    public Observable<Response<List<Reward_DataModel>>> rewardGift(String articleId, int gift_id, int amount, int mode, ObservableTransformer mSuccessFailedTransformer) {
        // Only gift_id, amount and mode go into the request body. articleId is passed to the API's
        // rewardGift as a separate argument.
        RewardRequestModel rewardRequestModel = new RewardRequestModel();
        rewardRequestModel.gift_id = gift_id;
        rewardRequestModel.amount = amount;
        rewardRequestModel.mode = mode;
        // The caller's transformer is composed first, so its operators sit upstream of observeOn
        // and are not moved to the main thread by it. subscribeOn(Schedulers.io()) starts the
        // subscription on the io scheduler. Only what the final subscriber receives is switched to
        // the main thread.
        return mApiService.rewardGift(articleId, rewardRequestModel).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OrderModel> getOrderInfo(String product_id, String payment_gateway, String from_article_id) {
        // The three order fields are assigned in a different order from the parameter list. The
        // order of assignment has no effect on the body; only the values matter.
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.payment_gateway = payment_gateway;
        orderRequest.product_id = product_id;
        orderRequest.from_article_id = from_article_id;
        return mApiService.getOrderInfo(orderRequest);
    }

    public Observable<Response<Sign_DataModel>> sign() {
        return mApiService.sign();
    }

    public Observable<ChapterModel> getChapterRead(String index, String type, String format,
                                                   ObservableTransformer mChapterTransformer) {
        // This overload composes the caller's transformer and fixes threading to io and the main
        // thread. The three-argument overload below returns the bare API observable instead.
        return mApiService.getChapterRead(index, type, format).compose(mChapterTransformer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChapterModel> getChapterRead(String index, String type, String format) {
        // Same API call with no transformer and no schedulers. Threading here depends on the
        // caller and on mApiService.
        return mApiService.getChapterRead(index, type, format);
    }

    public Observable<HotWordModel> getHotWords() {
        return mApiService.getHotWords();
    }

    public Observable<RankingModel> getRankingList(String id, int page, int pageSize) {
        // Two overloads share this name and reach different API methods by argument count. This
        // one has no period; the next adds a period string between id and page.
        return mApiService.getRankingList(id, page, pageSize);
    }

    public Observable<RankingModel> getRankingList(String id, String period, int page, int pageSize) {
        return mApiService.getRankingList(id, period, page, pageSize);
    }

    /**
     * stickyType  默认为0、置顶为1
     *
     * @param id
     * @param stickyType
     * @return
     */
    public Observable<BookListModel> getRecommendList(String id, int page, int pageSize, String stickyType) {
        // Calls the API's getList, the same method getFindList uses. This wrapper forwards the
        // caller's stickyType, while getFindList always sends an empty string in that position.
        return mApiService.getList(id, page, pageSize, stickyType);
    }

    /**
     * 杂志刊首页推荐更多精彩
     */
    public Observable<BookListModel> getHomeMoreList(String id, int page, int pageSize,
                                                     String sticky) {
        // Uses the separate getHomeMore API method and forwards sticky as given.
        return mApiService.getHomeMore(id, page, pageSize, sticky);
    }

    public Observable<BookListModel> getFindList(String id, int page, int pageSize) {
        return mApiService.getList(id, page, pageSize, "");
    }

    public Observable<FavoriteModel<Favorite_DataModel>> addBookShelf(String
                                                                              articleId, String type) {
        // Wraps articleId and type in a new FavoriteRequestModel through its two-argument
        // constructor. The reply is a FavoriteModel around a single Favorite_DataModel, while
        // getBookShelfList returns the list form.
        return mApiService.addBookShelf(new FavoriteRequestModel(articleId, type));
    }

    public Observable<FavoriteModel<List<Favorite_DataModel>>> getBookShelfList(int page, int
            pageSize) {
        return mApiService.getBookShelfList(page, pageSize);
    }

    public Observable<Response<BookInfoModel>> getBookInfo(String
                                                                   articleId, String type) {
        return mApiService.getBookInfo(articleId, type);
    }

    public Observable<Void> deleteBookShelf(String articleId) {
        // Removes one entry by articleId. batchDeleteFavorite instead takes a string of favorite
        // ids and also applies the transformer and schedulers, so the two identify entries by
        // different ids.
        return mApiService.deleteBookShelf(articleId);
    }

    public Observable<Void> batchDeleteFavorite(String favoriteIDs, ObservableTransformer mSuccessFailedTransformer) {
        // Same compose-then-schedulers chain as rewardGift, so subscribers get the result on the
        // main thread.
        return mApiService.batchDeleteFavorite(favoriteIDs).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> updateIMEI(String imei, String udid) {
        // The three-argument DeviceIdModel constructor gets imei first and null second.
        // updateAndroidID fills the same constructor the other way round, so each request carries
        // only one of the two device identifiers, plus udid.
        DeviceIdModel deviceIdModel = new DeviceIdModel(imei, null, udid);
        return mApiService.updateIMEI(deviceIdModel);
    }

    public Observable<Void> updateAndroidID(String androidID, String udid) {
        DeviceIdModel deviceIdModel = new DeviceIdModel(null, androidID, udid);
        // Goes to the separate updateAndroidID API method, even though the body type is shared
        // with updateIMEI.
        return mApiService.updateAndroidID(deviceIdModel);
    }

    public Observable<CateModel> getCategory(String name, int page, int pageSize) {
        // Looks categories up by name and has no sort argument. getCateModel instead takes a
        // category id and a sort string.
        return mApiService.getCategory(name, page, pageSize);
    }

    public Observable<Response<List<ReadHistory_DataModel>>> getReadHistory(int page, int pageSize) {
        return mApiService.getReadHistory(page, pageSize);
    }

    public Observable<Void> deleteReadHistory(String ids, ObservableTransformer mSuccessFailedTransformer) {
        // All ids travel in one string, forwarded unchanged. No joining or splitting happens here.
        return mApiService.deleteReadHistory(ids).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> clearReadHistory(ObservableTransformer mSuccessFailedTransformer) {
        // Takes no ids, unlike deleteReadHistory. The transformer and threading are applied the
        // same way.
        return mApiService.clearReadHistory().compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MarkInfoModel> getBookMarkInfo(String articleId) {
        return mApiService.getBookMarkInfo(articleId);
    }

    public Observable<BookListModel> getBestSelling(int page, int pageSize) {
        return mApiService.getBestSelling(page, pageSize);
    }

    public Observable<Void> updateSex(String sex, ObservableTransformer mSuccessFailedTransformer) {
        // A new User is created only as a request body, with just sex set. It is not written to
        // Realm or UserHelper here, so local user data stays unchanged until the caller updates
        // it.
        User user = new User();
        user.setSex(sex);
        return mApiService.updateSex(user).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> updateName(String name, ObservableTransformer mSuccessFailedTransformer) {
        // Same pattern as updateSex: a throwaway User that carries only the nickname.
        User user = new User();
        user.setNickname(name);
        return mApiService.updateName(user).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> updateBirthday(long birthday, ObservableTransformer mSuccessFailedTransformer) {
        User user = new User();
        // The long is turned into its decimal text, so 1234567890 becomes the string 1234567890.
        // The value is not converted to any other unit.
        user.setBirthday(String.valueOf(birthday));
        return mApiService.updateBirthday(user).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<String>> updateAvatar(File file, ObservableTransformer mSuccessFailedTransformer) {
        // The body is built from the File itself, so OkHttp reads the file when the request is
        // written, not at this point. The file must still exist by then.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named file, and the filename sent is only the last path segment. For
        // example, a File for /cache/head.jpg is sent as head.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The Response<String> reply passes through the caller's transformer before the switch to
        // the main thread.
        return mApiService.updateAvatar(body).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<List<MarkInfo_DataModel>>> getMarkList(String id, int page, int pageSize) {
        // Paged mark list for one id, using page and pageSize.
        return mApiService.getMarkList(id, page, pageSize);
    }

    public Observable<Void> deleteMark(String ids, ObservableTransformer mSuccessFailedTransformer) {
        return mApiService.deleteMark(ids).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> saveMark(String alias_id, String article_id) {
        // Reuses the list item type MarkInfo_DataModel as the request body. Note that the
        // parameter order is alias_id first, then article_id.
        MarkInfo_DataModel markInfo_dataModel = new MarkInfo_DataModel();
        markInfo_dataModel.article_id = article_id;
        markInfo_dataModel.alias_id = alias_id;
        return mApiService.saveMark(markInfo_dataModel);
    }

    public Observable<RechargeModel> getVip(String vip) {
        // Always sends the literal all as the second API argument. This wrapper cannot request any
        // other value for it.
        return mApiService.getVip(vip, "all");
    }

    public Observable<BookListModel> getRelated(String id, int page, int pageSize) {
        return mApiService.getRelated(id, page, pageSize);
    }

    public Observable<BookListModel> getLikeBook(String id, int page) {
        // Takes only id and page, with no page size, unlike getRelated.
        return mApiService.getLikebook(id, page);
    }

    public Observable<Response<Cate_DataModel>> getLateCatelog(String sid) {
        return mApiService.getLateCatelog(sid);
    }

    public Observable<Response<String>> getReadlogsCount() {
        return mApiService.getReadlogsCount();
    }

    public Observable<Void> isFavorite(String articleId, ObservableTransformer mSuccessFailedTransformer) {
        return mApiService.isFavorite(articleId).compose(mSuccessFailedTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<List<BookInfoModel>>> getHeavyRecommend(String sid) {
        return mApiService.getHeavyRecommend(sid);
    }

    public Observable<Void> updateReadlogs(String articleId, String aliasId) {
        // Builds a ReadHistory_DataModel with only article_id and alias_id set, reusing the
        // history list item type as the update body.
        ReadHistory_DataModel readHistory_dataModel = new ReadHistory_DataModel();
        readHistory_dataModel.article_id = articleId;
        readHistory_dataModel.alias_id = aliasId;
        return mApiService.updateReadlogs(readHistory_dataModel);
    }

    public Observable<Response<CheckinRewardModel>> getCheckinReward() {
        return mApiService.getCheckinReward();
    }

    public Observable<Response<SigninModel>> getCheckinStatus() {
        // getCheckinReward and getCheckinStatus take no arguments. The status comes back as a
        // SigninModel, while sign() above returns a Sign_DataModel from a different API method.
        return mApiService.getCheckinStatus();
    }

    public Observable<Response<CommentStatModel>> getCommentStatus(String articleId) {
        return mApiService.getCommentStatus(articleId);
    }


    public Observable<Response<List<CommentModel>>> getComments(String articleId, String sort, int offset, int limit) {
        return mApiService.getComments(articleId, sort, offset, limit);
    }

    public Observable<Response<CommentModel>> postComment(String articleId, String content, float stars) {
        // Only content and star are set. The float stars argument goes into the field named star.
        CommentRequestBody commentRequestBody = new CommentRequestBody();
        commentRequestBody.content = content;
        commentRequestBody.star= stars;
        return mApiService.postComment(articleId, commentRequestBody);
    }

    public Observable<Response<CommentModel>> replyComment(String articleId, String commentId,String content) {
        // Reuses CommentRequestBody without setting star, so that field keeps the model's default.
        // The comment being answered is identified by commentId, outside the body.
        CommentRequestBody commentRequestBody = new CommentRequestBody();
        commentRequestBody.content = content;
        return mApiService.replyComment(articleId,commentId, commentRequestBody);
    }

    public Observable<Void> like(String articleId, String commentId) {
        // like and cancleLike are separate API calls with the same two ids. This class keeps no
        // like state, so the caller must track which one to send.
        return mApiService.like(articleId, commentId);
    }

    public Observable<Void> cancleLike(String articleId, String commentId) {
        return mApiService.cancleLike(articleId, commentId);
    }

    public Observable<Void> replyLike(String articleId,String commentId,String replyId) {
        // The reply-level like pair adds replyId as a third id and otherwise works like the
        // comment-level pair.
        return mApiService.replyLike(articleId,commentId,replyId);
    }

    public Observable<Void> cancleReplyLike(String articleId,String commentId,String replyId) {
        return mApiService.cancleReplyLike(articleId,commentId,replyId);
    }

    public Observable<Response<List<CommentModel>>> getReplys(String articleId,String commentId, int offset, int limit) {
        return mApiService.getReplys(articleId,commentId,offset,limit);
    }

    public Observable<Response<List<SpeciaModel>>> getSpecialList(int offset, int limit, int gender) {
        // gender is forwarded as an int. Any mapping from a user setting to this number is done by
        // the caller.
        return mApiService.getSpecialList(offset, limit, gender);
    }

    public Observable<BookListModel> getSpecialDeatilsList(int specialListId, int offset, int limit) {
        return mApiService.getSpecialDeatilsList(specialListId, offset, limit);
    }

    public Observable<Response<SpeciaModel>> getSpecialInfo(int specialListId) {
        return mApiService.getSpecialInfo(specialListId);
    }

    public Observable<TaskListModel> getTaskList() {
        return mApiService.getTaskList();
    }

    public Observable<Void> updateTaskStatus(String trigger, TaskStatusModel taskStatusModel) {
        // The trigger string and a caller-built TaskStatusModel go straight to the API. Unlike
        // most write methods here, the body is not assembled in this class.
        return mApiService.updateTaskStatus(trigger, taskStatusModel);
    }

    public Observable<Response<List<BookTicketItemModel>>> getBookTicketList(String articleId,int offset, int limit) {
        return mApiService.getBookTicketList(articleId,offset, limit);
    }

    public Observable<BookTicketTotalModel> getBookTicketTotal(String articleId) {
        return mApiService.getBookTicketTotal(articleId);
    }

    public Observable<ChapterModel> downChapterRead(String sid){
        // Takes only sid and returns the same ChapterModel type as getChapterRead, with no
        // transformer or schedulers.
        return mApiService.downChapterRead(sid);
    }

    public Observable<ChapterModel> unlockChapter(String sid, UnlockChapterModel model) {
        // The unlock body is built by the caller and passed through unchanged, together with sid.
        return mApiService.unlockChapter(sid, model);
    }

    public Observable<Response<BookInfoModel>> getRandomBook() {
        return mApiService.getRandomBook();
    }

    public Observable<Response<TopicsModel>> topicsPost(String articleId,String content) {
        // topicsPost and the two-argument commentPost both send a TopicsRequestBody that holds
        // only content. They differ in whether the id passed names an article or a topic, and in
        // the API method called.
        TopicsRequestBody topicsRequestBody=new TopicsRequestBody();
        topicsRequestBody.content=content;
        return mApiService.topicsPost(articleId,topicsRequestBody);
    }

    public  Observable<Response<TopicsModel>> commentPost(String topicId,String content) {
        TopicsRequestBody topicsRequestBody=new TopicsRequestBody();
        topicsRequestBody.content=content;
        return mApiService.commentPost(topicId,topicsRequestBody);
    }

    public Observable<Void> traces(TraceModel traceModel) {
        return mApiService.traces(traceModel);
    }

    public Observable<Response<List<Font_DataModel>>> getFonts() {
        return mApiService.getFonts();
    }

    public Observable<Response<SplashBaseModel>> getSplash() {
        return mApiService.getSplash();
    }

    public Observable<Response<List<DownTypeDataModel>>> getDownTypeData(String sids) {
        // sids is a single string, forwarded as is.
        return mApiService.getDownTypeData(sids);
    }

    public Observable<Response<List<Down_RuleModel>>> getDownRuleData() {
        // Forwards to getRuleData on the API, under a different wrapper name.
        return mApiService.getRuleData();
    }

    public Observable<Void> articlesBuy(String article_id, String unit, String stam) {
        // All three strings, including stam, go through unchanged; no value is computed here.
        return mApiService.articlesBuy(article_id, unit, stam);
    }

    public Observable<Response<RechargeConfigModel>> getRechargeConfig() {
        return mApiService.getRechargeConfig();
    }

    public Observable<BannerBaseModel> getBannerData(String position, int offset, int limit) {
        return mApiService.getBannerData(position, offset, limit);
    }

    public Observable<ClipboardParamsModel> getClipboardParams() {
        return mApiService.getClipboardParams();
    }

    public Observable<Response<DownLoadModel>> getDownLoadUrl(String sid,String aliasId,String index,String level,String timestamp,String sign) {
        // timestamp and sign are supplied by the caller and forwarded untouched. This class
        // neither computes nor checks them.
        return mApiService.getDownLoadUrl(sid,aliasId,index,level,timestamp,sign);
    }

    public Observable<Response<List<FollowModel>>> getFollowList(String memberId,int offset, int limit) {
        // getFollowList and getFansList share parameters and return type and differ only in the
        // API method they call.
        return mApiService.getFollowList(memberId,offset, limit);
    }

    public Observable<Response<List<FollowModel>>> getFansList(String memberId,int offset, int limit) {
        return mApiService.getFansList(memberId,offset, limit);
    }

    public Observable<Response<FollowModel>> getFollowed(String member_id) {
        FollowedBody followedBody=new FollowedBody();
        followedBody.member_id=member_id;
        // Puts member_id in a FollowedBody for the follow request. deleteFollowed, by contrast,
        // identifies the relation by group_id.
        return mApiService.getFollowed(followedBody);
    }

    public Observable<Response> deleteFollowed(String group_id) {
        // Returns the raw Response type, so no payload type is declared for callers.
        return mApiService.deleteFollowed(group_id);
    }

    public Observable<Response<PersonalInfoModel>> getOtherProfile(String id) {
        return mApiService.getOtherProfile(id);
    }

    public Observable<Response<PersonalNumModel>>  getFollowAndFansNum(String id) {
        // Forwards to the API's getPersonalNum.
        return mApiService.getPersonalNum(id);
    }

    public Observable<FavoriteModel<List<Favorite_DataModel>>> getPersonBookShelfList(String memberId, int page, int
            pageSize) {
        // Same return type as getBookShelfList, but scoped to memberId through
        // getPersonalBookShelfList.
        return mApiService.getPersonalBookShelfList(memberId,page, pageSize);
    }

    public Observable<Response<List<IdeaModel>>> getPersonIdeaList(String memberId, int offset, int limit) {
        return mApiService.getPersonalIdeaList(memberId, offset, limit);
    }

    public Observable<Response<List<PostModel>>> getPersonPostList(String memberId, int offset, int limit) {
        return mApiService.getPersonalPostList(memberId, offset, limit);
    }

    public Observable<Response<List<CommunityTopModel>>>  getPostTopicList() {
        return mApiService.getPostTopicList();
    }

    public Observable<Response<List<PostModel>>>  getPostFollowList(String offset ,int limit) {
        // offset is a String here, unlike the int offset of most other paged calls, and is
        // forwarded without parsing. The same holds for getPostRecommondList and
        // getPostsTopicList.
        return mApiService.getPostFollowList(offset,limit);
    }

    public Observable<Response<List<PostModel>>>  getPostRecommondList(String offset,int limit) {
        return mApiService.getPostRecommondList(offset,limit);
    }

    public Observable<Response<List<PostModel>>>  getPostsTopicList(String topicId, String offset,int limit  ) {
        return mApiService.getPostsTopicList(topicId,offset,limit);
    }

    public Observable<Response>  getPostsZan(String id) {
        // Liking and unliking a post are two calls on the same id. As with the comment like
        // methods, no state is kept here.
        return mApiService.getPostsZan(id);
    }

    public Observable<Response>  cancelPostsZan(String id) {
        return mApiService.cancelPostsZan(id);
    }

    public Observable<Response<ParagraphsModel>> commentParagraphs(String id,String start_para_id,String content) {
        TopicsRequestBody topicsRequestBody=new TopicsRequestBody();
        topicsRequestBody.content=content;
        // The paragraph comment reuses TopicsRequestBody with only content set. id and
        // start_para_id travel as separate API arguments.
        return mApiService.commentParagraphs(id,start_para_id, topicsRequestBody);
    }

    public Observable<Response<List<ParagraphsStatsModel>>>  getParagraphsState(String id ) {
        return mApiService.getParagraphsState(id);
    }

    public Observable<Response<List<ParagraphsModel>>>  getParagraphsList(String id,String startParaId,int startMemberId,int limit) {
        // startParaId is a String while startMemberId is an int. Both are forwarded in the given
        // order, together with limit.
        return mApiService.getParagraphsList(id,startParaId,startMemberId,limit);
    }

    public Observable<Response<List<PostModel>>>  getPostCommentList(String postId,String sort,int offset) {
        // No limit is passed, only sort and offset, to the API's getPostComments.
        return mApiService.getPostComments(postId,sort,offset);
    }

    public Observable<Response<PostModel>> getPost(String postId) {
        return mApiService.getPost(postId);
    }

    public Observable<Response<List<PostModel>>>  getPostCommentReplyList(String postId,String replyId,int offset) {
        // Forwards to getPostReplyComments with an offset and no limit.
        return mApiService.getPostReplyComments(postId,replyId,offset);
    }

    public Observable<Response> getPostCommentZan(String id) {
        return mApiService.getPostCommentZan(id);
    }

    public Observable<Response>  cancelPostCommentZan(String id) {
        return mApiService.cancelPostCommentZan(id);
    }

    public Observable<Response>  reportPost(String id) {
        // reportPost and reportComment send only an id; no reason text is included.
        return mApiService.reportPost(id);
    }

    public Observable<Response>  reportComment(String id) {
        return mApiService.reportComment(id);
    }

    public Observable<Response> publishPost(String id, String content, String[] image_urls) {
        TopicsRequestBody topicsRequestBody=new TopicsRequestBody();
        topicsRequestBody.content=content;
        // The caller's image_urls array is stored by reference. Changes made to that array before
        // the body is serialized change what is sent.
        topicsRequestBody.image_urls=image_urls;
        return mApiService.publishPost(id,topicsRequestBody);
    }

    public Observable<Response<PostModel>> commentPost(String postId, String content,  String[] image_urls) {
        // This commentPost overload sends a ReplyCommentBody with content and image URLs but no
        // reply_id. replyComment below sets reply_id on the same body type.
        ReplyCommentBody replyCommentBody=new ReplyCommentBody();
        replyCommentBody.content=content;
        replyCommentBody.image_urls=image_urls;
        return mApiService.commentPost(postId,replyCommentBody);
    }

    public Observable<Response<PostModel>> replyComment(String postId, String reply_id, String content,String[] image_urls) {
        ReplyCommentBody replyCommentBody=new ReplyCommentBody();
        replyCommentBody.reply_id=reply_id;
        replyCommentBody.content=content;
        replyCommentBody.image_urls=image_urls;
        // Reaches the two-argument replyComment on the API. That is a different method from the
        // three-argument one used by the article-level replyComment above.
        return mApiService.replyComment(postId,replyCommentBody);
    }

    public Observable<Response<List<MinePublishModel>>> getMineReceive(int type ,String offset ,int limit,String postType) {
        // getMineReceive and getMinePublish have identical parameters: type is an int, postType a
        // String, and offset is also a String.
        return mApiService.getMineReceive(type,offset,limit,postType);
    }

    public Observable<Response<List<MinePublishModel>>> getMinePublish(int type ,String offset,int limit,String postType) {
        return mApiService.getMinePublish(type,offset,limit,postType);
    }

    public Observable<Response<BindingStatusModel>>  getPhoneBinding(String mobile) {
        // Overloads getPhoneBinding by argument count. This one sends only a mobile number through
        // getBindingCheck, while the three-argument version sends a PhoneBindingModel to a
        // different API method.
        return mApiService.getBindingCheck(mobile);
    }

    public Observable<Response> deletePublishPost(String id) {
        return mApiService.deletePublishPost(id);
    }

    public Observable<Response<String>> getMineCommunityMsgCount(String type) {
        // type is forwarded as is, and the count comes back as a String inside Response.
        return mApiService.getMineCommunityMsgCount(type);
    }

    public Observable<Response<List<AuthorModel>>> getAuthorInterview() {
        return mApiService.getAuthorInterview();
    }

    public Observable<Response<AuthorDetailModel>> getAuthorDetail(String id) {
        return mApiService.getAuthorDetail(id);
    }

    public Observable<FreeModel> getNovelListData(String id ,String offset,int page,int page_size ) {
        // Takes both an offset string and a page number and forwards both. This class does not
        // reconcile the two.
        return mApiService.getNovelListData(id, offset, page, page_size);
    }

    public Observable<Response<HomeEntryModel>> getHomeEntrys() {
        return mApiService.getHomeEntrys();
    }

    public Observable<Response<List<MessageItemModel>>> getNotifications(String type,int page) {
        // getNotifications and getNewstNotifications share arguments and return type and reach
        // separate API methods.
        return mApiService.getNotifications(type,page);
    }

    public Observable<Response<List<MessageItemModel>>> getNewstNotifications(String type,int page) {
        return mApiService.getNewstNotifications(type,page);
    }

    public Observable<Response<MessageCompensateModel>> getCompensate(String id) {
        return mApiService.getCompensate(id);
    }

    public Observable<Response> replyMineMsg(String id,String content) {
        // Only content is set on the ReplyCommentBody; reply_id and image_urls keep the model
        // defaults.
        ReplyCommentBody replyCommentBody=new ReplyCommentBody();
        replyCommentBody.content=content;
        return mApiService.replyMineMsg(id,replyCommentBody);
    }

    public Observable<Response<List<UploadKeyModel>>> uploadTokens(UploadTokenModel uploadTokenModel) {
        // The caller builds the UploadTokenModel, and the reply is a list of UploadKeyModel
        // entries.
        return mApiService.uploadTokens(uploadTokenModel);
    }
}
