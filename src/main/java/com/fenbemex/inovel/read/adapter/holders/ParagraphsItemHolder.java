/*
 * Row view for one paragraph entry, showing the user's avatar, nickname, VIP badge and the entry
 * text in a CollapsibleTextView. ParagraphsItemHolder_ViewBinding fills the four view fields from
 * the IDs in their @BindView annotations. onBindView then copies one ParagraphsModel into them.
 */
package com.fenbemex.inovel.read.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.read.widget.CollapsibleTextView;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

public class ParagraphsItemHolder extends BaseHolder<ParagraphsModel> {

    @BindView(R.id.content)
    CollapsibleTextView mContent;
    @BindView(R.id.name)
    TextView mNickName;
    @BindView(R.id.icon)
    SimpleDraweeView mAvatarIcon;
    @BindView(R.id.vip)
    ImageView mVipIcon;

    public ParagraphsItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_paragraphs;
    }

    @Override
    public void onBindView(ParagraphsModel model) {
        // The avatar is set for a non-empty URL, resolved through ImageLoader.userImgUrl; otherwise the
        // layout's default head is put back, so a reused row does not keep the previous user's avatar.
        if (TextUtils.isNoEmpty(model.headimgurl)) {
            mAvatarIcon.setImageURI(Uri.parse(ImageLoader.userImgUrl(model.headimgurl)));
        } else {
            mAvatarIcon.setImageResource(R.drawable.ic_default_head);
        }
        // An empty nickname is replaced in the model itself with a fixed placeholder, so the model
        // keeps that value after binding.
        if (EmptyUtil.isEmpty(model.nickname)) {
            model.nickname = "匿名";
        }
        mNickName.setText(model.nickname);
        // The badge is hidden only for the exact string "0"; "1", an empty string or null all show
        // it.
        mVipIcon.setVisibility("0".equals(model.is_vip) ? View.GONE : View.VISIBLE);
        mContent.setDesc(model.content, TextView.BufferType.NORMAL);
    }
}
