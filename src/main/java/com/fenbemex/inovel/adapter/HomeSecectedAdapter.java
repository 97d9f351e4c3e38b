/*
 * Shows HomeModel sections. HomeSelectedCreator builds each holder from a view type that
 * getItemViewType works out from the section's type and contents. The gender string from setGender
 * is handed to each holder after it binds its model.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.card.home.HomeSelectedCreator;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.HomeModel;

import javax.inject.Inject;

public class HomeSecectedAdapter extends RecyclerAdapter<HomeModel, BaseView> {
    private String gender;

    @Inject
    public HomeSecectedAdapter() {

    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    protected BaseView onCreateItemView(ViewGroup parent, int viewType) {
        return HomeSelectedCreator.create(parent.getContext(), viewType);
    }

    @Override
    protected void onBindView(BaseView holder, HomeModel model, int position) {
        // Null holders and null items are skipped. Gender is applied on every bind, so a later
        // setGender call reaches existing rows when they rebind.
        if (holder != null && model != null) {
            holder.onBindView(model);
            holder.setmGender(gender);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types by section: topic_list with no list gives 20, or 21, 22 or 23 by list size.
        // novel_list gives its style when that is nonzero, otherwise 0. interview_list gives 30,
        // and any other type gives 20. For example, a novel_list with style 5 yields 5.
        HomeModel item = list.get(position);
        if ("topic_list".equals(item.type)) {
            if (item.topic_list != null) {
                // 21 / 22 for one or two topics, 23 for any other count
                if (item.topic_list.size() == 1) {
                    return 21;
                } else if (item.topic_list.size() == 2) {
                    return 22;
                } else {
                    return 23;
                }
            } else {
                return 20;
            }
        } else if ("novel_list".equals(item.type)) {
            if (item.novel_list != null && item.novel_list.style != 0) {
                return item.novel_list.style;
            } else {
                return 0;
            }
        } else if ("interview_list".equals(item.type)) {
            return 30;
        }
        return 20;
    }
}
