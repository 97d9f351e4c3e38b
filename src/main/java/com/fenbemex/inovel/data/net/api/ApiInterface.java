/*
 * Declares the backend's HTTP endpoints for Retrofit, covering books, reading, comments, the
 * forum, payments, login and messages. Retrofit turns each annotated method into one request whose
 * relative path is resolved against BASE_URL; @Path values fill the braces, @Query values become
 * URL parameters, and @Body objects are serialized by whatever converter the Retrofit instance
 * uses. Results come back as RxJava 2 Observables, so no request goes out until a caller
 * subscribes, and each subscription sends a new request. The interface holds no state apart from
 * BASE_URL and enforces no call order; sequencing such as fetching a login result before profile
 * calls is left to callers.
 */
package com.fenbemex.inovel.data.net.api;

import com.fenbemex.inovel.common.pay.model.OrderModel;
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
import com.fenbemex.inovel.read.model.ChapterModel;
import com.fenbemex.inovel.read.model.Down_RuleModel;
import com.fenbemex.inovel.read.model.Font_DataModel;
import com.fenbemex.inovel.read.model.Sign_DataModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Some endpoints return a Response<T> envelope and others return a bare model, so callers must
 * unwrap according to the declared type rather than assume one shape. Lists use two paging styles:
 * offset paging through start and limit, and cursor paging through last_seen and limit, which the
 * forum and message lists use. Several paths, such as lists/{id}, products, my/profile and
 * forum/posts/{post_id}/comments, are declared by more than one method; they differ only in the
 * parameters they send or in the model the reply is parsed into. Because every return type is
 * Observable, the Retrofit instance that creates this interface needs an RxJava 2 call adapter
 * registered.
 */
public interface ApiInterface {
	/**
	 * An interface field is implicitly static and final, and this one is not a compile-time
	 * constant, so ApiHelper.getMainHost() runs once, when the interface is first initialized.
	 * Later changes to the host therefore do not reach this value. The appended slash matters
	 * because Retrofit rejects a base URL whose path does not end in one, and it keeps any path
	 * already in the host as a directory, so relative paths such as layouts resolve beneath it. If
	 * the host came back null, Java string concatenation would yield the text null followed by the
	 * slash.
	 */
	String BASE_URL = ApiHelper.getMainHost() + "/";

	//检测更新
	@GET("app/latest")
	Observable<AppUpdateModel> chekUpdate();

	//首页配置数据
	@GET("layouts")
	Observable<Response<List<HomeModel>>> getHome(@Query("gender") String gender);

	//加载更多页面数据
	@GET("layouts/store/infinite")
	Observable<Response<List<HomeModel>>> getHomeLoadMore(@Query("times") int times,@Query("gender") String gender);

	//获取首页更多详情数据**
	@GET("layouts/store/{id}")
	Observable<BookListModel> getHomeMore(@Path("id") String id, @Query("start") int start,
										  @Query("limit") int limit,@Query("gender")String gender);

	//获取首页快速入口数据配置**
	@GET("quick_navs")
	Observable<Response<HomeEntryModel>> getHomeEntrys();

	//获取活动页
	@GET("startup/available")
	Observable<ActivityModel> getAcitvityInfo();

	//活动页产品详情
	@GET("products/{pid}")
	Observable<ActivityProductModel> getActivityProducts(@Path("pid") String pid);

	//获取闪屏页
	@GET("splashes/available")
	Observable<Response<SplashBaseModel>> getSplash();

	//首页数据 **
	@GET("lists/batch")
	Observable<HomeModel> getHomeData(@Query("ids") String ids, @Query("limits") String limits,
                                      @Query("gender") String gender);

	//首页轮播图
	@GET("carousel")
	Observable<BannerBaseModel> getBannerData(@Query("gender") String gender, @Query("start") int start,
                                              @Query("limit") int limit);


	//获取热门搜索**
	@GET("search/hotwords")
	Observable<HotWordModel> getHotWords();

	//搜索**
	@GET("search")
	Observable<SearchModel> searchBook(@Query("q") String search, @Query("category") String category,
                                       @Query("gender") String gender, @Query("status") String status,
                                       @Query("start") int start, @Query("limit") int limit);

	//搜索自动补全**
	@GET("novels/auto_completion")
	Observable<Response<List<SearchAutoCompleteModel>>> searchAutoComplete(@Query("q") String key);

	//特别单列页面
	@GET("topics")
	Observable<Response<List<SpeciaModel>>> getSpecialList(@Query("start") int start, @Query("limit") int limit,
                                                           @Query("location") int location);

	//专题页详情数据
	@GET("topics/{id}")
	Observable<Response<SpeciaModel>> getSpecialInfo(@Path("id") int topicId);

	//专题页小说列表
	@GET("topics/{id}/novels")
	Observable<BookListModel> getSpecialDeatilsList(@Path("id") int topicId, @Query("start") int start,
                                                    @Query("limit") int limit);

	//获取某书库的列表页数据 **
	@GET("lists/{id}")
	Observable<BookListModel> getList(@Path("id") String list_id, @Query("start") int start,
                                      @Query("limit") int limit,@Query("gender")String gender);

	//获取排行页面数据 **
	@GET("lists/{id}")
	Observable<RankingModel> getRankingList(@Path("id") String list_id, @Query("gender")String gender,
                                            @Query("start") int start, @Query("limit") int limit);
	/**
	 * Overload of the ranking request above for callers that have no gender filter: it hits the
	 * same lists/{id} path and sends only start and limit. Both overloads, like getList, read the
	 * same path, but here the reply is parsed as a RankingModel rather than a BookListModel.
	 * Retrofit builds the URL parameters in parameter order, so for id "x", start 0 and limit 20
	 * the request is lists/x?start=0&limit=20.
	 */
	@GET("lists/{id}")
	Observable<RankingModel> getRankingList(@Path("id") String list_id, @Query("start") int start,
											@Query("limit") int limit);

	//获取重点推荐的小说 **
	@GET("lists/{id}")
	Observable<Response<List<BookInfoModel>>> getHeavyRecommend(@Path("id") String list_id);


	//获取中部的推送的书籍（畅销书籍） **
	@GET("lists/bestselling")
	Observable<BookListModel> getBestSelling(@Query("start") int start, @Query("limit") int limit);

	//获取单本书的详细信息 **
	@GET("novels/{novel_id}")
	Observable<Response<BookInfoModel>> getBookInfo(@Path("novel_id") String novel_id,@Query("alias_id")String aliasId);

	/**
	 * Takes no arguments and sends the same request every time, so whatever varies between results
	 * comes only from the server. Each new subscription to the returned Observable sends a fresh
	 * request, so re-subscribing asks for another book rather than replaying the last one.
	 */
	@GET("novels/random")
	Observable<Response<BookInfoModel>> getRandomBook();



	//获取小说是否已经被收藏过
	@GET("novels/{id}/favorite")
	Observable<Void> isFavorite(@Path("id") String id);

	//获取小说详情页面的喜欢小说列表
	@GET("novels/{novel_id}/rivals")
	Observable<BookListModel> getLikebook(@Path("novel_id") String novel_id, @Query("limit") int limit);

	//获取小说详情页面的有关小说列表
	@GET("novels/{novel_id}/related")
	Observable<BookListModel> getRelated(@Path("novel_id") String novel_id, @Query("start") int start,
                                         @Query("limit") int limit);

	// 获取一本书的目录 limit 为多少条记录 start 开始索引
	@GET("novels/{novel_id}/catalog")
	Observable<CateModel> getCategory(@Path("novel_id") String id, @Query("start") int start,
                                      @Query("limit") int limit);

	// 获取目录回来的记录
	@GET("novels/catalog/{novel_id}")
	Observable<CateModel> getCateModel(@Path("novel_id") String id, @Query("start") int start,
                                       @Query("limit") int limit, @Query("extra_fields") String options);

	////获取最新章节目录 **
	@GET("novels/{novel_id}/catalog/latest")
	Observable<Response<Cate_DataModel>> getLateCatelog(@Path("novel_id") String novel_id);

	//获取书签列表
	@GET("novels/{novel_id}/bookmarks")
	Observable<MarkInfoModel> getBookMarkInfo(@Path("novel_id") String nid);

	//获取一本书的书签
	@GET("novels/{nid}/bookmarks")
	Observable<MarkInfoModel> getMarks(@Path("nid") String nid);

	//分页获取一本书的书签
	@GET("novels/{nid}/bookmarks")
	Observable<Response<List<MarkInfo_DataModel>>> getMarkList(@Path("nid") String nid, @Query("start") int start,
                                                               @Query("limit") int limit);

	//获取书签列表
	@GET("my/bookmarks")
	Observable<MarkModel> getBookMarks(@Query("start") int start, @Query("limit") int limit);


	//获取阅读章节的接口部分功能 **
	@GET("read/{article_id}")
	Observable<ChapterModel> getChapterRead(@Path("article_id") String article_id,
                                            @Query("alias_id") String aliasId,
                                            @Query("use_welth_coupon") String use_welth_coupon);

	//解锁章节
	@POST("read/{article_id}")
	Observable<ChapterModel> unlockChapter(@Path("article_id") String article_id, @Body UnlockChapterModel model);

	//下载阅读章节
	@GET("articles/{article_id}/download")
	Observable<ChapterModel> downChapterRead(@Path("article_id") String article_id);

	//获取下载列表配置
	@GET("articles/{article_id}/bulk_buy/combinations")
	Observable<Response<List<DownTypeDataModel>>> getDownTypeData(@Path("article_id") String article_id);

	//下载规则说明
	@GET("articles/bulk_buy/rule")
	Observable<Response<List<Down_RuleModel>>> getRuleData();

	//下载章节
	@POST("articles/{article_id}/bulk_buy/{amount}")
	Observable<Void> articlesBuy(@Path("article_id") String article_id, @Path("amount") String amount,
                                 @Query("use_welth_coupon") String use_welth_coupon);

	//获取下架书籍免费部分列表 **
	@GET("search")
	Observable<FreeModel> getFreeData(@Query("q") String q, @Query("category") String category,
                                      @Query("gender") String gender, @Query("status") String status,
                                      @Query("start") int start, @Query("limit") int limit);

	//获取标签
	@GET("categories")
	Observable<CategoriesModel> getCategories();

	//发表评论
	@POST("novels/{novel_id}/comments")
	Observable<Response<CommentModel>> postComment(@Path("novel_id") String novel_id,
                                                    @Body CommentRequestBody model);

	//获取评论状态
	@GET("novels/{novel_id}/comments/stats")
	Observable<Response<CommentStatModel>> getCommentStatus(@Path("novel_id") String novel_id);

	//获取最热评论
	@GET("novels/{novel_id}/comments")
	Observable<Response<List<CommentModel>>> getComments(@Path("novel_id") String novel_id,
                                                         @Query("order") String order,
                                                         @Query("start") int start, @Query("limit") int limit);

	//获取回复列表
	@GET("novels/{novel_id}/comments/{comment_id}/replies")
	Observable<Response<List<CommentModel>>> getReplys(@Path("novel_id") String novel_id,
                                                       @Path("comment_id") String comment_id,
                                                       @Query("start") int start, @Query("limit") int limit);

	//回复评论
	@POST("novels/{novel_id}/comments/{comment_id}/replies")
	Observable<Response<CommentModel>> replyComment(@Path("novel_id") String novel_id,
                                                    @Path("comment_id") String comment_id,
                                                    @Body CommentRequestBody model);

	//喜欢评论
	@PUT("novels/{novel_id}/comments/{comment_id}/like")
	Observable<Void> like(@Path("novel_id") String novel_id, @Path("comment_id") String comment_id);

	//取消喜欢评论
	@DELETE("novels/{novel_id}/comments/{comment_id}/like")
	Observable<Void> cancleLike(@Path("novel_id") String novel_id, @Path("comment_id") String comment_id);

	//喜欢回复
	@PUT("novels/{novel_id}/comments/{comment_id}/replies/{reply_id}/like")
	Observable<Void> replyLike(@Path("novel_id") String novel_id, @Path("comment_id") String comment_id,
                               @Path("reply_id") String reply_id);

	//取消喜欢回复
	@DELETE("novels/{novel_id}/comments/{comment_id}/replies/{reply_id}/like")
	Observable<Void> cancleReplyLike(@Path("novel_id") String novel_id, @Path("comment_id") String comment_id,
                                     @Path("reply_id") String reply_id);

	//获取礼物列表
	@GET("tips/gifts")
	Observable<GiftModel> getGifts(@Query("include_vip") int include_vip);

	//获取小说的礼物总列表
	@GET("novels/{nid}/tips")
	Observable<RewardModel> getRewardList(@Path("nid") String novel_id, @Query("start") int start,
                                          @Query("limit") int limit);

	//获取打赏榜
	@GET("novels/{novel_id}/tippers/top/{num}")
	Observable<RewardModel> getRewardBillBoard(@Path("novel_id") String novel_id, @Path("num") int num);

	//获取打赏榜
	@GET("novels/{nid}/tippers")
	Observable<RewardModel> getTippers(@Path("nid") String novel_id, @Query("start") int start, @Query("limit") int limit);

	//获取我的打赏记录
	@GET("my/tips")
	Observable<Response<List<Reward_DataModel>>> getRewardHistory(@Query("start") int start, @Query("limit") int limit);

	//签到
	@POST("checkin")
	Observable<Response<Sign_DataModel>> sign();

	//活动
	@GET("my/tasks")
	Observable<TaskListModel> getTaskList();

	//认证任务
	@PATCH("my/tasks/{task_id}")
	Observable<Void> updateTaskStatus(@Path("task_id") String taskId, @Body TaskStatusModel model);

	//移除书架
	@DELETE("favorites")
	Observable<Void> deleteBookShelf(@Query("nid") String nid);

	//加入书架
	@POST("favorites")
	Observable<FavoriteModel<Favorite_DataModel>> addBookShelf(@Body FavoriteRequestModel model);

	//获取书架列表
	@GET("favorites")
	Observable<FavoriteModel<List<Favorite_DataModel>>> getBookShelfList(@Query("start") int start,
                                                                         @Query("limit") int limit);

	/**
	 * Removes several shelf entries in one request, whereas deleteBookShelf above removes one by a
	 * single nid. All ids travel in one nids parameter, so the caller must join them into a single
	 * string before the call; that format is not defined here. Retrofit URL-encodes the value, and
	 * a null value drops the parameter, leaving a bare DELETE favorites/batch request.
	 */
	@DELETE("favorites/batch")
	Observable<Void> batchDeleteFavorite(@Query("nids") String ids);

	//获取个人中心其他人书架列表
	@GET("members/{member_id}/favorites")
	Observable<FavoriteModel<List<Favorite_DataModel>>> getPersonalBookShelfList(@Path("member_id") String id,
                                                                                 @Query("start") int start,
                                                                                 @Query("limit") int limit);

	//获取客服联系方式
	@GET("services/contact")
	Observable<ServiceContactModel> getServiceContact();

	//获取阅读记录
	@GET("my/readlogs")
	Observable<Response<List<ReadHistory_DataModel>>> getReadHistory(@Query("start") int start,
                                                                      @Query("limit") int limit);

	//删除阅读记录
	@DELETE("novels/{novel_id}/readlogs")
	Observable<Void> deleteReadHistory(@Path("novel_id") String nid);

	//清空阅读历史
	@DELETE("my/readlogs")
	Observable<Void> clearReadHistory();

	//更新阅读历史记录
	@POST("my/readlogs")
	Observable<Void> updateReadlogs(@Body ReadHistory_DataModel readHistory_dataModel);

	//根据标签获取小说列表
	@GET("novels/by_tags")
	Observable<FreeModel> getNovelListData(@Query("name") String nids, @Query("gender") String gender, @Query("start") int start, @Query("limit") int limit);

	//阅读模块接口
	@POST("traces")
	Observable<Void> traces(@Body TraceModel traceModel);

	//注销
	@GET("logout")
	Observable<Void> logout();

	//删除书签
	@DELETE("bookmarks/{id}")
	Observable<Void> deleteMark(@Path("id") String nid);

	//保存书签
	@POST("bookmarks")
	Observable<Void> saveMark(@Body MarkInfo_DataModel markInfo_dataModel);

	//阅读设置字体列表
	@GET("config/fonts")
	Observable<Response<List<Font_DataModel>>> getFonts();

	//下载地址
	@POST("app")
	Observable<Response<DownLoadModel>> getDownLoadUrl(@Query("alias_id") String aliasId,
                                                       @Query("article_id") String articleId,
                                                       @Query("end_index") String endIndex,
                                                       @Query("novel_id") String novElId,
                                                       @Query("selected_text") String selectedText,
                                                       @Query("start_index") String startIndex);

	//登录模块
	@POST("sms/code")
	Observable<Void> getSmsCode(@Body SmsCodeModel smsCodeModel);

	/**
	 * Second half of the SMS login exchange, next to getSmsCode, which posts to sms/code. The
	 * reply is a LoginModel, the same type returned by the other login endpoints and by
	 * getUserInfo, so one handler can process every sign-in path.
	 */
	@POST("sms/login")
	Observable<LoginModel> getLoginModel(@Body LoginSmsModel loginSmsModel);

	/**
	 * Logs in by device identifier instead of phone or social account, posting a LoginUdIdModel
	 * body. Its result type is the same LoginModel as the other login calls, so downstream
	 * handling does not need to know which route was taken.
	 */
	@POST("udid/login")
	Observable<LoginModel> getLoginUdId(@Body LoginUdIdModel model);

	/**
	 * Reuses LoginSmsModel as its body even though this path is the social token login, so the
	 * fields sent are whatever that SMS model holds. Any change to LoginSmsModel therefore affects
	 * both this request and getLoginModel.
	 */
	@POST("socialite/token_login")
	Observable<LoginModel> getLoginToken(@Body LoginSmsModel loginSmsModel);

	/**
	 * Social login variant that posts a LoginBodyModel rather than the SMS model used by the token
	 * login above. It returns the same LoginModel as the other sign-in calls.
	 */
	@POST("socialite/login")
	Observable<LoginModel> getLoginSocialite(@Body LoginBodyModel loginBodyModel);

	/**
	 * Reads the current user's profile, parsing it into LoginModel rather than a separate profile
	 * type. Refreshing the profile can therefore reuse the parsing and storage code used after
	 * login. It sends no identifier, so which user it returns is decided by the request context,
	 * not by any argument here.
	 */
	@GET("my/profile")
	Observable<LoginModel> getUserInfo();

	/**
	 * This method and the two below send a PATCH to the same my/profile path with a User body.
	 * They differ only in name, so which profile field changes depends entirely on what the caller
	 * sets on the User object, not on the method chosen. The reply body is declared as Void, so
	 * nothing from the server comes back through the Observable's value.
	 */
	@PATCH("my/profile")
	Observable<Void> updateSex(@Body User user);

	/**
	 * Same request as updateSex; the name is meaningful only if the caller puts the new name into
	 * the User it passes.
	 */
	@PATCH("my/profile")
	Observable<Void> updateName(@Body User user);

	/**
	 * Same request as updateSex and updateName; the birthday must be set on the User argument for
	 * it to be sent.
	 */
	@PATCH("my/profile")
	Observable<Void> updateBirthday(@Body User user);

	/**
	 * Reads the account balance with no parameters, so the current user is not named in the
	 * request itself.
	 */
	@GET("my/balance")
	Observable<BalanceModel> getBalance();

	@GET("products")
	Observable<RechargeModel> getVip(@Query("type") String type, @Query("valid_days") String valid_days);

	/**
	 * Offset-paged spending history: start is the index of the first record and limit is the page
	 * size. For example, with limit 20 the third page is requested with start 40, that is 2 × 20.
	 */
	@GET("my/consume")
	Observable<ConsumptionModel> getConsumptionHistory(@Query("start") int start, @Query("limit") int limit);

	/**
	 * Unfiltered form of the products request used by getVip, parsed into the same RechargeModel.
	 */
	@GET("products")
	Observable<RechargeModel> getProducts();

	/**
	 * Creates an order from an OrderRequest and returns an OrderModel from the pay package.
	 * Despite the get prefix, this is a POST that creates a resource on the server, so
	 * re-subscribing to the Observable sends the request again.
	 */
	@POST("orders")
	Observable<OrderModel> getOrderInfo(@Body OrderRequest model);

	/**
	 * Offset-paged list of the user's own orders, using the same start and limit convention as
	 * getConsumptionHistory; with limit 10 the second page is start 10.
	 */
	@GET("my/orders")
	Observable<RechargeHistoryModel> getRechargeHistory(@Query("start") int start, @Query("limit") int limit);

	/**
	 * Checks for updates since last_time and returns a RedDotModel. last_time is sent as a string,
	 * so its format is whatever the caller formats. A null value omits the parameter altogether,
	 * leaving no time bound in the request.
	 */
	@GET("updates_check")
	Observable<RedDotModel> getRedDot(@Query("last_time") String last_time);

	//文件上传所需的更新token
	@POST("files/upload_tokens")
	Observable<Response<List<UploadKeyModel>>> uploadTokens(@Body UploadTokenModel model);

	//更新Android ID
	@POST("marketing/androidid")
	Observable<Void> updateAndroidID(@Body DeviceIdModel model);

	//更新ime地址
	@POST("marketing/imei")
	Observable<Void> updateIMEI(@Body DeviceIdModel model);

	//获取书券统计
	@GET("my/welth_coupons/stats")
	Observable<BookTicketTotalModel> getBookTicketTotal(@Query("nid") String nid);

	//获取书券列表
	@GET("my/welth_coupons")
	Observable<Response<List<BookTicketItemModel>>> getBookTicketList(@Query("valid") String valid,
                                                                       @Query("start") int start,
                                                                       @Query("limit") int limit);

	//绑定手机号
	@POST("binding")
	Observable<Void> getPhoneBinding(@Body PhoneBindingModel model);

	//绑定状态
	@GET("binding/status")
	Observable<Response<BindingStatusModel>> getBindingCheck(@Query("phone") String phone);

	//更新头像
	@Multipart
	@POST("my/avatar")
	Observable<Response<String>> updateAvatar(@Part MultipartBody.Part file);

	//关注明星
	@POST("members/following")
	Observable<Response<FollowModel>> getFollowed(@Body FollowedBody followedBody);

	//取关明星
	@DELETE("members/following/{member_id}")
	Observable<Response> deleteFollowed(@Path("member_id") String member_id);

	//明星关注的其他明星的列表
	@GET("members/{member_id}/following")
	Observable<Response<List<FollowModel>>> getFollowList(@Path("member_id") String member_id,
                                                          @Query("start") int start,
                                                          @Query("limit") int limit);

	//明星的粉丝
	@GET("members/{member_id}/followers")
	Observable<Response<List<FollowModel>>> getFansList(@Path("member_id") String member_id,
                                                        @Query("start") int start,
                                                        @Query("limit") int limit);

	//打赏提交
	@POST("novels/{nid}/tips")
	Observable<Response<List<Reward_DataModel>>> rewardGift(@Path("nid") String nid,
                                                            @Body RewardRequestModel rewardRequestModel);
	//获取礼物赠送礼物的列表
	@GET("tips/gifts/{nid}/stats")
	Observable<Gift_IsFreeModel> getGiftIsFree(@Path("nid") int nid);

	//获取个人中心数量小说集合
	@GET("members/{member_id}/relationship/stats")
	Observable<Response<PersonalNumModel>> getPersonalNum(@Path("member_id") String id );

	//获取个人中心其他人资料
	@GET("members/{member_id}/profile")
	Observable<Response<PersonalInfoModel>> getOtherProfile(@Path("member_id") String id );

	//获取个人中心的正文评论列表
	@GET("articles/paragraphs/members/{member_id}/comments")
	Observable<Response<List<IdeaModel>>> getPersonalIdeaList(@Path("member_id") String member_id,
                                                              @Query("start") int start,
                                                              @Query("limit") int limit);

	//天赠书公测期活动接口
	@GET("coupon_novels")
	Observable<Response<List<BookInfoModel>>> couponNovelList(@Query("limit") int limit);

	//天赠书公测期活动是否有资格
	@GET("coupon_novels/{novel_id}/reward")
	Observable<Response<BookInfoModel>>  couponNovelReward(@Path("novel_id") String nid);

	//  笨吧模块 开始

	//社区置顶接口
	@GET("forum/topics")
	Observable<Response<List<CommunityTopModel>>> getPostTopicList();

	//社区顶部话题详情栏接口
	@GET("forum/topics/{topic_id}/posts")
	Observable<Response<List<PostModel>>> getPostsTopicList(@Path("topic_id") String topic_id, @Query("last_seen") String last_seen,
															 @Query("limit") int limit);

	//  论坛发帖
	@POST("forum/topics/{topic_id}/posts")
	Observable<Response> publishPost(@Path("topic_id") String topic_id,  @Body TopicsRequestBody model);

	//话题下发帖
	@POST("forum/topics/{topic_id}/posts")
	Observable<Response<TopicsModel>> topicsPost(@Path("topic_id") String topic_id, @Body TopicsRequestBody model);

	//新人之家、热门推荐接口获取列表
	@GET("forum/posts/featured")
	Observable<Response<List<PostModel>>> getPostRecommondList(@Query("last_seen") String last_seen,
															   @Query("limit") int limit);

	//互相关注tab列表
	@GET("forum/posts/following")
	Observable<Response<List<PostModel>>> getPostFollowList(@Query("last_seen") String last_seen,
															 @Query("limit") int limit);

	//获取帖子详情
	@GET("forum/posts/{post_id}")
	Observable<Response<PostModel>> getPost(@Path("post_id") String post_id);

	//获取评论列表
	@GET("forum/posts/{post_id}/comments")
	Observable<Response<List<PostModel>>> getPostComments(@Path("post_id") String post_id,
														   @Query("last_seen") String last_seen,
														   @Query("limit") int limit);

	//获取评论回复列表
	@GET("forum/comments/{comment_id}/replies")
	Observable<Response<List<PostModel>>> getPostReplyComments(@Path("comment_id") String comment_id,
																@Query("last_seen") String last_seen,
																@Query("limit") int limit);

	//举报
	@POST("forum/posts/{post_id}/report")
	Observable<Response> reportPost(@Path("post_id") String post_id);

	//点赞
	@PUT("forum/posts/{post_id}/like")
	Observable<Response> getPostsZan(@Path("post_id") String post_id);

	//取消点赞
	@DELETE("forum/posts/{post_id}/like")
	Observable<Response> cancelPostsZan(@Path("post_id") String post_id);

	//个人中心帖子列表
	@GET("forum/members/{member_id}/posts")
	Observable<Response<List<PostModel>>> getPersonalPostList(@Path("member_id") String member_id,
	                                                      @Query("start") int start,
														   @Query("limit") int limit);

	////发贴评论
	@POST("forum/posts/{post_id}/comments")
	Observable<Response<PostModel>> commentPost(@Path("post_id") String post_id,
												@Body ReplyCommentBody body);

	//发贴评论
	@POST("forum/posts/{post_id}/comments")
	Observable<Response<TopicsModel>> commentPost(@Path("post_id") String post_id,
												  @Body TopicsRequestBody body);
	//评论
	@POST("forum/comments/{comment_id}/replies")
	Observable<Response<PostModel>> replyComment(@Path("comment_id") String comment_id,
												 @Body ReplyCommentBody body);

	//帖子-评论章节的评论 正文评论
	@POST("articles/{article_id}/paragraphs/{paragraph_idx}/comments")
	Observable<Response<ParagraphsModel>> commentParagraphs(@Path("article_id") String article_id,
															@Path("paragraph_idx") String paragraph_idx,
															@Body TopicsRequestBody body);
	//获取正文评论的列表
	@GET("articles/{article_id}/paragraphs/{paragraph_idx}/comments")
	Observable<Response<List<ParagraphsModel>>>  getParagraphsList(@Path("article_id") String article_id,
																  @Path("paragraph_idx") String paragraph_idx,
																  @Query("start") int start,
																  @Query("limit") int limit);
	//获取正文评论的状态
	@GET("articles/{article_id}/paragraphs/comments/stats")
	Observable<Response<List<ParagraphsStatsModel>>>  getParagraphsState(@Path("article_id") String article_id);
	//  笨吧模块 结束

	//用户积分规则
	@GET("config/checkin")
	Observable<Response<CheckinRewardModel>> getCheckinReward();
	//用户签到状态
	@GET("my/checkin_stats")
	Observable<Response<SigninModel>> getCheckinStatus();


	//获取剪切板 URL 后缀
	@GET("config/package_params")
	Observable<ClipboardParamsModel> getClipboardParams();

	//    消息部分
	//获取消息
	@GET("messages")
	Observable<Response<List<MessageItemModel>>> getNotifications(@Query("id") String id, @Query("limit") int limit);

	//更新最新的消息
	@GET("messages/newer")
	Observable<Response<List<MessageItemModel>>> getNewstNotifications(@Query("id") String id, @Query("limit") int limit);

	//获取消息送币
	@POST("messages/{message_id}/compensate")
	Observable<Response<MessageCompensateModel>> getCompensate(@Path("message_id") String message_id);

	//获取阅读记录数量
	@GET("my/readlogs/count")
	Observable<Response<String>> getReadlogsCount();

	//作者访谈
	@GET("interviews")
	Observable<Response<List<AuthorModel>>> getAuthorInterview();

	//作者访谈详情
	@GET("interviews/{id}")
	Observable<Response<AuthorDetailModel>> getAuthorDetail(@Path("id") String aid);

	//充值模边
	@GET("customization/recharge_page")
	Observable<Response<RechargeConfigModel>> getRechargeConfig();

	//我发布页卡接口
	@GET("forum/my/published")
	Observable<Response<List<MinePublishModel>>> getMinePublish(@Query("start") int start,
																@Query("last_seen") String last_seen,
																@Query("limit") int limit,
																@Query("type") String type);
	//我收到页卡接口
	@GET("forum/my/received")
	Observable<Response<List<MinePublishModel>>> getMineReceive(@Query("start") int start,
																@Query("last_seen") String last_seen,
																@Query("limit") int limit,
																@Query("type") String type);


	//我收到的消息数量
	@GET("forum/my/received/count")
	Observable<Response<String>> getMineCommunityMsgCount(@Query("last_seen") String last_seen);


	//回复我的消息
	@POST("messages/{message_id}/reply")
	Observable<Response> replyMineMsg(@Path("message_id") String message_id,
										@Body ReplyCommentBody body);

	//举报评论
	@POST("forum/comments/{comment_id}/replies")
	Observable<Response> reportComment(@Path("comment_id") String comment_id);

	//点赞评论
	@PUT("forum/comments/{comment_id}/like")
	Observable<Response> getPostCommentZan(@Path("comment_id") String comment_id);

	//取消点赞评论
	@DELETE("forum/comments/{comment_id}/like")
	Observable<Response> cancelPostCommentZan(@Path("comment_id") String comment_id);


	//删除我发布的帖子
	@DELETE("forum/my/published/{id}")
	Observable<Response> deletePublishPost(@Path("id") String id);
}
