/*
 * Shows one book's cover, title and author in a dialog, and lets the user open its details, close
 * the dialog, or fetch another random book. The Builder carries the starting BookInfoModel, and
 * initData copies it into the bound views. The next button asks DataManager for a random book on
 * an io thread, then stores the result back into that same Builder and reruns initData on the main
 * thread. Because the dialog and its Builder share one model, refreshBook also changes which book
 * a later detail click opens. mDataManager is set in onCreate through the fragment component, and
 * getNextBook depends on it.
 */
package com.fenbemex.inovel.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 随机书籍dialog
 */
@SuppressLint("ValidFragment")
public class RandomBookDialog extends BaseDialog implements DialogView {
    @BindView(R.id.tvBookImg)
    ImageView mBookImg;
    @BindView(R.id.tvBookTitle)
    TextView mBookTitle;
    @BindView(R.id.tvBookAuthor)
    TextView mBookAuthor;

    @Inject
    DataManager mDataManager;
    /**
     * Holds the book being shown; the no-arg constructor supplies an empty Builder, so this field
     * is set by either constructor even when its model is null.
     */
    Builder mBuilder;

    public RandomBookDialog(Builder builder) {
        this.mBuilder = builder;
    }

    public RandomBookDialog() {
        this(new Builder());
    }

    /**
     * Static factory named like the nested type, so callers can chain
     * RandomBookDialog.Builder().setBookInfoModel(m).show(fm).
     */
    public static Builder Builder() {
        return new Builder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError() {
        // Puts the views in the same empty state initData uses for a missing cover, title and
        // author, so a failed fetch leaves no earlier book on screen.
        ImageLoader.loadImage(R.drawable.default_banner_icon, mBookImg);
        mBookTitle.setText("");
        mBookAuthor.setText("");
    }



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_random_book_layout;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        // Each field is applied when non-empty. An empty title or author clears the view, and an
        // empty cover falls back to the default banner drawable.
        if(mBuilder !=null){
            // A null model leaves the views as the layout defines them.
            if(mBuilder.mBookInfoModel!=null){
                if(TextUtils.isNoEmpty(mBuilder.mBookInfoModel.avatar)){
                    ImageLoader.loadImage(mBuilder.mBookInfoModel.avatar , mBookImg);
                } else {
                    ImageLoader.loadImage(R.drawable.default_banner_icon, mBookImg);
                }
                if(TextUtils.isNoEmpty(mBuilder.mBookInfoModel.title)){
                    mBookTitle.setText(mBuilder.mBookInfoModel.title);
                } else {
                    mBookTitle.setText("");
                }

                if(TextUtils.isNoEmpty(mBuilder.mBookInfoModel.author)){
                    mBookAuthor.setText(mBuilder.mBookInfoModel.author);
                } else {
                    mBookAuthor.setText("");
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tvBookDetail , R.id.ivDialogClose, R.id.tvBookNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBookDetail:
                // Opens details for whichever model is current, including one swapped in by
                // refreshBook; -1 is passed through as given.
                BookInfoActivity.start(getContext(), mBuilder.mBookInfoModel,-1);
                UmengEventUtil.getInstance().event(getContext() , UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_random_info);
                // Dismissed after the start call and the event, both of which use getContext().
                dismiss();
                break;
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvBookNext:
                // The dialog stays open; only its contents change once the request finishes.
                UmengEventUtil.getInstance().event(getContext() , UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_random_change);
                getNextBook();
                break;
        }
    }

    public void refreshBook(BookInfoModel bookInfoModel){
        // Replaces the model on the shared Builder rather than making a new Builder, so a later
        // detail click follows the book now shown.
        mBuilder.mBookInfoModel = bookInfoModel;
        initData();
    }

    private void getNextBook(){
        // bindToLifecycle ties the request to this dialog's lifecycle. Results arrive on the main
        // thread because refreshBook writes to views, and any error resets them through showError.
        mDataManager.getRandomBook()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> refreshBook(response.data), throwable -> showError());
    }


    public static class Builder{
        BookInfoModel mBookInfoModel;
        public Builder() {
        }

        public Builder setBookInfoModel(BookInfoModel bookInfoModel){
            mBookInfoModel = bookInfoModel;
            return this;
        }


        /**
         * Wraps this same Builder in a new dialog and registers it under the class name as its
         * fragment tag.
         */
        public void show(FragmentManager fragmentManager) {
            RandomBookDialog randomBookDialog = new RandomBookDialog(this);
            randomBookDialog.show(fragmentManager, RandomBookDialog.class.getName());
        }
    }

}
