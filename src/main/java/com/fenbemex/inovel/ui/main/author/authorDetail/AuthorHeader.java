/*
 * Header holder for the author detail screen. It fills the avatar, name, skill line, description
 * and a list of the author's works from one AuthorDetailModel. The constructor expects the views
 * to be bound once super returns, and onBindView then copies the model into them. Taps on the back
 * button go to the listener set through setLeftClickListener.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.AuthorDetailContentAdapter;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.AuthorDetailModel;

public class AuthorHeader extends BaseHolder<AuthorDetailModel> {
    @BindView(R.id.ll_head)
    LinearLayout llHeader;
    @BindView(R.id.iv_head)
    SimpleDraweeView mHeadIcon;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_author_tag)
    TextView mAuthorTag;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.comment_recycleview)
    RecyclerView mCommentRecycle;
    @BindView(R.id.tv_name)
    TextView mAuthorName;
    /**
     * The adapter is created with the field so the constructor can attach it straight away.
     */
    AuthorDetailContentAdapter communityApapter = new AuthorDetailContentAdapter();
    /**
     * setLeftClickListener must be called before the back button can be tapped, because onClick
     * calls this listener without a null check.
     */
    private OnLeftClickListener leftClickListener;

    public interface OnLeftClickListener {
        void onLeftBtnClick();
    }

    public void setLeftClickListener(OnLeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public AuthorHeader(Context context) {
        super(context);
        mCommentRecycle.setLayoutManager(new LinearLayoutManager(context));
        mCommentRecycle.setAdapter(communityApapter);
        // This layout manager replaces the first one and refuses vertical scrolling, so the works
        // list does not scroll on its own inside the header.
        mCommentRecycle.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mCommentRecycle.setNestedScrollingEnabled(false);
        mCommentRecycle.setHasFixedSize(true);
        mCommentRecycle.setFocusable(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_author_header;
    }


    /**
     * Only iv_back_ is wired to this handler.
     */
    @OnClick(R.id.iv_back_)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                leftClickListener.onLeftBtnClick();
                break;
        }

    }

    @Override
    public void onBindView(AuthorDetailModel bean) {
        if (bean != null) {
            if (EmptyUtil.isNotEmpty(bean.headimgurl)) {
                if (bean.headimgurl.startsWith("//")) {
                    bean.headimgurl = "https:" + bean.headimgurl;
                }
                mHeadIcon.setImageURI(Uri.parse(bean.headimgurl));
            } else {
                // Without an address the avatar falls back to the grey default drawable.
                mHeadIcon.setImageResource(R.drawable.ic_default_head_gray);
            }
            if (EmptyUtil.isNotEmpty(bean.author_name)) {
                tvAuthor.setText(bean.author_name);
                // The second label shows the author name followed by the fixed suffix.
                mAuthorName.setText(bean.author_name+"的代表作");
            }

            // If every skill is empty, the tag shows only the prefix.
            if (bean.skills != null && bean.skills.length > 0) {
                // Accepted skills are joined with "、" after the prefix. For example, ["a", "b"]
                // gives "擅长：a、b". Skills that EmptyUtil.isNotEmpty rejects are left out.
                String tag = "擅长：";
                boolean hasSkill = false;
                for (int i = 0; i < bean.skills.length; i++) {

                    if (EmptyUtil.isNotEmpty(bean.skills[i])) {
                        if (hasSkill) {
                            tag += "、";
                        }
                        tag += bean.skills[i];
                        hasSkill = true;
                    }
                }
                mAuthorTag.setText(tag);
            }
            if (EmptyUtil.isNotEmpty(bean.description)) {
                mContent.setText(bean.description);
            }

            if (bean.content != null && bean.content.size() > 0) {
                for (int i = 0; i < bean.content.size(); i++) {
                    if (bean.content.get(i) != null) {
                        // Items of type "A" are shown with the author's own avatar. Null items are
                        // skipped here but still passed to the adapter.
                        if ("A".equals(bean.content.get(i).type)) {
                            bean.content.get(i).avatar = bean.headimgurl;
                        }
                    }
                }
                // The avatar copy above must run first, because the adapter receives these same
                // item objects.
                communityApapter.addAll(bean.content);
            }

        }
    }
}
