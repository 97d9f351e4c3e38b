/*
 * Background book downloader driven by EventBus events. The static start, pause, resume, cancel
 * and clear methods post a DownloadState and sometimes a DownloadQueue. The service handles each
 * on the main thread, stores the state in taskState and relays state, progress and messages to the
 * RxBus. A DownloadQueue starts an AsyncTask that walks the book's chapters marked "0" and then
 * "2", marking each "1" while fetching, "3" when stored, "-1" on a request error, or "2" when the
 * state no longer allows work. Each fetch goes through download(), which waits for the RxJava
 * callback by polling. The task's failure count decides which final message is sent.
 */
package com.fenbemex.inovel.read.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerServiceComponent;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.bean.support.DownloadProgress;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.bean.support.DownloadState;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadBookService extends Service {
    /**
     * Static, so the static methods see the same list. resume re-posts its first entry; it is
     * emptied on full success or by clear().
     */
    public static List<DownloadQueue> downloadQueues = new ArrayList<>();
    @Inject
    DataManager mDataManager;
    /**
     * Keeps the first queue received; later queues do not replace it.
     */
    private DownloadQueue mDownloadQueue;

    /**
     * Holds the last DownloadState value: 1 start, 2 pause, 3 resume, 4 cancel and idle, 5 clear.
     * The chapter loop works only while it is 1 or 3.
     */
    public int taskState = 4;

    @Override
    public void onCreate() {
        super.onCreate();
        // Handlers run in MAIN mode, and the main thread is busy in onCreate, so injection below
        // finishes before any handler can use mDataManager.
        EventBus.getDefault().register(this);
        getServiceComponent().inject(this);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers use the static methods instead.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops deliveries to this instance once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public static void post(DownloadQueue downloadQueue) {
        EventBus.getDefault().post(downloadQueue);
    }

    public static void post(DownloadProgress downloadProgress) {
        EventBus.getDefault().post(downloadProgress);
    }

    public static void post(DownloadState downloadState) {
        EventBus.getDefault().post(downloadState);
    }

    private static void post(DownloadMessage downloadMessage) {
        EventBus.getDefault().post(downloadMessage);
    }


    /**
     * Each queue starts its own AsyncTask on the thread pool, so two queues posted in a row
     * download at the same time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onDownloadQueue(DownloadQueue downloadQueue) {
        if (mDownloadQueue == null) {
            mDownloadQueue = downloadQueue;
        }
        downloadQueues.add(downloadQueue);
        // Forces the running state even when no DownloadState(1) came first, as on resume.
        taskState = 1;
        downloadBook(downloadQueue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onDownloadState(DownloadState downloadState) {
        // The background loop checks taskState before each chapter, so pause or cancel takes
        // effect at the next chapter, not mid-request.
        mDataManager.getRxBus().send(downloadState);
        taskState = downloadState.state;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onDownloadProgress(DownloadProgress downloadProgress) {
        mDataManager.getRxBus().send(downloadProgress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onDownloadMessage(DownloadMessage downloadMessage) {
        mDataManager.getRxBus().send(downloadMessage);
    }

    public synchronized void downloadBook(DownloadQueue downloadQueue) {
        new AsyncTask<Integer, Integer, Integer>() {
            // Built when the AsyncTask is created, on the calling thread, before execute runs.
            List<Cate_DataModel> list = new ArrayList<>(DownloadQueueHelper.getDownloadQueueChapterForDownState(downloadQueue.bookId, "0"));

            {
                // Chapters left by a pause are marked "2" and are taken up again here.
                list.addAll(DownloadQueueHelper.getDownloadQueueChapterForDownState(downloadQueue.bookId, "2"));
            }

            @Override
            protected Integer doInBackground(Integer... integers) {
                try {
                    // Waits half a second before the first chapter; an interrupt only shortens the
                    // wait.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    // Once paused or cancelled, the loop still visits every remaining chapter and
                    // marks it "2", so the next run picks it up again.
                    if (taskState == 1 || taskState == 3) {
                        Cate_DataModel model = list.get(i);
                        // Checked per chapter. Going offline stops the loop with -1, and
                        // onPostExecute then sends no message.
                        if (!NetworkUtil.isNetworkConnected(ForegroundTracker.getInstance().getContext())) {
                            count = -1;
                            break;
                        }
                        // Chapter files are numbered by the chapter's idx.
                        if (CacheManager.getInstance().getChapterFile(model.bookId, Integer.parseInt(model.idx)) == null) {
                            // Marked in progress before the request. If the request returns null
                            // data, the mark stays "1".
                            DownloadQueueHelper.updateDownloadQueueChapter(model.id, "1");

                            // i is zero-based, so with ten chapters the first progress text reads
                            // "[0/10]". Any result other than 1 counts as a failure.
                            int result = download(model.bookId, model.id, model.title, i, list.size());
                            if (result != 1) {
                                count++;
                            }
                        } else {
                            // Already cached, so it is marked done without a request.
                            DownloadQueueHelper.updateDownloadQueueChapter(model.id, "3");
                        }
                        if (mDataManager.getUserHelper().userIs_vip()) {
                            // For VIP users, the key is the date string, "@" and the user id. The
                            // value is the number of chapters handled in this run, so after the
                            // third chapter it holds 3. A later run overwrites it.
                            String key = TimeUtil.getDateToString2(System.currentTimeMillis()) + "@" + mDataManager.getUserHelper().userId();
                            com.ap.base.utils.PreferenceUtil.getInstance().putInt(key, i + 1);
                        }
                    } else {
                        DownloadQueueHelper.updateDownloadQueueChapter(list.get(i).id, "2");
                    }
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The number of failed chapters, or -1 if the loop stopped for lack of network.
                return count;
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);

                // Success is reported only if not offline, no chapter failed and the state is still
                // 1 or 3; it then returns to idle and empties the queue list.
                if (integer == 0) {
                    if (taskState == 1 || taskState == 3) {
                        taskState = 4;
                        mDataManager.getRxBus().send(new DownloadMessage(downloadQueue.bookId, "下载成功", true, downloadQueue));
                        downloadQueues.clear();
                    }
                } else if (integer > 0) {
                    if (taskState == 1 || taskState == 3) {
                        taskState = 4;
                        mDataManager.getRxBus().send(new DownloadMessage(downloadQueue.bookId, "下载失败", false, downloadQueue));
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private int download(String bookId, final String id, final String title, final int position, final int count) {
        // A one-element array lets the lambdas write the result: -1 means pending, 1 means stored,
        // 0 means failed.
        final int[] result = {-1};
        String[] ss = id.split("@");
        String tid = "0";
        if (ss.length > 1) {
            tid = ss[1];
        }
        mDataManager.downChapterRead(tid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(chapterModel -> {
            if (chapterModel.data != null) {
                // Goes through EventBus to onDownloadProgress, which relays it to the RxBus.
                post(new DownloadProgress(bookId, "下载中[" + position + "/" + count + "]", true));
                DownloadQueueHelper.updateDownloadQueueChapter(bookId + "@" + chapterModel.data.id, "3");
                // The file is stored under the idx from the response, which is the same number the
                // loop looks up with getChapterFile.
                CacheManager.getInstance().saveChapterFile(bookId, Integer.parseInt(chapterModel.data.idx), chapterModel);
                result[0] = 1;
            } else {
                result[0] = 0;
            }

        }, throwable -> {
            // A request error marks the chapter "-1", which is not "0" or "2", so later runs do
            // not retry it.
            DownloadQueueHelper.updateDownloadQueueChapter(id, "-1");
            if (throwable instanceof ResponseError) {
                ResponseError error = (ResponseError) throwable;
                parsingError(error, title, position);
            } else {
                L.e(throwable.getMessage());
            }
            result[0] = 0;
        });
        // Block the background thread until the request has reported a result
        while (result[0] == -1) {
            try {
                // There is no time limit; the loop ends only when one of the callbacks sets a
                // result.
                Thread.sleep(350);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }

    private void parsingError(ResponseError error, String title, int position) {
        // Code 90001 shows a message naming the title and position; any other code shows the
        // error's own message.
        switch (error.getCode()) {
            case 90001:
                ToastUtils.showSingleLongToast("已下载小说" + title + "到" + position + "章，后续下载需充值后完成");
                break;
            default:
                ToastUtils.showSingleLongToast(error.getMessage());
        }
    }

    /**
     * The state is posted before the queue, so taskState is 1 when the new task begins.
     */
    public static void start(DownloadQueue downloadQueue) {
        post(new DownloadState(1));
        post(downloadQueue);
    }

    /**
     * A running loop sees state 2 and marks the rest of its chapters "2".
     */
    public static void pause() {
        post(new DownloadState(2));
    }

    /**
     * Re-posting the first queue appends it to downloadQueues again and starts a new task over
     * chapters marked "0" and "2".
     */
    public static void resume() {
        post(new DownloadState(3));
        if (downloadQueues != null && downloadQueues.size() > 0) {
            post(downloadQueues.get(0));
        }
    }

    /**
     * The loop marks the remaining chapters "2". Because the state is no longer 1 or 3,
     * onPostExecute sends no message.
     */
    public static void cancel() {
        post(new DownloadState(4));
    }

    /**
     * Besides state 5, this empties the in-memory list and deletes the stored queue for the book
     * that getDownloadQueue returns.
     */
    public static void clear() {
        post(new DownloadState(5));
        downloadQueues.clear();
        DownloadQueue downloadQueue = DownloadQueueHelper.getDownloadQueue();
        if (downloadQueue != null) {
            DownloadQueueHelper.deleteDownloadQueue(downloadQueue.bookId);
        }
    }

    protected AppComponent getAppComponent() {
        // The application context must be a ZzyApplication, or the cast throws.
        return ((ZzyApplication) getApplicationContext()).getApplicationComponent();
    }

    protected DaggerServiceComponent getServiceComponent() {
        // Builds a new component on every call; onCreate calls it once to inject mDataManager.
        return (DaggerServiceComponent) DaggerServiceComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }
}
