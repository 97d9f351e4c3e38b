/*
 * Header view for the recommendation page. It shows a book's cover, title and status, hosts a
 * reward card, and forwards clicks on the shelf, store and reward buttons to one listener set by
 * its owner. Views are bound through field annotations, so the findView, initListener and initData
 * hooks do nothing. onBindView must run before setReward, because it stores the book id that the
 * reward card is bound with.
 */
package com.fenbemex.inovel.read.ui.recommend;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.ui.main.book.card.RewardCard;
import com.fenbemex.inovel.utils.ImageLoader;

import java.util.List;

import javax.inject.Inject;

class ReadingSealHeader extends BaseView {
    @BindView(R.id.reward_container)
    ViewGroup mRewardContainer;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.book_status)
    TextView mBookStatus;
    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    /**
     * Null until setListener is called; clicks that arrive before then are dropped by the null
     * check in onClick.
     */
    View.OnClickListener mListener;
    String mNid;

    @Inject
    public ReadingSealHeader(FragmentActivity context) {
        super(context);
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_reading_seal_header;
    }

    @OnClick({R.id.go_bookshelf, R.id.reward, R.id.go_bookstore})
    public void onClick(View view) {
        if (mListener != null) {
            mListener.onClick(view);
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    public void onBindView(BookInfoModel model) {
        mNid = model.id;
        ImageLoader.loadImage(model.avatar, mBookIcon);
        mBookTitle.setText(model.title);
        // Any status other than "completed" counts as ongoing. When the EmptyUtil.isNotEmpty check fails, mTitle is
        // left untouched.
        if (EmptyUtil.isNotEmpty(model.status)) {
            String status;
            // Exact, case-sensitive match against the literal "completed".
            if ("completed".equals(model.status)) {
                status = "已完结";
                mTitle.setText("恭喜您读完本小说");
            } else {
                mTitle.setText("未完待续...");
                status = "连载中";
            }
            mBookStatus.setText("状态:" + status);
        } else {
            mBookStatus.setText("状态:暂无");
        }
    }

    public void setReward(List<Reward_DataModel> list) {
        // The container's tag serves as a cache. The first call creates one RewardCard, stores it
        // in the tag and adds it. Later calls rebind that same card, so repeated reward refreshes
        // never stack extra cards.
        if (mRewardContainer.getTag() == null) {
            RewardCard card = new RewardCard(getContext());
            card.onBindView(list, mNid);
            mRewardContainer.setTag(card);
            mRewardContainer.addView(card);
        } else {
            ((RewardCard) mRewardContainer.getTag()).onBindView(list, mNid);
        }

    }
}
