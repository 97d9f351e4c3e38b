/*
 * Binds one AuthorDetailCommunityModel as a two-sided entry. Type "Q" shows only the right-hand
 * panel with the fixed office head; every other type shows only the left-hand panel with the
 * author's avatar. Both panels' visibility is set on each bind, so a reused view never shows both.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.AuthorDetailCommunityModel;

public class AuthorCommunityHolder extends BaseHolder<AuthorDetailCommunityModel> {

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.iv_author_head)
    SimpleDraweeView mAuthorHead;
    @BindView(R.id.tv_author_content)
    TextView mAuthorContent;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.iv_office_head)
    SimpleDraweeView mOfficeHead;
    @BindView(R.id.tv_office_content)
    TextView mOfficeContent;

    public AuthorCommunityHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_author_community;
    }

    @Override
    public void onBindView(AuthorDetailCommunityModel data) {
        setTag(data);
        // Calling equals on the literal keeps a null type working; such a type goes to the author
        // branch.
        if ("Q".equals(data.type)) {
            rlLeft.setVisibility(View.GONE);
            rlRight.setVisibility(View.VISIBLE);
            mOfficeContent.setText(data.content);
            mOfficeHead.setImageResource(R.drawable.ic_office_head);
        } else {
            rlLeft.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.GONE);
            mAuthorContent.setText(data.content);
            if (EmptyUtil.isNotEmpty(data.avatar)) {
                if (data.avatar.startsWith("//")) {
                    data.avatar = "https:" + data.avatar;
                }
                mAuthorHead.setImageURI(Uri.parse(data.avatar));
            } else {
                mAuthorHead.setImageResource(R.drawable.ic_default_head_gray);
            }
        }
    }
}
