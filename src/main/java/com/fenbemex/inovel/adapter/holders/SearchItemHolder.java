/*
 * Shows a book in the search results in one of two ways. The single-argument onBindView sets only
 * the cover, title and summary. onBindView(data, key) also fills the main-character line and up to
 * four tags, and colours the first match of the search key in the title and in that line.
 * Highlighting is done by the static matcherSearchText with the accent colour that the binding
 * class stores in red. The single-argument path leaves roles and tags untouched, so they keep what
 * an earlier keyed binding showed.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

public class SearchItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.roles)
    TextView mRoles;
    @BindView(R.id.book_introduction)
    TextView mIntroduction;
    @BindView(R.id.tabs)
    AutoFlowLayout mTabs;

    /**
     * The binding class fills this from R.color.accent, and it is passed to matcherSearchText as
     * the highlight colour.
     */
    @BindColor(R.color.accent)
    int red;

    public SearchItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_search_result;
    }

    @Override
    public void onBindView(BookInfoModel data) {
        ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
        mTitle.setText(data.title);
        mIntroduction.setText(data.summary);
    }

    public void onBindView(BookInfoModel data, String key) {
        ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
        mTitle.setText(matcherSearchText(red, data.title, key));
        // A null or empty roles list gives "主角:未知". Otherwise the names are joined with "、", so
        // ["甲","乙"] gives "主角:甲、乙", and that string is then searched for the key.
        String roles = "主角:" + (data.roles == null || data.roles.size() == 0 ? "未知" : TextUtils.listToString(data.roles,"、"));
        mRoles.setText(matcherSearchText(red, roles, key));
        mIntroduction.setText(data.summary);

        // Clears the tag views left by this row's previous binding before the new adapter is set.
        mTabs.removeAllViews();
        // Lists with fewer than five tags are shown whole. Otherwise only indexes 0 to 3 are kept,
        // so lists of 5 and 7 tags both show four.
        mTabs.setAdapter(new FlowAdapter<String>(data.tags.size() < 5 ? data.tags : data.tags.subList(0, 4)) {

            @Override
            public View getView(int position) {
                View inflate = LayoutInflater.from(SearchItemHolder.this.getContext()).inflate(R.layout.view_tag, null);
                TextView tabName = (TextView) inflate.findViewById(R.id.txt_tab);
                // Reads from the full list. position stays within the first four entries, so it
                // picks the same string as the sub-list would.
                tabName.setText(data.tags.get(position));
                return inflate;
            }
        });
    }

    /**
     * Returns a SpannableStringBuilder with only the first occurrence of keyword coloured, or the
     * unchanged text when keyword does not occur. For example, text "主角:甲" with keyword "甲" gives
     * indexOf 3 and a coloured span from 3 to 4.
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int indexOf = text.indexOf(keyword);
        if (indexOf != -1) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
            // 33: Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            builder.setSpan(redSpan, indexOf, indexOf + keyword.length(), 33);
            return builder;
        }
        return text;
    }
}
