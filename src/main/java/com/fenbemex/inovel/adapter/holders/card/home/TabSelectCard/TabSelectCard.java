/*
 * A home-screen card that shows a horizontal row of books under two tabs: the main list in
 * novel_list and an optional second list in novel_list.affiliation. onBindView(HomeModel) stores
 * the model, labels both tabs and hides the second tab when there is no affiliation. It then picks
 * a tab by the local hour, so the second tab is chosen at night. Choosing a tab sets mKeyID, bolds
 * its label, refills the shared adapter, swaps the background and records titleName. The "more"
 * click hands that title and key to GeneralListActivity, and a tapped book opens its detail screen
 * and logs an analytics event with its title.
 */
package com.fenbemex.inovel.adapter.holders.card.home.TabSelectCard;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.TabSelectAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TabSelectCard extends BaseView<BookInfoModel> {

    @BindView(R.id.ivBackGround)
    ImageView mBackGround;

    @BindView(R.id.tvTabFirst)
    TextView mTabFirst;

    @BindView(R.id.tvTabSecond)
    TextView mTabSecond;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvMore)
    TextView mMore;

    /**
     * Created in findView and shared by both tabs; each tab switch replaces its whole contents.
     */
    TabSelectAdapter mAdapter;
    /**
     * Set only in onBindView; both tab methods dereference it, so a card must be bound before any
     * tab is chosen.
     */
    HomeModel mHomeModel;
    /**
     * Name of the tab chosen last; null until the first bind.
     */
    private String titleName;

    public TabSelectCard(Context context) {
        super(context);

    }

    @Override
    public void findView() {

        mRecyclerView.setFocusable(false);
        // Horizontal and not reversed, so books scroll left to right.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new TabSelectAdapter();
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void initListener() {

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                BookInfoModel model = (BookInfoModel) item;
                BookInfoActivity.start(getContext(), model, 1);
                HashMap<String,String> map=new HashMap<>();
                if (model!=null) {
                    // An empty title is turned into "" on the model itself, so the logged "name"
                    // value is never null.
                    if (EmptyUtil.isEmpty(model.title)) {
                        model.title="";
                    }
                    map.put("name",model.title);
                }
                // Still logged when the item is null, with an empty parameter map.
                UmengEventUtil.getInstance().event(getContext(),
                        UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list,map);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tab_select_card_layout;
    }

    @OnClick({R.id.tvTabFirst, R.id.tvTabSecond, R.id.tvMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTabFirst:
                setTabFirstSelected();
                break;
            case R.id.tvTabSecond:
                setTabSecondSelected();
                break;
            case R.id.tvMore:
                // The list screen gets the chosen tab's title and mKeyID together with the
                // inherited mGender, so both match the tab shown.
                GeneralListActivity.start(getActivityFromView(), getSelectTitle(), mKeyID, mGender);
                break;
        }
    }

    @Override
    public void onBindView(List<BookInfoModel> bookInfoModels) {
        super.onBindView(bookInfoModels);
    }


    @Override
    public void onBindView(HomeModel mHomeModel) {

        this.mHomeModel = mHomeModel;
        // Defaults the key to the main list; the tab chosen below may replace it.
        mKeyID = mHomeModel.novel_list.id;
        if (EmptyUtil.isNotEmpty(mHomeModel.novel_list.name)) {
            mTabFirst.setText(mHomeModel.novel_list.name);
        }
        if (mHomeModel.novel_list.affiliation != null && EmptyUtil.isNotEmpty(mHomeModel.novel_list.affiliation.name)) {
            mTabSecond.setText(mHomeModel.novel_list.affiliation.name);
        }
        // A GONE view takes no clicks, so the second tab cannot be chosen when there is no
        // affiliation.
        if (mHomeModel.novel_list.affiliation==null) {
            mTabSecond.setVisibility(View.GONE);
        } else {
            mTabSecond.setVisibility(View.VISIBLE);
        }

        setTabFirstSelected();

        if (EmptyUtil.isNotEmpty(mHomeModel.novel_list.background_img))
            ImageLoader.loadImage(mHomeModel.novel_list.background_img, mBackGround);

        // At 20:00 with an affiliation present, the second tab is chosen; at 10:00, or with no
        // affiliation, the first tab stays chosen.
        if (getCurrentTime() && mHomeModel.novel_list.affiliation != null) {
            setTabSecondSelected();
        } else {
            setTabFirstSelected();
        }

    }

    private void setTabFirstSelected() {
        mKeyID = mHomeModel.novel_list.id;
        mTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Cleared first so a switch replaces the list instead of adding to it.
        mAdapter.clear();
        mAdapter.addAll(mHomeModel.novel_list.novels);
        if (EmptyUtil.isNotEmpty(mHomeModel.novel_list.background_img)) {
            // The day drawable is passed along with the image URL; with no URL it is set as the
            // view background instead.
            ImageLoader.loadImage(mHomeModel.novel_list.background_img, mBackGround, R.drawable.bg_card_theatre_day);
        } else {
            mBackGround.setBackgroundResource(R.drawable.bg_card_theatre_day);
        }

        titleName = mHomeModel.novel_list.name;

    }

    /**
     * Needs novel_list.affiliation to be non-null, which onBindView checks before calling this.
     */
    public void setTabSecondSelected() {
        mKeyID = mHomeModel.novel_list.affiliation.id;
        mTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mAdapter.clear();
        mAdapter.addAll(mHomeModel.novel_list.affiliation.novels);
        if (EmptyUtil.isNotEmpty(mHomeModel.novel_list.affiliation.background_img)) {
            ImageLoader.loadImage(mHomeModel.novel_list.affiliation.background_img, mBackGround, R.drawable.bg_card_theatre_night);
        } else {
            mBackGround.setBackgroundResource(R.drawable.bg_card_theatre_night);
        }

        titleName = mHomeModel.novel_list.affiliation.name;

    }

    private String getSelectTitle() {
        return titleName;
    }

    /**
     * 当前系统时间是否处于夜间（18点至次日6点）
     */

    public boolean getCurrentTime() {
        // "HH" yields the hour from 0 to 23 in the default time zone; for example 05:59 gives 5
        // (night), 06:00 gives 6 (day) and 18:00 gives 18 (night).
        SimpleDateFormat dm = new SimpleDateFormat("HH");
        int i = Integer.parseInt(dm.format(new Date()));
        if ((i >= 0 && i < 6) || (i >= 18 && i < 24)) {
            return true;
        } else {
            return false;
        }
    }
}
