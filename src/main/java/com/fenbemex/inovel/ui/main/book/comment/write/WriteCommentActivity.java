/*
 * Lets the user write a book review: a whole-star rating plus text, handed to WritePresenter when
 * the title bar's right button is pressed. Injection runs first in injectorCompontent, which also
 * attaches the view so the presenter can call back. initData then passes the launching intent, so
 * the presenter reads the novel id and may redirect to login. The presenter reports back through
 * finishPage, finishTask and showError, which close the page or hide the loading view.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.AndroidBug5497Workaround;
import com.fenbemex.inovel.utils.KeyboardUtils;
import com.fenbemex.inovel.utils.TaskUtil;

import javax.inject.Inject;

public class WriteCommentActivity extends BaseActivity implements WriteView {

    @Inject
    WritePresenter mPresenter;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.edit_comment)
    EditText mCommentView;
    @BindView(R.id.size_count)
    TextView mSizeCount;
    @BindView(R.id.recommend_tag)
    TextView mRecommendTag;
    @Inject
    TaskUtil mTaskUtil;

    /**
     * Recommendation labels indexed by rating minus one, so a rating of 3 shows tags[2]. There are
     * five entries, so a rating above 5 would index past the end.
     */
    String[] tags = {"再接再厉", "一般", "还行", "不错", "热荐"};

    /**
     * Puts the novel id under the "novel_id" extra, the same key WritePresenter.initData reads
     * back.
     */
    public static void start(Context context, String nid) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        intent.putExtra("novel_id", nid);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Must follow inject, since mPresenter is null until then; attaching here lets the
        // presenter's later callbacks reach this screen.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_write_comment_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle("写评论");
        mPTitleBarView.setPageRightBtn(this, -1, "发表");
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.accent));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        AndroidBug5497Workaround.assistActivity(this);
        // Whole-star steps keep the rating integral, which the tags lookup relies on when it casts
        // rating - 1 to an index.
        mRatingBar.setStepSize(1.0f);

        KeyboardUtils.showSoftInput(this, mCommentView);

    }

    @Override
    public void initData() {
        mPresenter.initData(getIntent());
    }

    @Override
    public void initListener() {
        // Forcing a rating of 0 back to 1 keeps the minimum score at one star and avoids looking
        // up tags[-1].
        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == 0) {
                ratingBar.setRating(1.0f);
            } else
                mRecommendTag.setText(tags[(int) (rating - 1)]);
        });

        mCommentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null)
                    mSizeCount.setText("0/200");
                // Shows the current length against 200, so 37 characters gives "37/200". The
                // counter only displays the length and does not cap input.
                mSizeCount.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mCommentView);
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // The loading view stays up until the presenter calls showError or the page finishes.
        mPLoadingView.show();
        mPresenter.sendComment(mCommentView.getText().toString(), mRatingBar.getRating());
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
    }

    @OnClick({R.id.read_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_protocol:
                H5Activity.start(this, 14, getString(R.string.tip_p_mine_policy), "https://wap.novel-site.example/comment/policy.html", true);
                break;
        }
    }

    @Override
    public void toLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), 5);
    }

    /**
     * Called after a successful post: marks task "5" finished, hides the keyboard, shows a
     * centered success toast and closes the screen.
     */
    @Override
    public void finishPage() {
        mTaskUtil.actionFinish("5");
        KeyboardUtils.hideSoftInput(this, mCommentView);
        PToastView.showCenterToast(this, "评论成功!");
        finish();
    }

    @Override
    public void finishTask() {
        mTaskUtil.actionFinish("5");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter once the activity is being destroyed.
        mPresenter.detachView();
        System.gc();
    }
}
