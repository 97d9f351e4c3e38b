/*
 * Header view for a book's detail page. It fills the cover, title, summary, word count, status,
 * chapter count and tag chips from a BookInfoModel. The bound model is kept as the view's tag and
 * its id in mNid, and onClick reads both. One click opens the catalogue, another opens the reward
 * history, and the reward button opens the reward dialog for a logged-in user or the login
 * activity otherwise.
 */
package com.fenbemex.inovel.leon.ui.main.book.view;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.adapter.holders.BaseHolder;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.catalog.BookCateFragment;
import com.fenbemex.inovel.leon.ui.dialog.RewardDialog;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.main.book.reward.RewardHistoryFragment;
import com.fenbemex.inovel.leon.utils.ImageLoader;
import com.fenbemex.inovel.leon.utils.Tool;

import javax.inject.Inject;

/**
 * 图书详情的头部信息
 */
public class BookInfoHeader extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mBookTitle;

    @BindView(R.id.book_status)
    TextView mBookStatus;

    @BindView(R.id.word_count)
    TextView mBookWordNum;

    @BindView(R.id.book_detail)
    TextView mBookIntroduction;

    @BindView(R.id.chapter_num)
    TextView mChapter;

    @BindView(R.id.tags)
    LinearLayout mTagView;

    /**
     * Needed for fragment navigation and for the fragment manager that the reward dialog is shown
     * in.
     */
    FragmentActivity mActivity;

    /**
     * Book id from the last bound model; it stays null until onBindView receives data, and it is
     * what the reward dialog gets.
     */
    String mNid;

    @Inject
    public BookInfoHeader(FragmentActivity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_book_info_header;
    }

    @Override
    public void onBindView(BookInfoModel data) {
        // A null model leaves every view as it was.
        if (data != null) {
            setTag(data);
            mNid = data.id;
            // Each field is set only when it is non-empty, so an empty value keeps the view's
            // previous text or image instead of clearing it.
            if (EmptyUtil.isNotEmpty(data.avatar)) {
                // The cover is loaded with a corner radius argument of 5.
                ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
            }

            if (EmptyUtil.isNotEmpty(data.title)) {
                mBookTitle.setText(data.title);
            }

            if (EmptyUtil.isNotEmpty(data.summary)) {
                mBookIntroduction.setText(data.summary);
            }

            if (EmptyUtil.isNotEmpty(data.words)) {
                mBookWordNum.setText(data.words + "字");
            }

            if (EmptyUtil.isNotEmpty(data.status)) {
                // Any status other than "completed", for example "serial", shows as not finished.
                String statusStr = "completed".equals(data.status) ? "已完结" : "未完结";
                mBookStatus.setText(statusStr);
            }

            if (EmptyUtil.isNotEmpty(data.article_count)) {
                // An article_count of 120 shows as 共120章.
                mChapter.setText("共" + data.article_count + "章");
            }

            // One rounded TextView is made per tag, with a 10 dp right margin. The views
            // replace whatever mTagView held before.
            mTagView.removeAllViews();
            if (data.tags.size() > 0) {
                for (String text : data.tags) {
                    TextView textView = new TextView(getContext());
                    textView.setText(text);
                    textView.setBackgroundResource(R.drawable.bg_text_gray_radius);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,0, Tool.dip2px(getContext(), 10f), 0);
                    textView.setLayoutParams(params);
                    mTagView.addView(textView);
                }
            }
        }
    }

    @OnClick({R.id.category, R.id.reward_button, R.id.reward_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category:
                // The catalogue and reward-history screens get the model that onBindView stored as
                // the tag.
                BookCateFragment.start(mActivity, (BookInfoModel) getTag());
                break;
            case R.id.reward_button:
                // Only a logged-in user sees the dialog; everyone else is sent to LoginActivity.
                if (LoginModelHelper.login()) {
                    RewardDialog.creat().show(mNid, mActivity.getSupportFragmentManager());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.reward_list:
                RewardHistoryFragment.start(mActivity, (BookInfoModel) getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Starts the activity with an explicit Intent on the view's own context, with no extra flags.
     */
    private void startActivity(Class aClass) {
        Intent intent = new Intent();
        intent.setClass(getContext(), aClass);
        getContext().startActivity(intent);
    }
}
