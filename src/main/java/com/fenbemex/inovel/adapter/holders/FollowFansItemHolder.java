/*
 * Fills one row of a follow/fans list with an avatar, a nickname and a follow-state button. The
 * three-argument onBindView does the work, and the one-argument override is empty. Taps on the
 * button go to the listener passed in, together with the model and the list position captured at
 * bind time.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.FollowFansAdapter;
import com.fenbemex.inovel.data.models.FollowModel;
import com.fenbemex.inovel.utils.CommonUtil;

public class FollowFansItemHolder extends BaseHolder<FollowModel> {

    @BindView(R.id.person_icon)
    ImageView mHeadIcon;

    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.tv_follow)
    TextView mFollowBtn;

    public FollowFansItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_follow_fans_layout;
    }

    @Override
    public void onBindView(FollowModel followModel) {

    }

    public void onBindView(final FollowModel followModel, final FollowFansAdapter.OnFollowListener listener, final int position) {

        // The model is kept as the view tag for later lookups.
        setTag(followModel);

        //头像地址为空的情况给默认头像
        if (EmptyUtil.isNotEmpty(followModel.headimgurl)) {
            if (followModel.headimgurl.startsWith("//")) {
                followModel.headimgurl = "https:" + followModel.headimgurl;
            }
            mHeadIcon.setImageURI(Uri.parse(followModel.headimgurl));
        } else {
            mHeadIcon.setImageResource(R.drawable.ic_default_head_gray);
        }

        mName.setText(followModel.nickname);
        // Status "1" shows the unselected "+ Follow" button in white. Any other value, including
        // null, shows the selected "Followed" state in grey.
        if ("1".equals(followModel.status)) {
            mFollowBtn.setText("+ 关注");
            mFollowBtn.setSelected(false);
            mFollowBtn.setTextColor(getResources().getColor(R.color.white));
        } else {
            mFollowBtn.setText("已关注");
            mFollowBtn.setSelected(true);
            mFollowBtn.setTextColor(getResources().getColor(R.color.common_color_999999));
        }

        // A new listener replaces the old one on every bind, so a reused row never reports an
        // earlier model or position.
        mFollowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener or a tap too soon after the last one is ignored.
                if (listener !=null && !CommonUtil.isFastDoubleClick()) {
                    listener.onClick(followModel, position);
                }
            }
        });
    }
}
