/*
 * Shows a dialog listing fonts fetched from DataManager, marks each as in use, already downloaded
 * or not downloaded, and lets the user download or apply one. show() displays the dialog and binds
 * DownFontService; the binder delivered to mConnection starts downloads, and its progress
 * callbacks reach each row's ProgressView through mView, keyed by decoded url. Applying a font
 * saves it in SettingManager, recomputes the statuses, sends a ReadCalcFontStyleCommand over RxBus
 * and closes the dialog. onDestroy unbinds the service and drops the binder.
 */
package com.fenbemex.inovel.read.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.arialyy.aria.core.download.DownloadTask;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.ReadCalcFontStyleCommand;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.listener.OnDownFontListener;
import com.fenbemex.inovel.read.adapter.ReadFontAdapter;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.model.Font_DataModel;
import com.fenbemex.inovel.read.service.DownFontService;
import com.fenbemex.inovel.read.widget.ProgressView;
import com.fenbemex.inovel.ui.dialog.BaseDialog;
import com.fenbemex.inovel.ui.dialog.DialogView;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FontDownDialog extends BaseDialog implements DialogView {

    @BindView(R.id.down_dialog_view)
    LinearLayout mRootView;
    @BindView(R.id.read_font_recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    RxBus mBus;
    ReadFontAdapter readFontAdapter;
    @Inject
    DataManager mDataManager;
    /**
     * Maps a decoded font url to the row's ProgressView so download callbacks can find the view by
     * task key; a second download of the same url replaces the earlier entry.
     */
    HashMap<String, ProgressView> mView = new HashMap<>();

    public static FontDownDialog create() {
        return new FontDownDialog();
    }

    /**
     * Binding is asynchronous, so mDownloadBinder stays null until onServiceConnected fires after
     * this returns.
     */
    public void show(Context context, FragmentManager manager) {
        show(manager, "FontDownDialog");
        setStyle(R.style.ReadSettingDialog, R.style.AppBaseTheme);
        binderService(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBus and mDataManager stay null until this injection runs.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.w_view_read_font_down_layout;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(readFontAdapter);
    }

    @Override
    protected void initData() {
        readFontAdapter = new ReadFontAdapter();
        readFontAdapter.setOnDownFontListener(new OnDownFontListener() {
            @Override
            public void onClick(Font_DataModel model, ProgressView progressView) {
                // An unfinished row starts a download and logs an analytics event carrying the
                // font name; a finished row only toggles its own state.
                if (!progressView.isFinish()) {
                    downLoad(model, progressView);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", model.name);
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_choice_font_down, map);
                } else {
                    progressView.onClickChangeState();
                }
            }

            @Override
            public void open(ProgressView progressView, int position) {
                // The row's tag carries its Font_DataModel. initStyle rewrites each model's status
                // in place, so its returned list is not needed here; this makes the chosen font
                // show as in use.
                Font_DataModel font_dataModel = (Font_DataModel) progressView.getTag();
                SettingManager.getInstance().saveFontStyle(font_dataModel.name);
                initStyle(readFontAdapter.getData());
                if (mBus != null)
                    mBus.send(new ReadCalcFontStyleCommand(font_dataModel.name));
                dismiss();
            }
        });

        // Fonts are fetched on the io scheduler and handed to the adapter on the main thread;
        // errors are swallowed, leaving the list empty.
        mDataManager.getFonts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> readFontAdapter.addAll(initStyle(response.data)),
                    throwable -> {}
                );
    }

    @Override
    protected void initListener() {
        // Tapping the root layout closes the dialog.
        mRootView.setOnClickListener(v -> FontDownDialog.this.dismiss());
    }

    @Override
    public void showError() {
        this.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Assigns a status to each font and returns them in a new list; null or empty input gives an
     * empty list. Example: saved style "Kai", data [Song(url), Kai(url)]: the default entry is
     * prepended, then default becomes ALREADY_DOWN, Song NO_DOWN unless its ttf file exists, and
     * Kai US_ING.
     */
    private List<Font_DataModel> initStyle(List<Font_DataModel> data) {
        List<Font_DataModel> list = new ArrayList<>();
        if (null == data || data.size() == 0) return list;
        String fontStyle = SettingManager.getInstance().getReadFontStyle();
        // prepend the built-in default font entry when the list starts with a downloadable font
        if(EmptyUtil.isNotEmpty(data.get(0).url)){
            Font_DataModel model=new Font_DataModel();
            model.name=ResUtil.getString(getContext(),R.string.tip_font_style_0);
            // Inserts into the caller's list itself, so the caller's data also gains the default
            // entry.
            data.add(0,model);
        }
        for (Font_DataModel model : data) {
            // Order matters: the saved font is marked in use before the default-name and file
            // checks, so even the default font can be in use.
            if (EmptyUtil.isNotEmpty(fontStyle) && fontStyle.equals(model.name)) {
                model.status = ProgressView.STATE_US_ING;
            } else if (model.name.equals(ResUtil.getString(getContext(),R.string.tip_font_style_0))) {
                model.status = ProgressView.STATE_ALREADY_DOWN;
            } else if (new File(Constant.SD_PATH + "/fft/" + model.name + ".ttf").exists()) {
                model.status = ProgressView.STATE_ALREADY_DOWN;
            } else {
                model.status = ProgressView.STATE_NO_DOWN;
            }
            list.add(model);
        }
        return list;
    }

    private DownFontService.DownloadBinder mDownloadBinder;

    /**
     * Registers a new progress callback with the binder on every call, then starts the download
     * with the font's name and url.
     */
    private void downLoad(Font_DataModel model, ProgressView progressView) {
        // Stored under the decoded url because run() compares task.getKey() against Uri.decode of
        // the model's url.
        mView.put(Uri.decode(model.url), progressView);
        mDownloadBinder.addProgressCallback(new DownFontService.ProgressCallback() {
            @Override
            public void onTaskRunning(final DownloadTask task) {
                run(task, () -> {
                    ProgressView progressView1 = mView.get(task.getKey());
                    // Percent is computed in long before narrowing: 512000 of 2048000 bytes gives
                    // 51200000 / 2048000 = 25. A size of zero or less skips the update rather than
                    // dividing by zero.
                    long fileSize = task.getFileSize();
                    if (fileSize > 0)
                        progressView1.loading((int) ((task.getCurrentProgress() * 100L) / fileSize));
                });

            }

            @Override
            public void onTaskComplete(DownloadTask task) {
                run(task, () -> {
                    ProgressView progressView1 = mView.get(task.getKey());
                    // After this the row counts as finished, so its next click toggles state
                    // instead of downloading again.
                    progressView1.finishLoad();
                });
            }
        });
        mDownloadBinder.startDownload(model.name,model.url);
    }


    /**
     * Runs the given action only if the task's key still matches the url of the view's font.
     */
    final void run(DownloadTask task, Runnable r) {
        ProgressView progressView = mView.get(task.getKey());
        // A missing view, a tag that is not a Font_DataModel, or a url that no longer matches
        // drops the action without any notice.
        if (null != progressView) {
            Object object = progressView.getTag();
            if (null != object && object instanceof Font_DataModel) {
                Font_DataModel model = (Font_DataModel) object;
                String url = Uri.decode(model.url);
                if (task.getKey().equals(url)) {
                    r.run();
                }
            }
        }
    }

    private Context mBindContext;

    public void binderService(Context context) {
        // Kept so onDestroy unbinds from the same context that bound.
        mBindContext = context;
        context.bindService(new Intent(context, DownFontService.class), mConnection, Context
                .BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unbinds when binderService has run, and clears both references so a second destroy
        // does nothing.
        if (mBindContext != null) {
            mBindContext.unbindService(mConnection);
            mBindContext = null;
            mDownloadBinder = null;
        }
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast requires DownFontService to return a DownloadBinder from its bind.
            mDownloadBinder = (DownFontService.DownloadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the connection to the service is lost; no download can start until it
            // reconnects.
            mDownloadBinder = null;
        }
    };
}
