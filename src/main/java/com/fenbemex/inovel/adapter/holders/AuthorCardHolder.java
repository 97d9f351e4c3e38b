/*
 * Binds an AuthorModel into a colored author card with avatar, name, a skills line and a
 * description. The card's background and text colors are picked from the list position. Only the
 * two-argument onBindView does any work, so the owning adapter has to call that one; the
 * one-argument form binds nothing.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.AuthorModel;

public class AuthorCardHolder extends BaseHolder<AuthorModel> {

    @BindView(R.id.rl_right)
    LinearLayout mBackground;
    @BindView(R.id.iv_head)
    SimpleDraweeView mHeadIcon;
    @BindView(R.id.tv_author)
    TextView mAuthorName;
    @BindView(R.id.tv_author_tag)
    TextView mAuthorTag;
    @BindView(R.id.tv_content)
    TextView mAuthorDescription;

    public AuthorCardHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_author_card_item;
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

        // Skills follow the fixed prefix, joined by 、 and skipping empty entries. For example,
        // {"A", "", "B"} yields the prefix followed by A、B. A null or zero-length array clears the
        // line.
        if (data.skills != null && data.skills.length > 0) {
            String authorTags = "擅长：";
            for (int i = 0; i < data.skills.length; i++) {
                if (EmptyUtil.isNotEmpty(data.skills[i])) {
                    // Comparing against the bare prefix tells whether a skill was already added,
                    // so the separator only goes between skills. If every entry is empty, only the
                    // prefix is shown.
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
        // Positions 0 to 3 each get their own background and text colors. Any other position sets
        // none, so it keeps whatever colors the view last had.
        switch (position) {
            case 0:
                mBackground.setBackgroundResource(R.color.common_color_F2F7FF);
                mAuthorName.setTextColor(getResources().getColor(R.color.common_color_547FB3));
                mAuthorTag.setTextColor(getResources().getColor(R.color.common_color_8FA8C5));
                mAuthorDescription.setTextColor(getResources().getColor(R.color.common_color_547FB3));
                break;
            case 1:
                mBackground.setBackgroundResource(R.color.common_color_FFF4F2);
                mAuthorName.setTextColor(getResources().getColor(R.color.common_color_B36854));
                mAuthorTag.setTextColor(getResources().getColor(R.color.common_color_C5A08F));
                mAuthorDescription.setTextColor(getResources().getColor(R.color.common_color_B36854));
                break;
            case 2:
                mBackground.setBackgroundResource(R.color.common_color_FFFBF2);
                mAuthorName.setTextColor(getResources().getColor(R.color.common_color_B38754));
                mAuthorTag.setTextColor(getResources().getColor(R.color.common_color_C5B88F));
                mAuthorDescription.setTextColor(getResources().getColor(R.color.common_color_B38754));
                break;
            case 3:
                mBackground.setBackgroundResource(R.color.common_color_F6FFF2);
                mAuthorName.setTextColor(getResources().getColor(R.color.common_color_73B354));
                mAuthorTag.setTextColor(getResources().getColor(R.color.common_color_9DC58F));
                mAuthorDescription.setTextColor(getResources().getColor(R.color.common_color_73B354));
                break;
        }
    }
}
