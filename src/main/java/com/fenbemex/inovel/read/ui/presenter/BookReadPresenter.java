/*
 * Presenter for the reading screen that loads a book's table of contents and chapter text and
 * passes them to the attached view. getBookMixAToc takes the contents from ACache or from a NoHttp
 * request, and JSON_Model turns each CateModel entry into a chapter, recording in mChapter the
 * position of the requested chapter id. getChapterRead loads chapter text through DataManager and
 * falls back to mChapter when it is given index -1. It also subtracts paid prices from the locally
 * held balance mWelth and routes error codes to recharge, login or a toast. getMarks fills
 * mMarkInfoModel, which isMarked reads.
 */
package com.fenbemex.inovel.read.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ap.base.h.ResponseCode;
import com.ap.base.utils.EmptyUtil;
import com.ap.base.net.b.RequestQueue;
import com.ap.base.net.data.Request;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Response;
import com.fenbemex.inovel.data.net.UriHelper;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.leon.constant.command.MarkCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.net.RestCallback;
import com.fenbemex.inovel.leon.net.RestError;
import com.fenbemex.inovel.leon.ui.MainActivity;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.utils.ChannelUtil;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.main.model.RechargeFromModel;
import com.fenbemex.inovel.module.home.model.CateModel;
import com.fenbemex.inovel.module.home.model.Cate_DataModel;
import com.fenbemex.inovel.module.mine.model.MarkInfoModel;
import com.fenbemex.inovel.module.mine.model.MarkInfo_DataModel;
import com.fenbemex.inovel.read.base.RxPresenter;
import com.fenbemex.inovel.read.bean.BookMixAToc;
import com.fenbemex.inovel.read.bean.ChapterRead;
import com.fenbemex.inovel.read.model.ChapterModel;
import com.fenbemex.inovel.read.model.SignModel;
import com.fenbemex.inovel.read.ui.contract.BookReadContract;
import com.fenbemex.inovel.read.util.StringUtils;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.util.ACache;
import com.fenbemex.inovel.util.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class BookReadPresenter extends RxPresenter<BookReadContract.View> implements BookReadContract.Presenter<BookReadContract.View> {
    /**
     * Index in the last built contents list whose id matched the requested chapter id. It stays 0
     * until a match is found and is used whenever a chapter index of -1 is passed.
     */
    private int mChapter;
    @Inject
    RxBus mBus;
    @Inject
    DataManager mDataManager;
    private Context mContext;
    /**
     * Balance parsed from the stored user value when the presenter is built, then lowered locally
     * in getChapterRead for each paid chapter loaded.
     */
    private int mWelth = Integer.parseInt(LoginModelHelper.userWelth());
    @Inject
    public BookReadPresenter() {
    }



    @Override
    public void detachView() {
        super.detachView();
        // Sends a ConsumeCommand on the bus after the view is detached.
        mBus.send(new ConsumeCommand());
    }

    public int getWelth() {
        return mWelth;
    }

    @Override
    public void getBookMixAToc(final String bookid, final String chaptersId, int beginPosistion, int endPosistion, String type) {

        // The key depends only on bookid and type, so a cached entry is reused whatever range is
        // requested.
        final String key = StringUtils.creatAcacheKey("book-toc", bookid, type);
        // mContext is set here and is also used by JSON_Model when it writes to ACache.
        mContext = com.ap.base.ForegroundTracker.getInstance().getContext();

        String json = ACache.get(mContext).getAsString(key);

        // A cached string is parsed as a CateModel and converted without any network call.
        if (EmptyUtil.isNotEmpty(json))	{
            CateModel cate=JSON.parseObject(json,CateModel.class);
            JSON_Model(key, cate,chaptersId);
        }else{
            String url=UriHelper.uri_show_list_catalog(bookid, beginPosistion, endPosistion).toString();
            Request request = new Request(url, CateModel.class);
            // Headers are set before the request is logged, so the log shows them.
            setHeader(request);
            L.e("-------------------------------  Request start ---------------------------------\n" + "Request_URL : " + request.url());
            String header = "";
            for (String key2 : request.getHeaders().keySet()) {
                header += "\n" + key2 + " : " + request.getHeaders().getFirstValue(key2);
            }
            L.e("Request_Headers : " + header);
            String param = "";
            for (String key2 : (Set<String>) request.getParamKeyValues().keySet()) {
                param += "\n" + key2 + " : " + request.getParamKeyValues().getFirstValue(key2);
            }
            L.e("Request_Params : " + param);
            L.e("-------------------------------  Request end ---------------------------------");
            // Queued with what=0; of the listener's callbacks, only onSucceed does any work.
            RequestQueue.getInstance().add(0, request,new com.yanzhenjie.nohttp.rest.OnResponseListener<CateModel>() {

                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<CateModel> response) {
                    CateModel cate = response.get();
                    // A non-empty message in the body is shown as a toast instead of the contents,
                    // even when the response code counts as success. The generic network message
                    // is used only when the call failed and the body has no message.
                    if (ResponseCode.isSuccess(String.valueOf(response.responseCode()))) {
                        if (cate != null && EmptyUtil.isNotEmpty(cate.message)) {
                            ToastUtils.showSingleLongToast(cate.message);
                        } else {
                            JSON_Model(key, cate,chaptersId);
                        }
                    } else {
                        if (cate != null && EmptyUtil.isNotEmpty(cate.message)) {
                            ToastUtils.showSingleLongToast(cate.message);
                        } else {
                            ToastUtils.showSingleLongToast("网络连接失败,请重试");
                        }
                    }
                }

                @Override
                public void onFailed(int what, Response<CateModel> response) {

                }

                @Override
                public void onFinish(int what) {

                }
            });
        }
    }

    /**
     * Builds one chapter per Cate_DataModel, in order, with its id, title, read link and price.
     * For example, welth "10" marks the chapter VIP, while "0" or an empty welth leaves it free.
     */
    private void JSON_Model(String key,CateModel cate,String chaptersId){
        BookMixAToc item = new BookMixAToc();
        BookMixAToc.mixToc mixtoc = new BookMixAToc.mixToc();
        List<BookMixAToc.mixToc.Chapters> chapters = new ArrayList<BookMixAToc.mixToc.Chapters>();
        // With null data, nothing is built, cached or shown.
        if (cate.data != null) {
            for (int i = 0, size = cate.data.size(); i < size; i++) {
                Cate_DataModel probable = cate.data.get(i);
                BookMixAToc.mixToc.Chapters c_s = new BookMixAToc.mixToc.Chapters();
                c_s.id=probable.id;
                c_s.title=probable.title;
                c_s.link=UriHelper.uri_action_read(probable.id).toString();
                c_s.price=probable.welth;
                if(EmptyUtil.isNotEmpty(probable.welth)){
                    if(!"0".equals(probable.welth)){
                        c_s.isVip=true;
                    }
                }
                // If several entries share the id, the last index wins; with no match, mChapter
                // keeps its earlier value.
                if(EmptyUtil.isNotEmpty(chaptersId)&&chaptersId.equals(probable.id)){
                    mChapter=i;
                }
                chapters.add(c_s);
            }
            mixtoc.chapters= chapters;
            item.mixToc=mixtoc;
            // Reflection looks for public List-typed fields on the list's class. Only such a field
            // holding a non-empty list triggers a Gson write of the chapters under the cache key.
            if (null != chapters && chapters.size() != 0) {
                Class tkclass = chapters.getClass();
                Field[] dfs = tkclass.getFields();
                for (int i = 0, len = dfs.length; i < len; i++) {
                    Field field = dfs[i];
                    String name = field.getType().getSimpleName();
                    if (name.equalsIgnoreCase("List")) {
                        try {
                            List<?> list = (List<?>) field.get(chapters);
                            if (list != null && !list.isEmpty()) {
                                String json = new Gson().toJson(chapters, tkclass);
                                ACache.get(mContext).put(key, json);
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The view gets the list only while it is attached and only when the list has at
                // least one chapter.
                if (chapters != null && !chapters.isEmpty() && mView != null) {
                    mView.showBookToc(chapters);
                }
            }
        }


    }

    @Override
    public void getChapterRead(final String bookId, final String bookName, final int article_count, final String currentId, final String id, final int int_idx) {
        // Loads the text for id; currentId is the chapter the reader is on, and int_idx is the
        // index to show, or -1 to use mChapter.
        mDataManager.getChapterRead(id).enqueue(new RestCallback<ChapterModel>() {
            @Override
            public void success(ChapterModel response) {
                    ChapterRead chapterRead=new ChapterRead();
                     if (response.data != null) {
                         // The same content string is passed as both of the last two constructor
                         // arguments.
                         chapterRead.chapter=new ChapterRead.Chapter(response.data.id,response.data.title,response.data.content,response.data.content);
                    int chapter=int_idx;
                    // A paid chapter, meaning welth is non-empty and not "0" and idx is present,
                    // is charged against mWelth and shown at its server index. For example, mWelth
                    // 100 with welth "15" and idx "7" gives mWelth 85 and chapter 7.
                    if(EmptyUtil.isNotEmpty(response.data.welth)){
                        if(!"0".equals(response.data.welth)){
                            if(EmptyUtil.isNotEmpty(response.data.idx)){
                                mWelth=mWelth-Integer.parseInt(response.data.welth);
                                chapter=Integer.parseInt(response.data.idx);
                            }
                        }
                    }
                    // -1 means the caller had no index, so the position matched in the contents
                    // list is used instead.
                    if (chapter==-1){
                        chapter=mChapter;
                    }
                    if(null != mView){
                        mView.showChapterRead(chapterRead.chapter,chapter);
                    }else if(null != mView){
                        mView.netError(chapter);
                    }
                }
            }
            @Override
            public void failure(RestError error) {
                L.e(error.message);
                // Codes 90001 and 90002 only act when the failed id is the current chapter. 90001
                // shows recharge unless com.ap.base.ForegroundTracker.getInstance().getTopActivity() is a MainActivity; 90002 shows
                // login unless it is a LoginActivity.
                if (currentId.equals(id) && error.code == 90001) {
                    if (!(com.ap.base.ForegroundTracker.getInstance().getTopActivity() instanceof MainActivity)) {
                        // The recharge model carries the book id, name, chapter count, the index
                        // (falling back to mChapter when -1) and currentId.
                        int chapter = int_idx;
                        if (int_idx == -1) {
                            chapter = mChapter;
                        }
                        RechargeFromModel model = new RechargeFromModel();
                        model.bookId = bookId;
                        model.name = bookName;
                        model.article_count = article_count;
                        model.chapter_idx = chapter;
                        model.id = currentId;
                        if (mView != null) {
                            mView.showRecharge(model);
                        }
                    }
                }else if(currentId.equals(id) && error.code == 90002){
                    if (!(com.ap.base.ForegroundTracker.getInstance().getTopActivity() instanceof LoginActivity)) {
                        if (mView != null) {
                            mView.showLogin();
                        }
                    }
                }else if (error != null && EmptyUtil.isNotEmpty(error.message)) {
                    // 请注意区别  showSingleToast  和 ToastUtils.showSingleLongToast(
                    ToastUtils.showSingleLongToast(error.message);
                } else {
                    ToastUtils.showSingleLongToast("网络连接失败,请重试");
                }
            }
        });
    }

    /**
     * Adds auth, channel, version and platform headers and forces a network-only request. The
     * Bearer prefix is added only when EmptyUtil.isNotEmpty(token) holds; otherwise the token is sent as it is.
     */
    public void setHeader(Request request) {
        String token = LoginModelHelper.userToken();
        request.addHeader("authorization", (EmptyUtil.isNotEmpty(token)?"Bearer "+token:token));
        String  channel = com.ap.base.utils.PreferenceUtil.getInstance().getString("channel", "-1");
        // A stored "-1" is the default: the channel is then read through ChannelUtil and saved for
        // later calls, but only when the result passes EmptyUtil.isNotEmpty.
        if (EmptyUtil.isEmpty(channel) || "-1".equals(channel)) {
            channel = ChannelUtil.getChannel(com.ap.base.ForegroundTracker.getInstance().getContext());
            if (EmptyUtil.isNotEmpty(channel)) {
                com.ap.base.utils.PreferenceUtil.getInstance().putString("channel", channel);
            }
        }
        request.addHeader("x-channel-id", channel);
        request.addHeader("x-version", com.ap.base.h.AppVersion.getVersionName(com.ap.base.ForegroundTracker.getInstance().getContext()));
        request.addHeader("x-platform", "android");
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
    }

    public void sendMarkCommand() {
        mBus.send(new MarkCommand());
    }

    public void sendConsumeCommand() {
        mBus.send(new ConsumeCommand());
    }

    /**
     * Last mark list fetched by getMarks; null until that call succeeds.
     */
    MarkInfoModel mMarkInfoModel;

    public void getMarks(String id) {
        // Nothing is fetched for a logged-out user, so isMarked then stays false unless an earlier
        // fetch stored data.
        if (LoginModelHelper.login()) {
            mDataManager.getMarks(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(markInfoModel -> mMarkInfoModel = markInfoModel,
                            throwable -> L.e(throwable.getMessage()));
        }
    }

    /**
     * Linear scan comparing articleId to each entry's article_id; returns false until getMarks has
     * stored a result with data.
     */
    public boolean isMarked(String articleId) {
        if (mMarkInfoModel != null && mMarkInfoModel.data != null) {
            for (MarkInfo_DataModel markInfoDataModel : mMarkInfoModel.data) {
                if (articleId.equals(markInfoDataModel.article_id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void sign() {
        // bindToLifecycle is read from mView when sign is called, so a view must be attached at
        // that point.
        mDataManager.sign()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SignModel signModel) -> {
                    // The ConsumeCommand is sent only when a reward amount came back, and the
                    // message then includes that amount.
                    if (signModel.data != null && EmptyUtil.isNotEmpty(signModel.data.reward_welth)) {
                        sendConsumeCommand();
                        ToastUtils.showSingleToast("签到成功，赠送" + signModel.data.reward_welth + "书币，请明日继续签到哦~");
                    } else {
                        ToastUtils.showSingleToast("签到成功，请明日继续签到哦~");
                    }
                    // Saves today's date string under "sign" after every successful call, whether
                    // or not a reward came back.
                    com.ap.base.utils.PreferenceUtil.getInstance().putString("sign", TimeUtil.getDateToString(System.currentTimeMillis()));
                }, throwable -> L.e(throwable.getMessage()));
    }
}
