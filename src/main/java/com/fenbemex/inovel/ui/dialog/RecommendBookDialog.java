/*
 * Dialog fragment that recommends one book. Given a novel id, alias id and chapter index through
 * its Builder, it fetches the book's info in the background, shows the cover and title, and opens
 * the reader at that index when the detail button is tapped. The Builder passes itself to the
 * constructor and initData reads it, so a dialog created without one fetches nothing. The running
 * fetch is held in mDisposable and disposed in onDestroy.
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

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 推荐阅读书籍dialog
 */
@SuppressLint("ValidFragment")
public class RecommendBookDialog extends BaseDialog implements DialogView {
    @BindView(R.id.tvBookImg)
    ImageView mBookImg;
    @BindView(R.id.tvBookTitle)
    TextView mBookTitle;
    @Inject
    DataManager mDataManager;

    BookInfoModel mBookInfoModel;
    Builder mBuilder;
    Disposable mDisposable;

    /**
     * The empty constructor leaves mBuilder null, and initData then skips the fetch.
     */
    public RecommendBookDialog() {
    }

    public RecommendBookDialog(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mDataManager, which initData uses for the book request.
        getFragmentComponent().inject(this);
    }

    public static Builder Builder() {
        return new Builder();
    }

    @Override
    public void showError() {
        ImageLoader.loadImage(R.drawable.default_banner_icon, mBookImg);
        mBookTitle.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend_book_layout;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        if (mBuilder != null && !EmptyUtil.isEmpty(mBuilder.mNovelId)) {
            // A missing alias id is replaced by an empty string before the request.
            if (EmptyUtil.isEmpty(mBuilder.mAliasId)) {
                mBuilder.mAliasId = "";
            }
            mDisposable = mDataManager.getBookInfo(mBuilder.mNovelId, mBuilder.mAliasId).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe((response) -> {
                        // The result is cast to Response<BookInfoModel>; a null data leaves the
                        // views as laid out, and so does an empty avatar or title.
                        mBookInfoModel = ((Response<BookInfoModel>) response).data;
                        if (mBookInfoModel != null) {
                            if (TextUtils.isNoEmpty(mBookInfoModel.avatar)) {
                                ImageLoader.loadImage(mBookInfoModel.avatar, mBookImg);
                            }
                            if (TextUtils.isNoEmpty(mBookInfoModel.title)) {
                                mBookTitle.setText("《" + mBookInfoModel.title + "》");
                            }
                        }
                    }, (throwable) -> {
                        // On failure a toast appears only when the error has a message, and the
                        // message is logged either way.
                        if (EmptyUtil.isNotEmpty(throwable.getMessage())) {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                        L.e(throwable.getMessage());
                    });
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tvBookDetail, R.id.ivDialogClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBookDetail:
                try {
                    // A missing index opens the reader at "0". An index that is not a whole
                    // number, or a null mBuilder, throws; the exception is only printed and the
                    // dialog stays open.
                    if (EmptyUtil.isEmpty(mBuilder.mIndex)) {
                        mBuilder.mIndex = "0";
                    }
                    // mBookInfoModel is still null if the request has not finished or has failed.
                    ReadActivity.toActivity(getActivity(), mBookInfoModel,
                            Integer.parseInt(mBuilder.mIndex), 5, 10);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending request from touching the views after the fragment is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    public static class Builder {
        String mNovelId;
        String mAliasId;
        String mIndex;

        /**
         * All three ids are set together and the builder is returned for chaining.
         */
        public Builder setBookId(String novelId, String aliasId, String index) {
            mNovelId = novelId;
            mAliasId = aliasId;
            mIndex = index;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            RecommendBookDialog recommendBookDialog = new RecommendBookDialog(this);
            recommendBookDialog.show(fragmentManager, ConfirmDialog.class.getName());
        }
    }
}
