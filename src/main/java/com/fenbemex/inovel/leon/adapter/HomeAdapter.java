/*
 * Builds the home card list, where each item is a whole list of books and CardCreator picks the
 * card view from the item's view type.
 */
package com.fenbemex.inovel.leon.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.adapter.holders.card.CardCreator;
import com.fenbemex.inovel.leon.models.BookInfoModel;

import java.util.List;

import javax.inject.Inject;

public class HomeAdapter extends RecyclerAdapter<List<BookInfoModel>, BaseView> {

    @Inject
    public HomeAdapter() {
    }

    @Override
    protected BaseView onCreateItemView(ViewGroup viewGroup, int type) {
        return CardCreator.create(viewGroup.getContext(), type);
    }

    @Override
    protected void onBindView(BaseView holder, List<BookInfoModel> dataModel, int position) {
        // A null holder is skipped; otherwise the card gets an empty string and the full book
        // list.
        if (holder != null)
            holder.onBindView("", dataModel);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the card kind follows list place: position 0 asks
        // CardCreator for type 0.
        return position;
    }
}
