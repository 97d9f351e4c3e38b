/*
 * Defines the contract between the book screens and their presenter: View receives book data,
 * favorite state and rewards and can close itself, RewardView receives pages of rewards with a
 * more-available flag, and Persenter loads gifts and paged rewards.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.Reward_DataModel;

import java.util.List;

public interface BookContract {

    interface View<T> extends LifecycleView {

        void setData(T data);

        void setFavoriteStatus(boolean isFavorites);

        void setRewardList(List<Reward_DataModel> list);

        void finish();

    }


    interface RewardView<T> extends LifecycleView {

        void setRewardList(List<T> list, boolean hasMore);

    }

    interface Persenter extends IPresenter<LifecycleView> {

        void getGifts();

        void getRewardList(int page, int pageSize);
    }
}
