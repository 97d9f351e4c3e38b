/*
 * Shows an activity poster as a dialog using a translucent theme with no title, plus a close
 * control. show stores the ActivityDateModel under the key "activity", onCreate reads it back, and
 * once ButterKnife has bound the views the poster loads with rounded corners of radius 15. Tapping
 * the poster opens ActivityRechargeFragment with the same model under the same key and then
 * dismisses; close only dismisses. The binder from onCreateView is released in onDestroyView.
 */
package com.fenbemex.inovel.leon.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.ActivityDateModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;

public class AdPopFragment extends DialogFragment
{
    @BindView(R.id.poster)
    ImageView mPosterView;
    
    ActivityDateModel mDataModel;
    
    private Unbinder mUnbinder;
    
    public static void show(FragmentManager manager, ActivityDateModel activityDateModel)
    {
        AdPopFragment adPopFragment = new AdPopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("activity", activityDateModel);
        adPopFragment.setArguments(bundle);
        adPopFragment.show(manager, "AdPop");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Uses the platform's translucent, no-title theme in place of the default dialog frame.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        Bundle bundle = getArguments();
        // Fragment arguments survive recreation, so the model is restored from the bundle rather
        // than kept only in a field.
        if (bundle != null)
        {
            mDataModel = (ActivityDateModel)bundle.getSerializable("activity");
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_activity_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    
    public void initView()
    {
        // The poster is loaded only when one is present.
        if (mDataModel.poster != null)
        {
            ImageLoader.loadRoundImage(this, mDataModel.poster, mPosterView, 15);
        }
    }
    
    @OnClick(R.id.close)
    void onClose()
    {
        dismiss();
    }
    
    @OnClick(R.id.poster)
    void onClickJoin()
    {
        ActivityRechargeFragment fragment = new ActivityRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("activity", mDataModel);
        fragment.setArguments(bundle);
        // Opens with slide-in-from-right animations before this dialog is dismissed.
        fragment.startFragment(getActivity(), R.anim.activity_open_from_right, R.anim.activity_close_from_right);
        dismiss();
    }
    
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView do nothing, since unbind throws
        // once bindings are cleared.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
