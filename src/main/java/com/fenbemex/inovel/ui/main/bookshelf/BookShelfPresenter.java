/*
 * Drives the bookshelf screen by loading check-in status, a featured book, a page of
 * recommendations and either the server shelf or the locally stored shelf, then pushing each
 * result into the view. Each request runs on the io scheduler, is delivered on the Android main
 * thread and is bound to the view's lifecycle through bindToLifecycle. Once the view is attached,
 * bus events for network, login, favorite, check-in, read, edit and shelf updates are subscribed.
 * Most of those events end by calling getBookShelfList(0) or switching the view to local data. The
 * check-in reward is the only state kept between calls.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.google.gson.GsonBuilder;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.BookShelfEditCommand;
import com.fenbemex.inovel.common.command.BookShelfMoreCommand;
import com.fenbemex.inovel.common.command.BookShelfUpdateCommand;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;
import com.fenbemex.inovel.common.command.ReadCommand;
import com.fenbemex.inovel.common.command.SignInCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Holds mCheckInReward, which starts at 0 and is replaced by the reward looked up in
 * getCheckInStatus whenever a logged-in status response arrives.
 */
public class BookShelfPresenter extends BasePresenter<BookShelfView> {

    //签到奖励
    int mCheckInReward = 0;

    @Inject
    public BookShelfPresenter() {

    }

    @Override
    public void attachView(@NonNull LifecycleView mvpView) {
        super.attachView(mvpView);
        // The bus subscriptions are made here on every attach, so each attach adds a fresh set,
        // and bindToLifecycle ties that set to the view's lifecycle.
        reginsterRxBus();
    }

    @Override
    public void detachView() {

    }

    /**
     * The requests run independently and can finish in any order, so the view must accept their
     * results in any sequence. Logged-out users get only local shelf data, and getCheckInStatus
     * does nothing for them. This method also runs again whenever the network reconnects.
     */
    public void init(){
        //判断签到状态
        getCheckInStatus();
        //获取重点推荐列表
        getHeavyRecommend();
        //获取推荐数据
        getRecommendList(0);
        if (isLogin()) {
            getBookShelfList(0);
        } else {
            mView.setLocalData();
        }
    }

    /**
     * 获取推荐列表信息
     */
    public void getRecommendList(int offset) {
        // Asks for 20 items from the given offset under the "bookshelf_recommends" key, so offset
        // 0 loads the first page and offset 20 the next.
        mDataManager.getRecommendList("bookshelf_recommends",offset, 20,"")
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookListModel -> {
                            mView.setRecommendData(bookListModel);
                        },
                        throwable -> {
                            // Errors go only to parsingError, and the view is left as it was.
                            parsingError(throwable);
                        });
    }

    /**
     * 重点推荐
     */
    public void getHeavyRecommend() {
        mDataManager.getHeavyRecommend("bookshelf_popup")
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookListModelResponse -> {
                    // The last featured book is kept in preferences so the dialog appears once per
                    // book rather than on every load.
                    BookInfoModel bookInfoModel = PreferenceUtil.getInstance().getObject("bookshelf_heavy_recomment",BookInfoModel.class);
                    // If the stored id equals the first returned id, only a log line is written.
                    // If the id is new or nothing is stored yet, the book is stored, the event is
                    // sent and the dialog is shown. A null or empty list does none of these.
                    if (bookInfoModel != null && bookListModelResponse.data != null && bookListModelResponse.data.size() > 0 && bookInfoModel.id.equals(bookListModelResponse.data.get(0).id)) {
                        L.e("推荐书本已存在，不再提示");
                    } else if(bookListModelResponse.data != null && bookListModelResponse.data.size() > 0){
                        PreferenceUtil.getInstance().putObject("bookshelf_heavy_recomment", bookListModelResponse.data.get(0));
                        // The analytics payload is the first book's id serialized to JSON with
                        // nulls kept, so a null id is sent as null rather than dropped.
                        EventAnalytics.getInstance().onEvent("ebe85c050f1b1852141587dbc3d9afd9",new GsonBuilder().serializeNulls().create().toJson(bookListModelResponse.data.get(0).id));
                        // The new book is stored before the dialog shows, so the next response
                        // with the same first book only logs.
                        mView.showRecommendDialog();
                    }
                },
                throwable -> {
                    parsingError(throwable);
                });
    }

    /**
     * 获取书架列表信息
     * @param type 为 0 时刷新列表
     */
    public void getBookShelfList(int type) {
        // Requests up to 100 shelf entries, and type is passed through unchanged.
        mDataManager.getBookShelfList(type,100)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookShelfListModel -> {
                          // Passing type == 0 tells the view to replace its list rather than
                          // append to it.
                          mView.setLoginData(bookShelfListModel,type == 0);
                        },
                        throwable -> {
                            // The code returned by parsingError picks the branch. With 90002 the
                            // view goes to its unLogin state. Any other code shows an error and
                            // falls back to the local shelf.
                            if (parsingError(throwable) == 90002) {
                                mView.unLogin();
                            }else {
                                mView.showError();
                                mView.setLocalData();
                            }
                        });
    }

    /**
     * 获取用户签到状态
     */
    public void getCheckInStatus() {
        if (isLogin()) {
            mDataManager.getCheckinStatus()
                    .compose(mView.bindToLifecycle())
                    .map(signinModelResponse -> {
                        // The reward is read from welth_rule by day index: days - 1 when today is
                        // already checked in (checked_in == 1), otherwise days. For example, days
                        // = 3 gives index 2 when checked in and index 3 when not. A non-numeric
                        // entry or an out-of-range index throws inside map and reaches the error
                        // handler instead of the view.
                        mCheckInReward = Integer.parseInt(signinModelResponse.data.welth_rule.get(signinModelResponse.data.checked_in == 1 ? signinModelResponse.data.days - 1 :
                                signinModelResponse.data.days));
                        // This step sits in map upstream of observeOn, so the reward is set and
                        // saved on the io thread before the main-thread refresh runs.
                        PreferenceUtil.getInstance().putInt("check_in_reward",mCheckInReward);
                        return signinModelResponse;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(signinModelResponse -> {
                                // Only the checked-in flag is passed to the view.
                                mView.refreshSignStatus(signinModelResponse.data.checked_in == 1);
                            },
                            throwable -> {
                                parsingError(throwable);
                            });
        }
    }

    /**
     * 注册RxBus事件
     */
    private void reginsterRxBus() {
        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netWorkStateCommand -> {
                    // A disconnect is ignored, and only a reconnect reloads everything through
                    // init.
                    if (netWorkStateCommand.isConnected) {
                        init();
                    }
                });

        //收藏刷新
        mBus.toObservable(FavoriteCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteCommand -> {
                            // A local favorite change redraws the stored shelf, while a server one
                            // reloads the shelf from the server.
                            if (favoriteCommand.getIsLocal()) {
                                mView.setLocalData();
                            }else {
                                getBookShelfList(0);
                            }
                        }
                ,throwable -> {
                            mView.showError();
                        });


        //登录刷新
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> {
                            // On login the shelf and the check-in status are reloaded. On logout
                            // the view switches to local data and clears the check-in indicator
                            // without making any request.
                            if (loginCommand.mLoginStatus) {
                                L.e("收到登录命令，    刷新书架");
                                //刷新数据
                                getBookShelfList(0);
                                //检查签到状态
                                getCheckInStatus();
                            }else {
                                L.e("收到退出命令，    清空书架");
                                mView.setLocalData();
                                mView.refreshSignStatus(false);
                            }
                        }
                , throwable -> {
                    L.e(throwable.getMessage());
                });

        //签到刷新
        mBus.toObservable(SignInCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signInCommand -> {
                            L.e("收到签到命令");
                            // The view shows the outcome carried by the event, with no server
                            // request.
                            mView.refreshSignStatus(signInCommand.isSuccess);
                        }
                , throwable -> {
                    //忽略错误
                });

        //阅读刷新
        mBus.toObservable(ReadCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> {
                            // This reload does not check isLogin, so any failure goes through the
                            // branches in getBookShelfList.
                            getBookShelfList(0);
                        }
                , throwable -> {
                    //忽略错误
                });

        //更多隐藏
        mBus.toObservable(BookShelfMoreCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> {
                            mView.setMoreHide();
                        }
                        , throwable -> {
                            //忽略错误
                        });

        //编辑刷新
        mBus.toObservable(BookShelfEditCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> {
                            // As with FavoriteCommand, the local flag chooses between redrawing
                            // stored data and refreshing from the server.
                            if (read.local) {
                                mView.setLocalData();
                            }else {
                                getBookShelfList(0);
                            }
                        }
                        , throwable -> {
                            //忽略错误
                        });

        //书架更新刷新
        mBus.toObservable(BookShelfUpdateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> {
                            // Any shelf update event triggers a full reload with type 0, which
                            // replaces the displayed list.
                            getBookShelfList(0);
                        }
                        , throwable -> {
                            //忽略错误
                        });
    }
}
