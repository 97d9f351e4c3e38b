/*
 * Dialog fragment that collects a comment or reply of up to 140 characters, optionally with up to
 * 9 picked images, and sends it through DataManager. When images are attached, sending shows a
 * progress dialog and runs them through compression twice: compressImage passes results to
 * handleCompressCallBack, which calls onCompressResult, and that method feeds the compressed files
 * back into compressImage once. goUploadImg then hands each compressed file to the bound
 * UploadImgService. Each upload completion records the server path on its LocalMedia and calls
 * goComment, which posts only after every image is marked uploaded. imgUrlList is the state shared
 * by the picker result, the adapter, compression and the upload callbacks. In reply-message mode
 * the send button instead gives the trimmed text to ReplyMsgListener, and the image controls are
 * hidden.
 */
package com.fenbemex.inovel.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.arialyy.aria.core.upload.UploadTask;
import com.google.gson.Gson;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.CommentPhotoAdapter;
import com.fenbemex.inovel.common.command.CommentReplyCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.UploadRespModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.main.community.compress.compressHelper.LocalMedia;
import com.fenbemex.inovel.ui.main.community.compress.compressHelper.Luban;
import com.fenbemex.inovel.ui.main.community.compress.dialog.PictureDialog;
import com.fenbemex.inovel.ui.main.community.pictureSelector.ImageSelector;
import com.fenbemex.inovel.ui.main.community.service.UploadImgService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用于评论发布的输入框
 * 包括评论帖子 评论 回复
 */
public class CommentEditDialog extends BaseDialog implements DialogView {

    /**
     * Request code passed to ImageSelector.start and matched in onActivityResult to recognize the
     * picker's result.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.dialog_view)
    RelativeLayout mDialogView;
    @BindView(R.id.ll_photo)
    LinearLayout llPhotoView;
    @BindView(R.id.et_drawback)
    EditText mEtDrawback;

    @BindView(R.id.tv_input_num_idea)
    TextView mInputNum;

    @BindView(R.id.tv_send)
    TextView mSendBtn;

    @BindView(R.id.ivPhoto)
    ImageView mPhotoSelect;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    DataManager mDataManager;

    MackSureListener mackSureListener;

    CommentPhotoAdapter mAdapter;

    /**
     * Selected images in picker order; the adapter is refilled from this list after each change,
     * and compression, upload and goComment all read and update its LocalMedia entries in place.
     */
    ArrayList<LocalMedia> imgUrlList = new ArrayList<>();

    /**
     * Set by goUploadImg and cleared when a new selection arrives in onActivityResult; mackSure
     * reads it to choose between uploading directly and compressing first.
     */
    private boolean isCompressed = false;
    //是否是回复评论
    private boolean isReplyComment = false;

    private String commentId;
    private String replyId;
    /**
     * Counts compression passes: starting at 1, onCompressResult raises it to 2 after the first
     * pass and uploads once it is above 1, so a selection is compressed two times.
     */
    private int compressCount = 1;

    PictureDialog compressDialog;

    /**
     * Receives the PostModel returned by a successful comment or reply so the host can refresh its
     * list.
     */
    public interface MackSureListener {
        abstract void refreshList(PostModel postModel);
    }


    public void setMackSureListener(MackSureListener mackSureListener) {
        this.mackSureListener = mackSureListener;
    }


    @Override
    public void showError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_comment_edit_dialog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so mDataManager is set before any send or upload uses it.
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initView(View view) {
        // One span laid out horizontally gives a single scrolling row of thumbnails.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mAdapter = new CommentPhotoAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Binding starts as soon as the view is built so mUploadBinder is normally set before the
        // user sends; onDestroyView unbinds this same connection.
        binderService(getActivity());
    }

    @Override
    protected void initData() {
        // The length cap keeps the counter shown in tv_input_num_idea within 0 to 140.
        mEtDrawback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        //输入框获取焦点
        mEtDrawback.requestFocus();
        // Resizing the window for the keyboard lets the layout listener below see the visible
        // frame shrink when the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initListener() {
        mEtDrawback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtDrawback.getText().toString() != null) {
                    // Shows the current character count; typing "hello" shows 5.
                    mInputNum.setText(mEtDrawback.getText().toString().length() + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter.setOnDeleteListener(position -> {
            // Ignores delete positions beyond the adapter's count; the adapter is then refilled
            // from imgUrlList so both keep the same order.
            if (mAdapter.getItemCount() > position) {
                imgUrlList.remove(position);
                mAdapter.clear();
                mAdapter.addAll(imgUrlList);
            }
        });

        mDialogView.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The reused rect and the last height persist across callbacks, so each layout
                    // pass compares against the previous one.
                    private final Rect windowVisibleDisplayFrame = new Rect();
                    private int lastVisibleDecorViewHeight;

                    @Override
                    public void onGlobalLayout() {
                        mDialogView.getRootView().getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                        // The first pass only records a baseline height, since there is nothing to
                        // compare with yet.
                        if (lastVisibleDecorViewHeight != 0) {
                            // A drop of more than 200 pixels counts as the keyboard opening; for
                            // example, going from 1800 to 1000 moves the caret to the length of
                            // the trimmed text.
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 200) {  //键盘弹出的事件处理
                                if (mEtDrawback != null) {
                                    mEtDrawback.setSelection(mEtDrawback.getText().toString().trim().length());
                                }

                            } else if (visibleDecorViewHeight > lastVisibleDecorViewHeight + 200) {
                                // 键盘收回的事件处理

                            }
                        }
                        // The height is stored on every pass, so the next pass compares against
                        // this one.
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }

                });
    }


    @OnClick({R.id.iv_close, R.id.tv_send, R.id.ivPhoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                hideKeyboard(mEtDrawback);
                CommentEditDialog.this.dismiss();
                break;
            case R.id.tv_send:
                // Reply-message mode skips images and server calls and hands the text to
                // ReplyMsgListener; the keyboard is hidden in both branches, whether or not
                // anything was sent.
                if (isReplyMsg) {
                    replyMsgClick();
                } else {
                    mackSure();
                }
                hideKeyboard(mEtDrawback);
                break;
            case R.id.ivPhoto:
                // Opens the picker with imgUrlList preselected and a cap of 9 images; the
                // selection comes back through onActivityResult with REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .setViewImage(true) //是否查看图片
                        .setMaxSelectCount(9) // 图片的最大选择数量
                        .setSelected(imgUrlList) // 把已选的图片传入默认选中。
                        .start(this, REQUEST_CODE); // 打开相册
                break;
        }
    }

    /**
     * Stores the ids used on send: with replyComment true, commentId and replyId go to
     * repleyComment; otherwise commentId is passed as the post id to commentPost.
     */
    public void setIsReplyComment(boolean replyComment, String commentId, String replyId) {
        this.isReplyComment = replyComment;
        this.commentId = commentId;
        this.replyId = replyId;
    }


    private boolean isReplyMsg;

    /**
     * If called before the views are bound, the null checks skip the view changes and only the
     * flag is set.
     */
    public void setReplyMessage(boolean replyMessage) {
        this.isReplyMsg = replyMessage;
        if (replyMessage) {
            if (mPhotoSelect != null) {
                mPhotoSelect.setVisibility(View.GONE);
            }
            if (llPhotoView != null ) {
                llPhotoView.setVisibility(View.GONE);
            }
            if (mEtDrawback != null) {
                mEtDrawback.setHint("仅限回复一条信息，回复成功后，将无法发送信息");
            }
        }
    }


    private void replyMsgClick() {
        // The text is trimmed before the check, so whitespace-only input shows the empty toast and
        // is not passed on.
        if (TextUtils.isEmpty(mEtDrawback.getText().toString().trim())) {
            ToastUtils.showToast("内容不能为空");
        } else {
            replyMsgListener.replyMsg(mEtDrawback.getText().toString().trim());
        }
    }


    /**
     * Empty trimmed text stops here. With images, the progress dialog is shown and either the
     * upload starts or compression starts. Without images, the server call is made at once with
     * null images.
     */
    private void mackSure() {
        if (TextUtils.isEmpty(mEtDrawback.getText().toString().trim())) {
            ToastUtils.showToast("评论内容不能为空");
        } else {
            if (imgUrlList.size() > 0) {
                showCompressDialog();
                if (isCompressed) {
                    goUploadImg();
                } else {
                    compressImage(getContext(), imgUrlList);
                }
            } else {
                if (isReplyComment) {
                    repleyComment(commentId, replyId, mEtDrawback.getText().toString().trim(), null);
                } else {
                    commentPost(commentId, mEtDrawback.getText().toString().trim(), null);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result with data is handled; an empty or missing selection leaves the
        // current images as they are.
        if (requestCode == REQUEST_CODE && data != null) {
            // 返回的结果数据
            ArrayList<String> mSelected = data.getStringArrayListExtra("select_result");
            if (mSelected != null && mSelected.size() > 0) {
                // A new selection replaces the old list entirely and clears isCompressed, so the
                // next send compresses the fresh paths.
                imgUrlList.clear();
                isCompressed = false;
                for (String s : mSelected) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(s);
                    imgUrlList.add(localMedia);
                }
                mAdapter.clear();
                mAdapter.addAll(imgUrlList);
            }
        }
    }

    /**
     * Focus is requested first so the forced soft keyboard attaches to this view.
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            v.requestFocus();
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard for the window that holds v; flag 0 sets no extra hide
            // conditions.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void onCompressResult(List<LocalMedia> images) {
        // A null or empty list ends the chain without uploading.
        if (images != null && images.size() > 0) {
            if (compressCount > 1) {
                //已经压缩过两遍则直接上传
                goUploadImg();
            } else {
                // First pass: compressCount goes from 1 to 2, and each compressed file becomes the
                // new source path, so the second compressImage call compresses the first pass's
                // output.
                compressCount++;
                //用压缩后的图片作为原图 再压缩一遍
                for (LocalMedia localMedia : images) {
                    if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                        localMedia.setPath(localMedia.getCompressPath());
                        localMedia.setCompressPath(null);
                    }
                    // The compressed flag is cleared on every entry, including those with no
                    // compress path, so the second pass treats them all as uncompressed.
                    localMedia.setCompressed(false);
                }
                compressImage(getContext(), images);
            }
        }
    }

    /**
     * 进行图片上传
     */
    private void goUploadImg() {
        if (imgUrlList != null && imgUrlList.size() > 0) {
            // Marking the list compressed means a later send goes straight to upload and skips
            // compression.
            isCompressed = true;
            for (int i = 0; i < imgUrlList.size(); i++) {
                // Images already uploaded are skipped, so a repeated send only retries the rest.
                // Images whose compress path fails EmptyUtil.isNotEmpty are never uploaded.
                if (!imgUrlList.get(i).isUploadSuccess() && EmptyUtil.isNotEmpty(imgUrlList.get(i).getCompressPath())) {
                    upLoadImg(imgUrlList.get(i).getCompressPath());
                }
            }
        }
    }


    /**
     * 图片上传完成之后再发评论 将图片的路径传给服务端
     */
    private void goComment() {
        // All images must be uploaded before the comment is posted. Only response paths that pass
        // EmptyUtil.isNotEmpty are sent, so the array can be shorter than the image list.
        boolean isAllUploadSusscess = true;
        // Runs after each upload completion and posts only when every image is flagged uploaded;
        // with 3 images, the first two completions return without posting.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (int i = 0; i < imgUrlList.size(); i++) {
                if (!imgUrlList.get(i).isUploadSuccess()) {
                    isAllUploadSusscess = false;
                }
            }
            if (isAllUploadSusscess) {
                // The progress dialog closes before the network call starts.
                dismissCompressDialog();
                List<String> temp = new ArrayList<>();
                for (LocalMedia image : imgUrlList) {
                    if (EmptyUtil.isNotEmpty(image.getReponsePath())) {
                        temp.add(image.getReponsePath());
                    }
                }
                if (isReplyComment) {
                    repleyComment(commentId, replyId, mEtDrawback.getText().toString().trim(), temp.toArray(new String[temp.size()]));
                } else {
                    commentPost(commentId, mEtDrawback.getText().toString().trim(), temp.toArray(new String[temp.size()]));
                }
            }
        }
    }

    /**
     * 评论接口
     */
    private void commentPost(String id, String content, String[] images) {
        // The request runs on the io scheduler and is delivered on the main thread, composed with
        // this dialog's bindToLifecycle transformer. On success the text is cleared, the listener
        // gets the new PostModel and the dialog closes. On error only the exception message is
        // shown and the dialog stays open. setMackSureListener must be called before sending,
        // since the success path calls the listener directly.
        mDataManager.commentPost(id, content, images)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<PostModel> response) -> {
                    ToastUtils.showToast("评论成功,审核中！");
                    if (mEtDrawback != null) {
                        mEtDrawback.setText("");
                    }
                    mackSureListener.refreshList(response.data);
                    CommentEditDialog.this.dismiss();
                }, Throwable -> {
                    ToastUtils.showToast(Throwable.getMessage());
                });
    }

    /**
     * 回复评论接口
     */
    private void repleyComment(String id, String replyId, String content, String[] images) {
        // Uses the same threading as commentPost. On success it also sends a CommentReplyCommand
        // with the comment id and the returned data over the RxBus, then notifies the listener.
        mDataManager.replyComment(id, replyId, content, images)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<PostModel> response) -> {
                    ToastUtils.showToast("回复成功，审核中！");
                    if (mEtDrawback != null) {
                        mEtDrawback.setText("");
                    }
                    //刷新评论列表
                    mDataManager.getRxBus().send(new CommentReplyCommand(id, response.data));
                    mackSureListener.refreshList(response.data);
                    CommentEditDialog.this.dismiss();
                }, Throwable -> {
                    ToastUtils.showToast(Throwable.getMessage());
                });
    }


    private void upLoadImg(String filePath) {
        // The user agent and bearer token are read per upload and passed with the file to the
        // binder.
        String userAgent = mDataManager.getUserHelper().getUserAgent();
        String s = mDataManager.getUserHelper().token();
        // The token gets the "Bearer " prefix only when it passes EmptyUtil.isNotEmpty. Otherwise it is sent
        // unchanged.
        if (EmptyUtil.isNotEmpty(s)) {
            s = "Bearer " + s;
        }
        String newToken = s;
        // onTaskComplete matches the finished task to images whose compress path contains the
        // uploaded file name. It parses the JSON response with Gson into UploadRespModel and
        // stores resp.data as that image's response path.
        UploadImgService.ProgressCallback uppCallback = new UploadImgService.ProgressCallback() {
            @Override
            public void onTaskRunning(UploadTask task) {

            }

            @Override
            public void onTaskComplete(UploadTask task) {
                if (task != null && EmptyUtil.isNotEmpty(task.getEntity().getResponseStr())) {
                    for (int i = 0; i < imgUrlList.size(); i++) {
                        // Matching uses contains on the file name; for example, a compress path
                        // ending in "/Luban/image/a1.jpg" matches a task file named "a1.jpg".
                        if (imgUrlList.get(i).getCompressPath() != null && imgUrlList.get(i).getCompressPath().contains(task.getEntity().getFileName())) {
                            String results = task.getEntity().getResponseStr();
                            Gson gson = new Gson();
                            UploadRespModel resp = gson.fromJson(results, UploadRespModel.class);
                            if (resp != null) {
                                imgUrlList.get(i).setReponsePath(resp.data);
                                imgUrlList.get(i).setUploadSuccess(true);
                            }
                            // goComment is also called when resp is null, but that image stays
                            // unflagged, so no post is made.
                            goComment();
                        }
                    }
                } else {
                    // A null task, or a response that fails the EmptyUtil.isNotEmpty check, only closes the
                    // progress dialog. No comment is sent.
                    dismissCompressDialog();
                }
            }
        };
        // mUploadBinder is null until the service connects and again after a disconnect, so
        // uploads depend on the binding from initView having completed.
        mUploadBinder.addProgressCallback(uppCallback);
        mUploadBinder.startUpload(filePath, newToken, userAgent);
    }

    private UploadImgService.UploadBinder mUploadBinder;

    /**
     * Holds the UploadImgService binder while bound and resets it to null on disconnect.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mUploadBinder = (UploadImgService.UploadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mUploadBinder = null;
        }
    };

    public void binderService(Context context) {
        Intent start = new Intent(context, UploadImgService.class);
        context.bindService(start, mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroyView() {
        // Unbinds through the activity, the same context initView passed to bindService.
        getActivity().unbindService(mConnection);
        super.onDestroyView();
    }


    /**
     * Must be set before sending in reply-message mode, because replyMsgClick calls it directly.
     */
    private ReplyMsgListener replyMsgListener;

    public interface ReplyMsgListener {
        void replyMsg(String msg);
    }


    public void setReplyMsgListener(ReplyMsgListener replyMsgListener) {
        this.replyMsgListener = replyMsgListener;
    }

    /**
     * Threshold passed to ignoreBy on each compression pass.
     */
    private int minimumCompressSize = 100;

    public void compressImage(Context context, List<LocalMedia> images) {
        // The list is wrapped in a Flowable and compressed on the io scheduler into
        // compressSavePath(). A null result becomes an empty list, so the main-thread handler
        // always receives a list. An error closes the progress dialog and shows the message.
        Flowable.just(images)
                .observeOn(Schedulers.io())
                .map(list -> {
                    List<File> result = Luban.with(context)
                            .setTargetDir(compressSavePath())
                            .ignoreBy(minimumCompressSize)
                            .loadLocalMedia(list)
                            .get();
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> handleCompressCallBack(images, files), Throwable -> {
                    dismissCompressDialog();
                    ToastUtils.showToast(Throwable.getMessage());
                });
    }


    /**
     * 压缩回调 主线程
     */
    private void handleCompressCallBack(List<LocalMedia> images, List<File> files) {
        //压缩结果为网络地址时不记录压缩路径 否则记录压缩后的路径
        if (files.size() == images.size()) {
            // When the counts match, files are paired with images by index. On a mismatch, no
            // paths change and the images go to onCompressResult as they are.
            int size = images.size();
            for (int i = 0; i < size; i++) {
                String path = files.get(i).getPath();
                LocalMedia localMedia = images.get(i);
                boolean http = Luban.isHttp(path);
                // A non-empty path recognized by Luban.isHttp is stored as an empty compress path
                // and marked not compressed. Any other path, such as "/x/a.jpg", is marked
                // compressed with "/x/a.jpg" as its compress path.
                boolean flag = !TextUtils.isEmpty(path) && http;
                localMedia.setCompressed(!flag);
                localMedia.setCompressPath(flag ? "" : path);
            }
        }
        onCompressResult(images);
    }

    /**
     * 显示压缩对话框
     */
    protected void showCompressDialog() {
        // Skipped while the activity is finishing; any earlier dialog is dismissed first, so the
        // one replaced in compressDialog is not left showing.
        if (!getActivity().isFinishing()) {
            dismissCompressDialog();
            compressDialog = new PictureDialog(getContext());
            compressDialog.show();
        }
    }

    /**
     * 关闭压缩对话框
     */
    protected void dismissCompressDialog() {
        // Exceptions during dismissal, such as when the dialog has no activity, are caught and
        // printed, so the compression and upload callbacks that call this keep running.
        try {
            if (!getActivity().isFinishing()) {
                if (compressDialog != null
                        && compressDialog.isShowing()) {
                    compressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断文件夹是否存在，不在创建
     *
     * @return 生成新的文件地址
     */
    public String compressSavePath() {
        // The directory sits under external storage; mkdirs creates it if missing, and the path is
        // returned either way, with a trailing slash.
        String filePath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(filePath);
        if (file.mkdirs()) {
        }
        return filePath;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // After showing, moves the caret to the length of the trimmed text so kept text can be
        // continued; before the view exists mEtDrawback is null and this step is skipped.
        super.show(manager, tag);
        if (mEtDrawback != null) {
            mEtDrawback.setSelection(mEtDrawback.getText().toString().trim().length());
        }
    }
}
