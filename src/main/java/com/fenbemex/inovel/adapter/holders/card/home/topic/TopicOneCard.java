/*
 * Shows only the first topic of the home data as a full-width banner with its cover, title and
 * description. onBindView stores that topic as the tag of the clickable special_item view. onClick
 * reads the tag back to open SpecialDetailsActivity and log an analytics event with the title. The
 * tag is the only state passed between binding and clicking. The banner is hidden when there is no
 * topic.
 */
package com.fenbemex.inovel.adapter.holders.card.home.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.bumptech.glide.Glide;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.utils.UiUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;
import java.util.List;

public class TopicOneCard extends BaseView<SpeciaModel>{
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.title)
    TextView mTopicTitle;
    @BindView(R.id.description)
    TextView mTopicSummary;
    @BindView(R.id.special_item)
    RelativeLayout mSpecialView;
    @BindView(R.id.bottom_line)
    View mBottomLine;

    public TopicOneCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        // The divider under the banner is hidden every time the card is set up, whatever data
        // follows.
        mBottomLine.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_topic_one;
    }

    /**
     * This handler is wired by TopicOneCard_ViewBinding, not by a listener set in this class.
     */
    @OnClick({R.id.special_item})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.special_item:
                // The tag is set only in the branch of onBindView that also makes this view
                // visible, so a visible banner carries the model of the topic last bound.
                SpecialDetailsActivity.start(getActivityFromView(), (SpeciaModel) view.getTag());
                UmengEventUtil
                        .getInstance()
                        .event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list,
                                new HashMap<String, String>() {{
                                    // The tag is read again for each use, so a rebind between the
                                    // click and this block would log a different topic.
                                    if (view.getTag() != null) {
                                        // When EmptyUtil.isEmpty(title) holds, the title is replaced with "" on
                                        // the shared model itself.
                                        if (EmptyUtil.isEmpty(((SpeciaModel) view.getTag()).title)){
                                            ((SpeciaModel) view.getTag()).title = "";
                                        }
                                        put("name", ((SpeciaModel) view.getTag()).title);
                                    }

                                }});
                break;
        }
    }

    @Override
    public void onBindView(HomeModel data) {
        // The MATCH_PARENT sizes are overwritten by the next two lines; only the object's type
        // matters here.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams .width = UiUtils.getScreenWidth(getContext());
        // Height is width / 2.5, truncated to int: a 1080 px wide screen gives a 432 px tall
        // cover.
        layoutParams .height = (int) (layoutParams .width / 2.5) ;
        mCover.setLayoutParams(layoutParams);
        // Any topics after the first in topic_list are ignored by this card.
        if (data!=null&&data.topic_list!=null&&!data.topic_list.isEmpty()){
            List<SpeciaModel> speciaModels = data.topic_list;
            mSpecialView.setTag(speciaModels.get(0));
            mSpecialView.setVisibility(View.VISIBLE);
            mTopicTitle.setText(speciaModels.get(0).title);
            mTopicSummary.setText(speciaModels.get(0).description);

            // The placeholder drawable shows until the cover image loads.
            Glide.with(getContext()).load(speciaModels.get(0).cover).placeholder(R.drawable.default_book_icon).into(mCover);
        }else {
            // A null HomeModel, a null list or an empty list all hide the banner.
            mSpecialView.setVisibility(View.GONE);
        }
    }
}
