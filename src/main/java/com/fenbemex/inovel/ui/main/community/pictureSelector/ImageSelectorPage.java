/*
 * The openActivity overloads pack the options into Intent extras and start this activity for a
 * result. onCreate reads the single-choice flag, the limit and any preselected paths, loads every
 * image path from MediaStore, and builds the whole UI in code: a bar with back, title and confirm
 * above a four-column grid. Each tap goes through toggle, which edits mSelected, rebinds the grid
 * and relabels the confirm button. Confirm sends mSelected back; back finishes without a result.
 */
package com.fenbemex.inovel.ui.main.community.pictureSelector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbemex.inovel.ui.main.community.pictureSelector.utils.StringUtils;
import com.fenbemex.inovel.ui.main.community.pictureSelector.widget.SquareImageView;
import com.fenbemex.inovel.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 相册选图页：列出手机里的图片，点选后“确定”把所选路径以 ImageSelector.SELECT_RESULT 返回。
 */
public class ImageSelectorPage extends Activity {

    /**
     * Holds every image path from the MediaStore query, newest first. It is filled once in
     * onCreate and read directly by the adapter.
     */
    private final ArrayList<String> mImages = new ArrayList<>();
    /**
     * Selected paths in tap order. toggle never adds a path that is already present. This same
     * list object is put into the result intent.
     */
    private ArrayList<String> mSelected = new ArrayList<>();
    private boolean isSingle;
    /**
     * The limit is 1 in single mode; otherwise it comes from MAX_SELECT_COUNT, where 0, the
     * default, means no limit, since toggle only enforces values above 0.
     */
    private int mMaxCount;
    private TextView mConfirm;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public static void openActivity(Activity activity, int requestCode, boolean isSingle, boolean isViewImage,
                                    boolean useCamera, int maxSelectCount, ArrayList<String> selected) {
        activity.startActivityForResult(createIntent(activity, isSingle, isViewImage, useCamera, maxSelectCount, selected), requestCode);
    }

    public static void openActivity(Fragment fragment, int requestCode, boolean isSingle, boolean isViewImage,
                                    boolean useCamera, int maxSelectCount, ArrayList<String> selected) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), isSingle, isViewImage, useCamera, maxSelectCount, selected), requestCode);
    }

    public static void openActivity(android.app.Fragment fragment, int requestCode, boolean isSingle, boolean isViewImage,
                                    boolean useCamera, int maxSelectCount, ArrayList<String> selected) {
        fragment.startActivityForResult(createIntent(fragment.getActivity(), isSingle, isViewImage, useCamera, maxSelectCount, selected), requestCode);
    }

    private static Intent createIntent(Context context, boolean isSingle, boolean isViewImage, boolean useCamera,
                                       int maxSelectCount, ArrayList<String> selected) {
        Intent intent = new Intent(context, ImageSelectorPage.class);
        intent.putExtra(ImageSelector.IS_SINGLE, isSingle);
        intent.putExtra(ImageSelector.IS_VIEW_IMAGE, isViewImage);
        intent.putExtra(ImageSelector.USE_CAMERA, useCamera);
        intent.putExtra(ImageSelector.MAX_SELECT_COUNT, maxSelectCount);
        // A null list stays null in the extras, and onCreate then starts with nothing selected.
        intent.putStringArrayListExtra(ImageSelector.SELECTED, selected);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isSingle = intent.getBooleanExtra(ImageSelector.IS_SINGLE, false);
        mMaxCount = isSingle ? 1 : intent.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        ArrayList<String> selected = intent.getStringArrayListExtra(ImageSelector.SELECTED);
        if (selected != null) {
            // 添加按钮占位（路径 "-1"）不是图片
            for (String path : selected) {
                // Preselected paths are not checked against the loaded images. A file no longer on
                // the device stays selected and is still returned on confirm.
                if (!"-1".equals(path)) {
                    mSelected.add(path);
                }
            }
        }
        // Images load first so the adapter sees the full list when it is attached. updateConfirm
        // must follow createContentView because mConfirm is only created there.
        loadImages();
        setContentView(createContentView());
        updateConfirm();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = createBarText("返回");
        back.setOnClickListener(v -> finish());
        TextView title = createBarText("选择图片");
        title.setGravity(Gravity.CENTER);
        mConfirm = createBarText("确定");
        mConfirm.setOnClickListener(v -> confirm());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mConfirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps no data of its own; it reads mImages and mSelected directly, so
        // changes to them appear only after notifyDataSetChanged.
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                SquareImageView imageView = new SquareImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(2, 2, 2, 2);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String path = mImages.get(position);
                ImageView imageView = (ImageView) holder.itemView;
                ImageLoader.loadImage(path, imageView);
                // 已选图片半透明显示
                imageView.setAlpha(mSelected.contains(path) ? 0.5f : 1f);
                imageView.setSelected(mSelected.contains(path));
                // The listener captures this row's path and is replaced on every bind, so a
                // recycled cell always toggles its current image.
                imageView.setOnClickListener(v -> toggle(path));
            }

            @Override
            public int getItemCount() {
                return mImages.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView createBarText(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setPadding(30, 30, 30, 30);
        return textView;
    }

    private void loadImages() {
        // Only the DATA column is queried, sorted newest added first. A null cursor leaves the
        // grid empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (StringUtils.isNotEmptyString(path)) {
                    mImages.add(path);
                }
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
    }

    /**
     * The cases are checked in order. A path that is already selected is removed, even when the
     * limit is reached. In single mode a new tap replaces the selection. With a limit of 9 and 9
     * already chosen, a toast shows and nothing changes. Otherwise the path is appended.
     */
    private void toggle(String path) {
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (isSingle) {
            mSelected.clear();
            mSelected.add(path);
        } else if (mMaxCount > 0 && mSelected.size() >= mMaxCount) {
            Toast.makeText(this, "最多只能选" + mMaxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        // The whole grid is rebound because in single mode the previously selected cell changes
        // too.
        mAdapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        // The count appears only in multi mode with a limit, for example "确定(3/9)"; otherwise the
        // label is plain.
        mConfirm.setText(mMaxCount > 0 && !isSingle ? "确定(" + mSelected.size() + "/" + mMaxCount + ")" : "确定");
    }

    private void confirm() {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, mSelected);
        // Callers must match ImageSelector.RESULT_CODE. An empty selection is still returned.
        setResult(ImageSelector.RESULT_CODE, data);
        finish();
    }
}
