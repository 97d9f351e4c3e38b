/*
 * ButterKnife binding for CommunityFragment. The base binding runs first, then the constructor
 * finds five views by id in the inflated layout and assigns them to the fragment's fields. unbind
 * sets those fields back to null and can run only once.
 */
package com.fenbemex.inovel.ui.main.community;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class CommunityFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CommunityFragment target;

    @UiThread
    public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
        super(target, source);
        this.target = target;
        // The findRequired lookups throw when an id is absent or has the wrong type, and the
        // quoted field name appears in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_community_page, "field 'mViewPager'", ViewPager.class);
        target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_community_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
        target.mShowType = Utils.findRequiredViewAsType(source, R.id.CommunityShowType, "field 'mShowType'", AutoFlowLayout.class);
        target.mConverView = Utils.findRequiredView(source, R.id.converView, "field 'mConverView'");
        target.mSendPost = Utils.findRequiredViewAsType(source, R.id.iv_send_post, "field 'mSendPost'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommunityFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fragment code that runs after this, such as onTabChanged, must expect these fields to be
        // null.
        target.mViewPager = null;
        target.mViewPagerIndicator = null;
        target.mShowType = null;
        target.mConverView = null;
        target.mSendPost = null;
        super.unbind();
    }
}
