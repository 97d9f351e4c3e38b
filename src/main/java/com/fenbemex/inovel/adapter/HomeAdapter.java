/*
 * Shows home channel rows, each bound to a list of BookInfoModel. mType, set through setType,
 * chooses which creator builds each row's card, and the creator receives the row index as the view
 * type. Topic models set through setTopic are cut into slices and bound together with the books on
 * certain rows. This happens only when the topic list has the exact size that channel expects;
 * otherwise every row binds only its books. Call setType and setTopic before rows are created and
 * bound.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.card.home.CardCreator;
import com.fenbemex.inovel.adapter.holders.card.home.female.FeMaleCardCreator;
import com.fenbemex.inovel.adapter.holders.card.home.male.MaleCardCreator;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.SpeciaModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeAdapter extends RecyclerAdapter<List<BookInfoModel>, BaseView> {
    /**
     * This is the channel selector: 1, 2 and 3 pick CardCreator, MaleCardCreator and
     * FeMaleCardCreator. Any other value makes onCreateItemView return null and onBindView do
     * nothing.
     */
    int mType;
    /**
     * This starts as an empty list, so the size checks in onBindView work before setTopic is
     * called. setTopic replaces the reference, so passing null there makes those checks throw.
     */
    List<SpeciaModel> mSpeciaModels = new ArrayList<>();

    @Inject
    public HomeAdapter() {

    }

    @Override
    protected BaseView onCreateItemView(ViewGroup parent, int viewType) {
        // viewType equals the position, so each channel's creator picks a card by row index.
        BaseView view = null;
        switch (mType) {
            case 1:
                view = CardCreator.create(parent.getContext(), viewType);
                break;
            case 2:
                view = MaleCardCreator.create(parent.getContext(), viewType);
                break;
            case 3:
                view = FeMaleCardCreator.create(parent.getContext(), viewType);
                break;
        }
        return view;
    }

    @Override
    protected void onBindView(BaseView holder, List<BookInfoModel> model, int position) {
        // Skips binding when onCreateItemView produced no view, as happens for an unmatched mType.
        if (holder != null) {
            //specail
            switch (mType) {
                case 1:
                    // Channel 1 expects three topics: row 2 gets topics 0 and 1, and row 4 gets
                    // topic 2.
                    if (position == 2 && mSpeciaModels.size() == 3) {
                        holder.onBindView(mSpeciaModels.subList(0, 2), model);
                    } else if (position == 4 && mSpeciaModels.size() == 3) {
                        holder.onBindView(mSpeciaModels.subList(2, 3), model);
                    } else {
                        holder.onBindView(model);
                    }
                    break;
                case 2:
                    // Channel 2 expects five topics: row 2 gets topic 0, row 4 gets topics 1 and
                    // 2, row 6 gets topic 3, and row 8 gets topic 4.
                    if (position == 2 && mSpeciaModels.size() == 5) {
                        holder.onBindView(mSpeciaModels.subList(0, 1), model);
                    } else if (position == 4 && mSpeciaModels.size() == 5) {
                        holder.onBindView(mSpeciaModels.subList(1, 3), model);
                    } else if (position == 6 && mSpeciaModels.size() == 5) {
                        holder.onBindView(mSpeciaModels.subList(3, 4), model);
                    } else if (position == 8 && mSpeciaModels.size() == 5) {
                        holder.onBindView(mSpeciaModels.subList(4, 5), model);
                    } else {
                        holder.onBindView(model);
                    }
                    break;
                case 3:
                    // Channel 3 expects four topics: row 1 gets topics 0 and 1, row 3 gets topic
                    // 2, and row 5 gets topic 3.
                    if (position == 1 && mSpeciaModels.size() == 4) {
                        holder.onBindView(mSpeciaModels.subList(0, 2), model);
                    } else if (position == 3 && mSpeciaModels.size() == 4) {
                        holder.onBindView(mSpeciaModels.subList(2, 3), model);
                    } else if (position == 5 && mSpeciaModels.size() == 4) {
                        holder.onBindView(mSpeciaModels.subList(3, 4), model);
                    } else {
                        holder.onBindView(model);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position has its own type, a row's card is never recycled into a different
        // row.
        return position;
    }

    public void setTopic(List<SpeciaModel> topic) {
        mSpeciaModels = topic;
    }

    public void setType(int type) {
        mType = type;
    }
}
