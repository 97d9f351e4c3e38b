/*
 * Binds one BookInfoModel into a card showing a cover image, the title, a cleaned summary and at
 * most three tags in a flow layout. An optional right margin is driven by paddingRight, so
 * setPaddingRight has to be called before onBindView for it to take effect.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class AuthorBookInfoHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.book_introduction)
    TextView mBookIntroduction;
    @BindView(R.id.tab_view)
    AutoFlowLayout mFlowLayout;//流式布局
    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;

    /**
     * When true, onBindView gives rlAuthor a 30-pixel right margin; when false, its layout params
     * are left unchanged.
     */
    boolean paddingRight;

    public void setPaddingRight(boolean paddingRight) {
        this.paddingRight = paddingRight;
    }

    public AuthorBookInfoHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_author_bookinfo;
    }

    @Override
    public void onBindView(BookInfoModel data) {
        setTag(data);

        ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);

        mBookTitle.setText(data.title);
        if (data.summary != null) {
            // The pattern strips every backspace, carriage return, newline and tab character
            // before trimming. A null summary skips this, leaving the view's previous text in
            // place.
            String readIntroducion = data.summary.replaceAll("[\b\r\n\t]*", "");
            mBookIntroduction.setText(readIntroducion.trim());
        }
        mFlowLayout.clearViews();
        // Tag lists of up to three entries are shown whole; longer ones are cut to the first
        // three. For example, 5 tags give subList(0, 3), and a list of exactly four also shows
        // three.
        mFlowLayout.setAdapter(new FlowAdapter(data.tags.size() < 4 ? data.tags : data.tags.subList(0, 3)) {
            @Override
            public View getView(int position) {
                // Each tag view is inflated fresh and reads data.tags directly. That matches the
                // trimmed list, because the positions requested stay below its size.
                View convertView = LayoutInflater.from(AuthorBookInfoHolder.this.getContext()).inflate(R.layout.view_tag_no_padding_bottom, null);
                TextView textView = (TextView) convertView.findViewById(R.id.txt_tab);
                textView.setText(data.tags.get(position));
                return convertView;
            }

        });
        if (paddingRight) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 30;
            rlAuthor.setLayoutParams(params);
        }
    }
}
