package com.fenbemex.inovel.read.ui.paragraphs.idea;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.bean.support.ParagraphsComments;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ParagraphsIdeaPresenter extends BasePresenter<ParagraphsIdeaView> {

    public ParagraphsComments mComment;

    @Inject
    public ParagraphsIdeaPresenter() {

    }

    public void init(Intent intent) {
        // A null intent leaves mComment unchanged; the request below dereferences it, so it must
        // already be set.
        if(intent!=null){
            mComment = (ParagraphsComments)intent.getSerializableExtra("object_key");
        }
        // Loads the first page, offset 0 and 20 items; the zero-based paragraph index goes as the
        // 1-based number ParagraphsDialog posts under, so 3 becomes "4".
        getParagraphs(mComment.currentCateDataModel.id,mComment.currentParagraphsIdx+1+"",0,20);
    }

    /**
     * 查询段落评论
     * @param type
     * @param paraIdx
     * @param start
     * @param size
     */
    public void getParagraphs(String type, String paraIdx, int start, int size) {
        // The request runs on io and delivers on the main thread; bindToLifecycle stops delivery
        // once the view's lifecycle ends. Errors are logged, and the view shows its error state.
        mDataManager.getParagraphsList(type,paraIdx,start,size)
                .compose(mView.<Response<List<ParagraphsModel>>>bindToLifecycle() )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setParagraphsList(response.data),
                        throwable -> {
                            L.e(throwable.getMessage());
                            mView.showError();
                        });
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

}
