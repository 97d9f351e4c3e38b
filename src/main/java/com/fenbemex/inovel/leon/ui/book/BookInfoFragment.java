/*
 * Shows one book's details from the BookInfoModel stored in the fragment arguments.
 * injectorCompontent gets a BookPersenter from Dagger and attaches this fragment to it; initData
 * gives the model to the presenter, which keeps it and calls setData to fill the bound views. The
 * two buttons delegate to the presenter, and onDetach unregisters the presenter from the event
 * bus.
 */
package com.fenbemex.inovel.leon.ui.book;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BaseRecyclerFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;
import com.fenbemex.inovel.leon.utils.Tool;

import javax.inject.Inject;

public class BookInfoFragment extends BaseRecyclerFragment implements BookContract.View<BookInfoModel> {

    @Inject
    BookPersenter mPersenter;
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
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
     * Builds and shows a new fragment rather than this one; the model travels under the "_data_"
     * key that initData reads back, and the context must be a FragmentActivity or the cast throws
     * ClassCastException.
     */
    public void start(Context context, BookInfoModel bean) {
        BookInfoFragment fragment = new BookInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("_data_", bean);
        fragment.setArguments(args);
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    @Override
    protected void initView(RecyclerView recyclerView) {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_f_book_info_title));
        mTitleBarView.setPageLeftBackDrawable(getContext(), -1);

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Reads the model stored by start under "_data_"; a fragment created without arguments
        // gets null from getArguments() and this line throws.
        BookInfoModel infoModel = (BookInfoModel) getArguments().getSerializable("_data_");
        // The presenter stores the model and calls back setData, so attachView must already have
        // run for this fragment.
        mPersenter.setBookInfo(infoModel);
    }

    @Override
    protected void injectorCompontent() {
        DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
        mPersenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_book_info_layout;
    }

    @Override
    public void setData(BookInfoModel infoModel) {
        // Each field is written only when non-empty, so a missing value leaves the layout's text
        // in place; a null model changes nothing.
        if (infoModel != null) {
            if (EmptyUtil.isNotEmpty(infoModel.avatar)) {
                ImageLoader.loadRoundImage(infoModel.avatar, mBookIcon, 5);
            }
            if (EmptyUtil.isNotEmpty(infoModel.title)) {
                mBookTitle.setText(infoModel.title);
            }
            if (EmptyUtil.isNotEmpty(infoModel.summary)) {
                mBookIntroduction.setText(infoModel.summary);
            }
            // The count gets the 字 unit appended, for example words "35000" shows as 35000字.
            if (EmptyUtil.isNotEmpty(infoModel.words)) {
                mBookWordNum.setText(infoModel.words + "字");
            }
            if (EmptyUtil.isNotEmpty(infoModel.status)) {
                // Only the exact status "completed" picks the first label; any other non-empty
                // status, such as "serial", shows the second.
                String status = "completed".equals(infoModel.status) ? "已完结" : "未完结";
                mBookStatus.setText(status);
            }
            if (EmptyUtil.isNotEmpty(infoModel.article_count)) {
                // For article_count "120" this shows 共120章.
                mChapter.setText("共" + infoModel.article_count + "章");
            }
            // Each tag becomes a wrap-content gray rounded TextView with a 10dp right margin
            // appended to mTagView; existing tags are not removed, so a second setData call adds
            // them again.
            if (infoModel.tags.size() > 0) {
                for (String tag : infoModel.tags) {
                    TextView textView = new TextView(getContext());
                    textView.setText(tag);
                    textView.setBackgroundResource(R.drawable.bg_text_gray_radius);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, Tool.dip2px(getContext(), 10), 0);
                    textView.setLayoutParams(layoutParams);
                    mTagView.addView(textView);
                }
            }
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @OnClick(R.id.read_button)
    public void onStartRead() {
        mPersenter.startReadActivity();
    }

    @OnClick(R.id.category)
    public void onStartCate() {
        mPersenter.startBookCate(getActivity());
    }

    @Override
    public void finish() {
        finishFragment();
    }

    /**
     * Unregisters the presenter from EventBus before detaching, so its events no longer reach this
     * view.
     */
    @Override
    public void onDetach() {
        mPersenter.detachView();
        super.onDetach();
    }
}
