/*
 * Shows a translucent pop-up with a promotion poster taken from an ActivityDateModel. show stores
 * the model in the arguments and onCreate reads it back. After ButterKnife binds the views,
 * onViewCreated loads the poster with rounded corners. Tapping the poster opens
 * ActivityRechargeFragment with the same model and closes the dialog; tapping close only dismisses
 * it.
 */
package com.fenbemex.inovel.leon.ui.dialog;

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

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.ActivityDateModel;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.utils.ImageLoader;

public class ActivityDialog extends DialogFragment {

    public static void show(FragmentManager fm, ActivityDateModel dateModel) {
        ActivityDialog dialog = new ActivityDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("activity", dateModel);
        dialog.setArguments(bundle);
        // The tag "AdPop" identifies this dialog within the FragmentManager.
        dialog.show(fm, "AdPop");

    }


    @BindView(R.id.poster)
    ImageView mPosterView;
    ActivityDateModel mDataModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before any view exists, so the translucent no-title theme applies when
        // the dialog window is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        Bundle bundle = getArguments();
        if (null != bundle) {
            mDataModel = (ActivityDateModel) bundle.getSerializable("activity");

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_activity_layout, container, false);
        // Binds the poster field and both click handlers; initView needs mPosterView to be set
        // here.
        ButterKnife.bind(this, dialogView);

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void initView() {

        // When the model has no poster, the image load is skipped.
        if(mDataModel.poster != null){
            ImageLoader.loadRoundImage(this, mDataModel.poster, mPosterView, R.drawable.default_banner_icon, 15);

        }
    }

    @OnClick(R.id.close)
    void onClose() {
        dismiss();
    }

    @OnClick(R.id.poster)
    void onClickJoin() {
        ActivityRechargeFragment rechargeFragment = new ActivityRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("activity", mDataModel);
        rechargeFragment.setArguments(bundle);
        rechargeFragment.startFragment(getActivity(), R.anim.activity_open_from_right, R.anim.activity_close_from_right);

        // Dismissed after the recharge page starts, so the pop-up does not stay over it.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
