/*
 * Shows one picked photo as a tile with a delete button, or an "add photo" tile with the delete
 * button hidden. Delete taps go to the OnDeleteListener set through setOnDeleteListener. The
 * callback carries no item, so the code that creates each holder has to tie its listener to that
 * holder's own item.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.main.community.compress.compressHelper.LocalMedia;
import com.fenbemex.inovel.utils.ImageLoader;

public class CommentPhotoHolder extends BaseHolder<LocalMedia> {

    @BindView(R.id.ivPhono)
    ImageView mPhoto;
    @BindView(R.id.ivDelete)
    ImageView mDelete;

    OnDeleteListener onDeleteListener;

    public CommentPhotoHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_comment_photo_layout;
    }

    @Override
    public void onBindView(final LocalMedia localMedia) {
        if (localMedia != null) {
            // "-1" marks the placeholder item used to add a new photo
            if ("-1".equals(localMedia.getPath())) {
                ImageLoader.loadImage(R.drawable.ic_send_post_add, mPhoto);
                mDelete.setVisibility(View.GONE);
            } else {
                mDelete.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(localMedia.getPath(), mPhoto);
            }
        }
        // The listener is attached on every bind, even when localMedia is null. It reads the field
        // when the tap happens, so setOnDeleteListener may be called before or after binding.
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteListener.onDelete();
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * onDelete passes no item or position. The receiver works out which photo to remove from the
     * holder it registered on.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
