/*
 * Lets the user write a community post, pick a topic and attach up to nine images, then publishes
 * it through the injected presenter. Images are held in imgUrlList, which the grid adapter
 * mirrors. While fewer than nine images are chosen, the list ends with a "-1" placeholder entry
 * that acts as the add button. On send, the placeholder is dropped and the images are compressed
 * with Luban, twice on the first send. Upload tokens are then requested, each file goes up through
 * the Qiniu UploadManager, and the post is published once every image reports success. Leaving
 * with text or images offers to save the text as a draft in preferences, which initData restores.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.qiniu.android.storage.UploadManager;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.CommentPhotoAdapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.data.models.CommunityTopModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.UploadKeyModel;
import com.fenbemex.inovel.data.models.UploadTokenDataModel;
import com.fenbemex.inovel.data.models.UploadTokenModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.main.community.compress.compressHelper.LocalMedia;
import com.fenbemex.inovel.ui.main.community.compress.compressHelper.Luban;
import com.fenbemex.inovel.ui.main.community.compress.dialog.PictureDialog;
import com.fenbemex.inovel.ui.main.community.pictureSelector.ImageSelector;
import com.fenbemex.inovel.widgets.recycleview.SpacesItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 帖子发表页面
 */

public class PostSendPage extends BaseActivity implements PostSendView {
    /**
     * Request code passed to the image selector; onActivityResult only reads results that come
     * back with it.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Tab text of the currently highlighted topic, kept so its colour can be reset to grey when
     * another tab is chosen; null when none is highlighted.
     */
    private TextView SelectTextView;


    @Inject
    PostSendPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.CommunityShowType)
    AutoFlowLayout mShowType;
    /**
     * Copy of the topic list loaded from preferences; the flow layout adapter reads tab labels
     * from it by position.
     */
    private LinkedList<CommunityTopModel> mTypeList;
    /**
     * Id of the chosen topic; it is null before any choice and "0" after a tab is deselected, and
     * both values block sending.
     */
    private String topicId;
    /**
     * 适配器
     */
    CommentPhotoAdapter mAdapter;
    /**
     * 发布图片列表
     */
    ArrayList<LocalMedia> imgUrlList = new ArrayList<>();
    /**
     * Trimmed text captured when send is pressed; goPublishPost reuses it after the asynchronous
     * uploads finish, so later edits don't change the post.
     */
    String mContent;
    /**
     * 表示是否已经进行了图片的压缩
     */
    private boolean isCompressed = false;
    /**
     * Counts compression passes: at 1 a finished pass starts a second pass, and above 1 it leads
     * to upload. Nothing in this class resets it.
     */
    private int compressCount = 1;
    /**
     * Progress dialog shown during compression and upload; it is replaced on each send.
     */
    PictureDialog compressDialog;

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Presenter results come back through the PostSendView callbacks publishPost and
        // uploadImg, so the view is attached right after injection, before any request.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_post_send_page;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.community_post_send));
        mPTitleBarView.setPageRightBtn(this, -1, ResUtil.getString(this, R.string.community_post_send_btn));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Three-column grid of thumbnails; the placeholder entry is drawn as the last cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(3, 15, true));
        mAdapter = new CommentPhotoAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        //删除图片
        mAdapter.setOnDeleteListener((position) -> {
            // Positions at or beyond the current item count are ignored.
            if (mAdapter.getItemCount() > position) {
                //如果有9张图片 && 当前的9张中 第9个不是添加按钮，则  移除position 图片，并在末尾添加 添加按钮
                if (mAdapter.getItemCount() == 9 && !"-1".equals(imgUrlList.get(8).getPath())) {
                    imgUrlList.remove(position);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath("-1");
                    imgUrlList.add(localMedia);
                } else {
                    imgUrlList.remove(position);
                }
                // The adapter is rebuilt from the whole list rather than removing one item, so its
                // positions stay aligned with imgUrlList.
                mAdapter.clear();
                mAdapter.addAll(imgUrlList);
            }
        });
        //添加图片事件
        mAdapter.setOnItemClickListener((view, data, position) -> {
            // Only the placeholder cell opens the selector; tapping a real image does nothing
            // here.
            if ("-1".equals(mAdapter.get(position).getPath())) {
                // Results arrive in onActivityResult, which replaces the whole selection rather
                // than adding to it.
                ImageSelector.builder()
                        //开启相机功能
                        .useCamera(true)
                        //是否单选，不要的话去掉setSingle和setMaxSelectCount方法
                        .setSingle(false)
                        //是否可预览图片
                        .setViewImage(true)
                        // 最大选取图片数量,
                        .setMaxSelectCount(9)
                        //设置已选图片
                        .setSelected(imgUrlList)
                        //打开图片选择器，requestCode为请求码用以区分返回
                        .start(PostSendPage.this, REQUEST_CODE);
            }
        });
    }

    @Override
    public void onTitleLeftTipPressed() {
        wheGoback();
    }

    @Override
    public void onBackPressed() {
        wheGoback();
    }

    private void wheGoback() {
        // There is nothing to keep when the trimmed text is empty and the grid is empty or holds
        // only the placeholder, so the page closes without asking.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim()) && (mAdapter.getItemCount() == 0 || (mAdapter.getItemCount() == 1 && "-1".equals(mAdapter.get(0).getPath())))) {
            finish();
        } else {
            // Keep saves the trimmed text under "post_content_temp", while discard writes an empty
            // string there, so initData shows no draft next time. Both write on a new thread and
            // finish at once without waiting. Images and the chosen topic are not saved.
            ConfirmDialog.Builder().setTitle("").setContent("将保留此次编辑？").setCannelText("不保留").setConfirmText("保留").setConfirmListener((v) -> {
                new Thread(() -> com.ap.base.utils.PreferenceUtil.getInstance().putString("post_content_temp", mEtContent.getText().toString().trim())).start();
                finish();
            }).setCannelListener((v) -> {
                new Thread(() -> com.ap.base.utils.PreferenceUtil.getInstance().putString("post_content_temp", "")).start();
                finish();
            }).show(getSupportFragmentManager());
        }
    }

    /**
     * onActivityResult 接收返回图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            // A missing or empty "select_result" list leaves the current images as they are.
            if (select_result != null && select_result.size() > 0) {
                imgUrlList.clear();
                // New files must be compressed again, so the flag that lets send skip compression
                // is cleared.
                isCompressed = false;
                for (String url : select_result) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    imgUrlList.add(localMedia);
                }
                // Example: three chosen paths give three entries plus the placeholder, four cells
                // in all; nine paths give nine entries and no add button.
                if (imgUrlList.size() < 9) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath("-1");
                    imgUrlList.add(localMedia);
                }
                mAdapter.clear();
                mAdapter.addAll(imgUrlList);
            }
        }
    }

    @Override
    protected void initData() {
        // On a fresh page the list is empty, so this adds the placeholder and the grid shows only
        // the add button.
        if (this.imgUrlList != null && this.imgUrlList.size() < 9) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("-1");
            this.imgUrlList.add(localMedia);
        }
        if (null != this.imgUrlList) {
            mAdapter.addAll(this.imgUrlList);
        }
        // Topics come from a cached Response stored under "post_send_topic". If it is missing or
        // empty, no tabs are shown and sending cannot pass the topic check.
        Response response = com.ap.base.utils.PreferenceUtil.getInstance()
            .getObject("post_send_topic", Response.class);
        if (response != null && response.data != null) {
            // The cast is unchecked; it assumes the cached data field holds CommunityTopModel
            // items.
            List<CommunityTopModel> data = (List<CommunityTopModel>) response.data;
            if (data.size() > 0) {
                initShowTypeData(data);
            }
        }
        // Restores the draft text saved by wheGoback.
        String content = com.ap.base.utils.PreferenceUtil.getInstance().getString("post_content_temp", "");
        if (EmptyUtil.isNotEmpty(content)) {
            mEtContent.setText(content);
        }
    }

    /**
     * 封装展示类型的data
     */
    private void initShowTypeData(List<CommunityTopModel> data) {
        mTypeList = new LinkedList<>();
        mTypeList.addAll(data);
        mShowType.setAdapter(new com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter<CommunityTopModel>(mTypeList) {
            @Override
            public View getView(int position) {
                // Each tab is inflated without a parent; its TextView with id tab shows the topic
                // name, and the click listener below looks it up by the same id.
                View view = LayoutInflater.from(PostSendPage.this).inflate(R.layout.view_feedback_type_tab, null);
                TextView tv = (TextView) view.findViewById(R.id.tab);
                tv.setText(mTypeList.get(position).name);
                return view;
            }
        });
        mShowType.setOnItemClickListener((position, view) -> {
            com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter adapter = mShowType.getAdapter();
            if (adapter != null && adapter.getItem(position) != null) {
                // topicId is set from the tapped item before the selection check, and the deselect
                // branch then overwrites it with "0".
                topicId = ((CommunityTopModel) adapter.getItem(position)).id;
            }
            final TextView tabView = (TextView) view.findViewById(R.id.tab);
            //如果是选中的样式
            if (view.isSelected()) {
                // Only one tab stays highlighted: the previously highlighted tab is turned grey
                // before this one becomes white.
                if (SelectTextView != null) {
                    SelectTextView.setTextColor(getResources().getColor(R.color.common_color_999999));
                }
                tabView.setTextColor(getResources().getColor(R.color.white));
                SelectTextView = tabView;
            } else {
                tabView.setTextColor(getResources().getColor(R.color.common_color_999999));
                SelectTextView = null;
                // "0" is the value onTitleRightTipPressed treats as no topic chosen.
                topicId = "0";
            }
        });
    }

    @Override
    public void onTitleRightTipPressed() {
        mContent = mEtContent.getText().toString().trim();
        // Text is checked first, then the topic, and images are handled only when both pass.
        if (TextUtils.isEmpty(mContent)) {
            ToastUtils.showToast("内容不能为空");
        } else if (TextUtils.isEmpty(topicId) || "0".equals(topicId)) {
            ToastUtils.showToast("请选择话题");
        } else {
            // A size above 1 means at least one real image, because any selection under nine
            // carries the placeholder; for example, two images plus the placeholder give size 3. A
            // list holding only the placeholder publishes with null images.
            if (imgUrlList.size() > 1) {
                showCompressDialog();
                // The placeholder is removed so compression and upload see only real files. After
                // this the list no longer ends with the add entry, even if the send later fails.
                if ("-1".equals(imgUrlList.get(imgUrlList.size() - 1).getPath())) {
                    imgUrlList.remove(imgUrlList.size() - 1);
                }
                // goUploadImg sets this flag, so a second press of send skips compression and
                // requests new tokens for the already compressed files.
                if (isCompressed) {
                    goUploadImg();
                } else {
                    compressImage(this, imgUrlList);
                }
            } else {
                mPresenter.publishPost(topicId, mContent, null);
            }
        }
    }

    /**
     * 请求图片上传
     */
    private void goUploadImg() {
        // Marks compression as done, so a later send comes straight here.
        isCompressed = true;
        UploadTokenModel model = new UploadTokenModel();
        List<UploadTokenDataModel> list = new ArrayList<>();
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (LocalMedia localMedia : imgUrlList) {
                // Only images with a compressed path get a token entry; model.files stays null if
                // none qualify.
                if (EmptyUtil.isNotEmpty(localMedia.getCompressPath()) && !"-1".equals(localMedia.getPath())) {
                    UploadTokenDataModel dataModel = new UploadTokenDataModel();
                    dataModel.type = "1";
                    // Only the file name, not the full path, goes into the token request.
                    dataModel.name = new File(localMedia.getCompressPath()).getName();
                    list.add(dataModel);
                    model.files = list;
                }
            }
        }
        // The presenter answers through uploadImg with the list of upload keys.
        mPresenter.uploadTokens(model);
    }

    /**
     * 图片上传成功后才发布
     */
    private void goPublishPost() {
        // Every successful upload calls this method; the post is published only when the last
        // pending image succeeds. A failed upload leaves its flag false, so the post is not
        // published.
        boolean isAllUploadSuccess = true;
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (int i = 0; i < imgUrlList.size(); i++) {
                //跳过添加按钮
                if ("-1".equals(imgUrlList.get(i).getPath())) {
                    continue;
                }
                if (!imgUrlList.get(i).isUploadSuccess()) {
                    isAllUploadSuccess = false;
                    break;
                }
            }
            if (isAllUploadSuccess) {
                dismissCompressDialog();
                ArrayList<String> list = new ArrayList<>();
                for (LocalMedia localMedia : imgUrlList) {
                    if (!"-1".equals(localMedia.getPath())) {
                        if (EmptyUtil.isNotEmpty(localMedia.getReponsePath())) {
                            list.add(localMedia.getReponsePath());
                        }
                    }
                }
                // Images without a response path are left out of the URL array, and publishing is
                // posted with a 13 ms delay through ForegroundTracker.
                ForegroundTracker.postDelayed(() -> mPresenter.publishPost(topicId, mContent, list.toArray(new String[list.size()])), 13L);
            }
        }
    }

    @Override
    public void publishPost() {
        // Finishes on success; the saved draft is not cleared here.
        ToastUtils.showToast(" 发布成功，审核中！");
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void uploadImg(List<UploadKeyModel> list) {
        // Key i is paired with imgUrlList entry i, so keys must come back in the order the files
        // were listed in goUploadImg.
        for (int i = 0; i < list.size(); i++) {
            upLoadImg(list.get(i), i);
        }
    }

    private void upLoadImg(UploadKeyModel key, int position) {
        // Each image gets its own UploadManager, so uploads run side by side and their callbacks
        // may arrive in any order; goPublishPost copes by checking every flag each time.
        UploadManager qiniuManager = new UploadManager();
        String key_value = key.key;
        String token = key.token;
        String url = key.url;
        // Uploads the compressed file, not the original path, under the key and token from the
        // server; the last argument passes no extra upload options.
        qiniuManager.put(imgUrlList.get(position).getCompressPath(), key_value, token,
            (key1, info, response) -> {
                if (info.isOK()) {
                    imgUrlList.get(position).setUploadSuccess(true);
                    // The url from the key, not anything in the upload response, becomes the image
                    // address sent with the post.
                    imgUrlList.get(position).setReponsePath(url);
                    goPublishPost();
                } else {
                    // A failure only hides the dialog and shows a toast; nothing retries until the
                    // user presses send again.
                    dismissCompressDialog();
                    ToastUtils.showToast("图片上传失败");
                }
            }, null);
    }

    /**
     * 压缩图片
     *
     * @param context context
     * @param list    图片
     */

    public void compressImage(Context context, List<LocalMedia> list) {
        // Compression runs on the io scheduler and results return on the main thread, where the
        // list entries are updated.
        Flowable.just(list).observeOn(Schedulers.io())
            .map(listIn -> {
                List<File> files = Luban.with(context)
                    .setTargetDir(compressSavePath())
                    .ignoreBy(100)
                    .loadLocalMedia(listIn).get();
                // A null result becomes an empty list. handleCompressCallBack then skips the path
                // update because the sizes differ, but onCompressResult still runs.
                return files == null ? new ArrayList<File>() : files;
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe((filesOut) -> handleCompressCallBack(list, filesOut), throwable -> {
                dismissCompressDialog();
                ToastUtils.showToast("图片压缩失败");
            });

    }

    /**
     * 进行图片上传前的压缩回调处理
     *
     * @param images images
     * @param files  files
     */
    private void handleCompressCallBack(List<LocalMedia> images, List<File> files) {
        // Files are matched to images by index, and only when the counts agree; otherwise entries
        // keep their earlier compress paths.
        if (files.size() == images.size()) {
            for (int i = 0, j = images.size(); i < j; i++) {
                //压缩成功后的地址
                String path = files.get(i).getPath();
                LocalMedia image = images.get(i);
                // A non-empty http path marks the image as not compressed and gives it an empty
                // compress path, which keeps it out of the token request. Any other path becomes
                // the compress path.
                boolean http = Luban.isHttp(path);
                boolean flag = !TextUtils.isEmpty(path) && http;
                image.setCompressed(!flag);
                image.setCompressPath(flag ? "" : path);
            }
        }
        onCompressResult(images);
    }

    private void onCompressResult(List<LocalMedia> images) {
        if (images != null && images.size() > 0) {
            // Example: on the first send the count is 1, so it becomes 2, each compressed file is
            // moved into path and compression runs again. The second callback sees 2 and uploads.
            // Later sends, with the count already at 2, upload after a single pass.
            if (compressCount > 1) {
                goUploadImg();
            } else {
                compressCount++;
                for (LocalMedia image : images) {
                    if (!TextUtils.isEmpty(image.getCompressPath())) {
                        // Promoting the compressed file to path makes the second pass compress the
                        // output of the first.
                        image.setPath(image.getCompressPath());
                        image.setCompressPath(null);
                    }
                    image.setCompressed(false);
                }
                compressImage(this, images);
            }
        }
    }

    /**
     * 获取压缩图片保存地址
     */
    public String compressSavePath() {
        // The directory sits under the external storage root. mkdirs returns false when it already
        // exists or cannot be created, and the result is ignored, so the path is returned either
        // way.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * start show compress dialog
     */
    protected void showCompressDialog() {
        // No dialog is shown for an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        // Any open dialog is closed first, so compressDialog tracks at most one.
        dismissCompressDialog();
        compressDialog = new PictureDialog(this);
        compressDialog.show();
    }

    /**
     * dismiss compress dialog
     */
    protected void dismissCompressDialog() {
        try {
            // Skipped while finishing; exceptions from dismiss are caught and printed, so the
            // upload and compression callbacks that call this never see them.
            if (!isFinishing() && compressDialog != null && compressDialog.isShowing()) {
                compressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
