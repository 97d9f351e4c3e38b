/*
 * A home card that shows books in a three-column grid under a title that defaults to a fixed
 * literal, with a "more" link and exposure reporting. The constructors set the title and the
 * inherited mTitle, mKeyID and mGender that onClick passes to GeneralListActivity. Within this
 * class, onBindView(List) is the only way data enters the adapter. Item taps send an analytics
 * event with the book id and open BookInfoActivity. isDisplayed reports each book once by marking
 * isDisplayed on its model.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GeneralListAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.widgets.recycleview.GridFirstItemLeftSpceDecoration;

import java.util.List;

public class FemaleCard extends BaseView<BookInfoModel> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    GeneralListAdapter mAdapter;

    public FemaleCard(Context context) {
        super(context);
        // Leaves the inherited mKeyID, mTitle and mGender as they are; only the label changes.
        mCardTitle.setText("女生精选");
    }

    public FemaleCard(Context context, String keyId, String gender) {
        super(context);
        mKeyID = keyId;
        // Sets only the label and not mTitle; the four-argument form sets both.
        mCardTitle.setText("女生精选");
        mGender = gender;
    }

    public FemaleCard(Context context, String title, String keyId, String gender) {
        super(context);
        mCardTitle.setText(title);
        mTitle = title;
        mKeyID = keyId;
        mGender = gender;
    }

    @Override
    public void findView() {
        // Three columns; setBlend below is also passed 3, matching the column count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridFirstItemLeftSpceDecoration());
        mAdapter = new GeneralListAdapter();
        mAdapter.setBlend(true, 3);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // No null check on item, since model.id is read before the page opens. Unlike the other
        // cards, no list event is logged through UmengEventUtil.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            BookInfoModel model = item;
            EventAnalytics.getInstance().event("7e106a5427bc900d59a5343a3d677b60", TextUtils.toJson(new BookExposureModel(model.id)));
            BookInfoActivity.start(getActivityFromView(), model, 1);
        });
    }

    @Override
    public void initData() {
        // Writes the fixed label again, so a custom title from the four-argument constructor
        // survives only if that constructor's setText runs after this call.
        mCardTitle.setText("女生精选");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> novels) {
        // Null or empty input keeps the earlier items.
        if (novels != null && novels.size() > 0) {
            // 数据更新
            mAdapter.clear();
            mAdapter.addAll(novels);
        }
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {
        // The title passed on is whatever the TextView shows at click time.
        GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID, mGender);
    }

    /**
     * 视图对用户可见
     */
    @Override
    protected void isDisplayed() {
        // Walks only the attached children; each one is checked against the visible area and
        // reported once.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View itemView = mRecyclerView.getChildAt(i);
            // 获取屏幕的宽高  
            Point outSize = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(outSize);
            // Requires getContext() to be a FragmentActivity; the screen size is fetched again for
            // each child.
            int width = outSize.x; // 屏幕宽  
            int height = outSize.y; // 屏幕高  
            BookInfoModel model = (BookInfoModel) itemView.getTag();
            // True when any part of the item is visible; the Rect is overwritten with that part.
            if (itemView.getLocalVisibleRect(new Rect(0, 0, width, height))) {
                // Because the flag sits on the model, an item scrolled away and back is not
                // reported twice, while rebinding with new model objects starts over.
                if (!model.isDisplayed) {
                    model.isDisplayed = true;
                    itemView.setTag(model);
                    // The event carries only the book id, serialised to JSON.
                    EventAnalytics.getInstance().event("61f875a7e54a05970532d4cc79c5e628", toJson(new BookExposureModel(model.id)));
                    L.e("-------- 女生精选小说：" + model.title + " 进入屏幕可见区域, 上报曝光数据  -----------");
                }
            }
        }
    }
}
