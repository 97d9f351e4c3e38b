/*
 * Binds an AuthorModel into an author list row with avatar, name, a skills line and a description.
 * It also makes the look button open AuthorDetailPage for that author's id. Only the two-argument
 * onBindView fills the row; the position it receives is not used, and the one-argument form does
 * nothing.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.AuthorModel;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage;

public class AuthorItemHolder extends BaseHolder<AuthorModel> {

    @BindView(R.id.iv_head)
    SimpleDraweeView mHeadIcon;
    @BindView(R.id.tv_author)
    TextView mAuthorName;
    @BindView(R.id.tv_author_tag)
    TextView mAuthorTag;
    @BindView(R.id.tv_content)
    TextView mAuthorDescription;
    @BindView(R.id.tv_look)
    TextView mLookBtn;

    public AuthorItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_author_list_item;
    }

    @Override
    public void onBindView(AuthorModel data) {

    }

    @Override
    public void onBindView(AuthorModel data, int position) {
        setTag(data);
        if (EmptyUtil.isNotEmpty(data.headimgurl)) {
            if (data.headimgurl.startsWith("//")) {
                data.headimgurl = "https:" + data.headimgurl;
            }
            mHeadIcon.setImageURI(Uri.parse(data.headimgurl));
        } else {
            mHeadIcon.setImageResource(R.drawable.ic_default_head_gray);
        }
        mAuthorName.setText(data.author_name);

        // Non-empty skills follow the prefix, separated by 、; for example, {"x", "", "y"} gives
        // the prefix then x、y. A null or empty array leaves the line blank.
        if (data.skills != null && data.skills.length > 0) {
            String authorTags = "擅长：";
            for (int i = 0; i < data.skills.length; i++) {
                if (EmptyUtil.isNotEmpty(data.skills[i])) {
                    if (!authorTags.equals("擅长：")) {
                        authorTags += "、";
                    }
                    authorTags += data.skills[i];
                }
            }
            mAuthorTag.setText(authorTags);
        } else {
            mAuthorTag.setText("");
        }
        mAuthorDescription.setText(data.description);
        // A new listener is set on every bind and captures this bind's data, so a recycled row
        // opens the author it currently shows.
        mLookBtn.setOnClickListener(v->{
            AuthorDetailPage.start(getContext(),data.id);
        });
    }
}
