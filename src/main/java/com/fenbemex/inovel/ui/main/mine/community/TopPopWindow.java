/*
 * Full-width drop-down popup with three filter rows: all, comment and zan. Each row has a check
 * image. The constructor inflates the layout, applies window attributes and caches the views.
 * setData must be called before the rows respond; it wires each row to report its code (0 all, 1
 * comment, 2 zan) through PopListener and then dismiss. setStyle relabels two rows, and
 * setVisibityPos moves the check mark to a saved code. Closing the popup resets the host window's
 * alpha to 1.0.
 */
package com.fenbemex.inovel.ui.main.mine.community;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbemex.inovel.R;

public class TopPopWindow extends PopupWindow {
    private Activity activity;
    private View popWindow;
    private RelativeLayout rlAll;
    private RelativeLayout rlZan;
    private RelativeLayout rlComment;
    private ImageView ivAll;
    private ImageView ivComment;
    private ImageView ivZan;
    private TextView tvStyle1;
    private TextView tvStyle2;
    private View view_bg;

    public TopPopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        popWindow = LayoutInflater.from(activity).inflate(R.layout.view_mine_community_popwindow, null, false);
        setAttribute();
        initView();
    }

    public void setAttribute() {
        setContentView(popWindow);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A background drawable together with setOutsideTouchable(true) lets a tap outside the
        // popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restore full opacity of the host activity's window whenever the popup closes,
                // whatever the reason for closing.
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * This changes the activity window's alpha, not the popup's, so the whole screen behind the
     * popup fades or returns.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void initView() {
        rlAll = (RelativeLayout) popWindow.findViewById(R.id.rl_all);
        rlZan = (RelativeLayout) popWindow.findViewById(R.id.rl_zan);
        rlComment = (RelativeLayout) popWindow.findViewById(R.id.rl_comment);
        ivAll = (ImageView) popWindow.findViewById(R.id.iv_all);
        ivComment = (ImageView) popWindow.findViewById(R.id.iv_comment);
        ivZan = (ImageView) popWindow.findViewById(R.id.iv_zan);
        tvStyle1 = (TextView) popWindow.findViewById(R.id.tvStyle1);
        tvStyle2 = (TextView) popWindow.findViewById(R.id.tvStyle2);
        view_bg = popWindow.findViewById(R.id.view_bg);
    }


    public interface PopListener {
        void choose(int data);
    }

    /**
     * position picks the initial check mark: 1 is comment, 2 is zan, and anything else is all.
     * listener must be non-null because each row calls it before dismissing. Calling setData again
     * replaces all four click handlers.
     */
    public void setData(int position, PopListener listener) {

        if (position == 1) {
            setVisibity(ivComment);
        } else if (position == 2) {
            setVisibity(ivZan);
        } else {
            setVisibity(ivAll);
        }

        rlAll.setOnClickListener(view -> {
            setVisibity(ivAll);
            listener.choose(0);
            dismiss();
        });
        rlZan.setOnClickListener(view -> {
            setVisibity(ivZan);
            listener.choose(2);
            dismiss();
        });

        rlComment.setOnClickListener(view -> {
            setVisibity(ivComment);
            listener.choose(1);
            dismiss();
        });

        // The background area only closes the popup and reports no code.
        view_bg.setOnClickListener(v -> dismiss());
    }

    public void setStyle(int position) {
        // 1 matches the pager index of the published tab. Every other value, including 0, gets the
        // received-tab labels.
        if (1 == position) {//position==1是发帖
            tvStyle1.setText("我的帖子");
            tvStyle2.setText("我的评论");
        } else {
            tvStyle1.setText("只看评论");
            tvStyle2.setText("只看点赞");
        }
    }

    /**
     * Hides all three marks and then shows the given one, so exactly one mark is visible
     * afterwards.
     */
    private void setVisibity(View view) {
        ivZan.setVisibility(View.INVISIBLE);
        ivComment.setVisibility(View.INVISIBLE);
        ivAll.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Codes 0 and 1 behave as in setData. Any other value, for example 5, shows the zan mark,
     * whereas setData would show all.
     */
    public void setVisibityPos(int position) {
        if (position == 0) {
            ivZan.setVisibility(View.INVISIBLE);
            ivComment.setVisibility(View.INVISIBLE);
            ivAll.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            ivZan.setVisibility(View.INVISIBLE);
            ivComment.setVisibility(View.VISIBLE);
            ivAll.setVisibility(View.INVISIBLE);
        } else {
            ivZan.setVisibility(View.VISIBLE);
            ivComment.setVisibility(View.INVISIBLE);
            ivAll.setVisibility(View.INVISIBLE);
        }

    }

}
