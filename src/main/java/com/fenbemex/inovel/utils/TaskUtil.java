/*
 * Reports completed user tasks to the server, but only for a logged-in user. The first action call
 * loads the task list through DataManager and caches it in mTaskListModel. After that, it asks the
 * server to mark a task done unless the task's cached status is already "2" or "3". Task ids and
 * profile-step preference keys are the constants in Params. saveModifyUserInfoFinish records
 * profile edits and reports the profile task once avatar, name and birthday are all set. Dagger
 * sets the fields after construction, so they are null until injection.
 */
package com.fenbemex.inovel.utils;

import com.ap.base.element.PageParamBase;
import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.TaskInfoModel;
import com.fenbemex.inovel.data.models.TaskListModel;
import com.fenbemex.inovel.data.models.TaskStatusModel;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 任务管理
 */
public class TaskUtil {

    @Inject
    UserHelper mUserHelper;
    @Inject
    DataManager mDataManager;
    /**
     * Cached task list. It stays null until getTaskList succeeds, and action uses it to decide
     * whether to fetch first or update directly.
     */
    TaskListModel mTaskListModel;

    @Inject
    public TaskUtil() {
    }

    /**
     * Task ids sent to the server and preference keys for the profile steps. The *_TIME values are
     * in milliseconds; for example, 1800000 is 30 minutes.
     */
    public static class Params extends PageParamBase {

        public static final String TASK_RPERFECT_INFO = "2"; //完善个人信息
        public static final String TASK_NAME_RPERFECT_INFO = "profile"; //完善个人信息
        public static final String TASK_NAME_RPERFECT_INFO_MODIFY_AVATAR = "modify_avatar"; //"修改头像";
        public static final String TASK_NAME_RPERFECT_INFO_MODIFY_NAME = "modify_name"; //"修改昵称";
        public static final String TASK_NAME_RPERFECT_INFO_MODIFY_BIRTHDAY = "modify_birthday"; //"修改生日";
        public static final String TASK_NAME_RPERFECT_INFO_MODIFY_SEX = "modify_sex"; //"修改性别";

        public static final String TASK_USED_SEARCH = "3";//使用搜索
        public static final String TASK_NAME_USED_SEARCH = "search";

        public static final String TASK_ADD_BOOKSHELF = "4";//将小说加入书架
        public static final String TASK_NAME_ADD_BOOKSHELF = "bookshelf";

        public static final String TASK_COMMENT = "5";//对小说发表评论
        public static final String TASK_NAME_COMMENT = "library";//评论小说

        public static final String TASK_REWARD = "9";//打赏小说

        public static final String TASK_BOOK_SHARE = "8";//阅读器分享书籍

        public static final String TASK_READ_30 = "6";
        public static final long TASK_READ_30_TIME = 1800000L;

        public static final String TASK_READ_45 = "14";
        public static final long TASK_READ_45_TIME = 2700000L;

        public static final String TASK_READ_60 = "7";
        public static final long TASK_READ_60_TIME = 3600000L;

        public static final String TASK_READ_15 = "13";
        public static final long TASK_READ_15_TIME = 900000L;

        public static final String TASK_READ_CHAPTER = "15";
        public static final int TASK_READ_CHAPTER_NUM = 10;

        public static final String TASK_NAME_HOME = "home";

    }


    public void actionFinish(String task) {
        action(task);
    }

    /**
     * Does nothing when logged out. The first call fetches the list and then updates; later calls
     * reuse the cache, and this class does not fetch the list again once it is cached.
     */
    public void action(String task) {
        if (mUserHelper.isLogin()) {
            if (mTaskListModel == null) {
                getTaskList(task);
            } else {
                updateTaskStatus(task);
            }
        }
    }

    private void getTaskList(final String task) {
        // On a failed fetch the error is only logged and the task is not reported. The cache stays
        // null, so the next action call tries fetching again.
        mDataManager.getTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TaskListModel>() {
            @Override
            public void accept(TaskListModel taskListModel) throws Exception {
                saveTask(taskListModel);
                updateTaskStatus(task);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e(throwable.getMessage());
            }
        });
    }

    private void updateTaskStatus(final String task) {
        // getTaskStatus returns "0" both for an empty cache and for an id missing from the list,
        // so such tasks are still sent.
        String taskStatus = getTaskStatus(task);
        //判断是否已经完成单次任务
        if (taskStatus.equals("2") || taskStatus.equals("3")) return;
        final TaskStatusModel taskStatusModel = new TaskStatusModel();
        // Requests status "2", the same value that the check above treats as already finished.
        taskStatusModel.status = "2";
        mDataManager.updateTaskStatus(task, taskStatusModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Void>() {
            @Override
            public void accept(Void result) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showSingleToast("您可前往福利中心领取奖励");
                saveTaskStatus(task, taskStatusModel.status);
            }
        });
    }

    /**
     * Linear search by id; the first matching entry wins.
     */
    private String getTaskStatus(String task) {
        if (mTaskListModel != null) {
            for (TaskInfoModel taskInfoModel : mTaskListModel.data) {
                if (task.equals(taskInfoModel.id)) return taskInfoModel.status;
            }
        }
        return "0";
    }

    /**
     * Expects mTaskListModel to be non-null. It rebuilds the list with the matching entries'
     * status changed and replaces the cache. The entries are the same objects, so the old list
     * sees the change too.
     */
    private void saveTaskStatus(String task, String status) {
        List<TaskInfoModel> data = new ArrayList<>();
        for (TaskInfoModel taskInfoModel : mTaskListModel.data) {
            if (task.equals(taskInfoModel.id)) taskInfoModel.status = status;
            data.add(taskInfoModel);
        }
        TaskListModel taskListModel = new TaskListModel();
        taskListModel.data = data;
        saveTask(taskListModel);
    }

    private void saveTask(TaskListModel taskListModel) {
        mTaskListModel = taskListModel;
    }

    /**
     * Stores this step's flag first, so the check below already sees it. Only avatar, name and
     * birthday are required; the sex key is not checked. Once all three are true, every call
     * reports the profile task, and action's status check decides whether the request is sent.
     */
    public void saveModifyUserInfoFinish(String key, boolean finish) {
        PreferenceUtil.getInstance().putBoolean(key, finish);
        if (PreferenceUtil.getInstance().getBoolean(Params.TASK_NAME_RPERFECT_INFO_MODIFY_AVATAR, false)
                && PreferenceUtil.getInstance().getBoolean(Params.TASK_NAME_RPERFECT_INFO_MODIFY_NAME, false)
                && PreferenceUtil.getInstance().getBoolean(Params.TASK_NAME_RPERFECT_INFO_MODIFY_BIRTHDAY, false))
            actionFinish(Params.TASK_RPERFECT_INFO);
    }

}
