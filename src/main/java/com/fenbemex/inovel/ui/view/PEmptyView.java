/*
 * A RelativeLayout that inflates a layout holding a no-data view and a no-network view and starts
 * hidden. show() picks one of the two from the network state at that moment. A tap on the no-data
 * area calls the registered listener and hides the whole view, but only when a listener is set and
 * the device is connected. Subclasses can supply another layout through getLayoutResId, but it
 * must still contain the four ids looked up in onInitialize.
 */
package com.fenbemex.inovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.utils.NetworkUtil;

/**
 * 描述： 无数据/无网络提示view
 */
public class PEmptyView extends RelativeLayout {

    protected View mEmptyView;
    protected View mEmptyOnclick;
    protected View mErrorView;
    protected TextView mEmptyPrompt;

    protected Context mContext;
    /**
     * Package-private. While it is null, taps on the no-data area are ignored.
     */
    OnClickEmptyListener mListener;

    public PEmptyView(Context context) {
        super(context);
        onInitialize(context);
    }

    public PEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    public PEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitialize(context);
    }

    private void onInitialize(Context context) {
        this.mContext = context;
        // Inflating with this as the root attaches the layout's children directly to this view.
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        mEmptyView = findViewById(R.id.empty_view);//无数据view
        mErrorView = findViewById(R.id.error_view);//无网络view
        mEmptyOnclick = findViewById(R.id.empty_view_onclick);
        mEmptyPrompt = (TextView) findViewById(R.id.tv_data_prompt);

        //无数据view
        mEmptyOnclick.setOnClickListener(view -> {
            // The network is checked at tap time. With no connection, the tap does nothing and the
            // view stays visible.
            if (mListener != null && NetworkUtil.isNetworkConnected(mContext)) {
                mListener.call(view);
                // The view hides only after the listener has returned.
                hide();
            }
        });
        // The view starts hidden until a caller invokes show().
        setVisibility(View.GONE);
    }

    public void show() {
        // The choice is made once per call. A later change in connectivity does not switch views
        // until show() runs again.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            mEmptyView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * A rejected prompt leaves the current prompt text unchanged.
     */
    public void setEmptyPrompt(String prompt) {
        if (EmptyUtil.isNotEmpty(prompt)) {
            mEmptyPrompt.setText(prompt);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    protected int getLayoutResId() {
        return R.layout.p_view_empty_layuot;
    }

    /**
     * This overloads setOnClickListener with a different parameter type, so it does not replace
     * the view's own click handler. It only sets the callback for the no-data tap area.
     */
    public void setOnClickListener(OnClickEmptyListener listener) {
        mListener = listener;
    }

    public interface OnClickEmptyListener {
        void call(View view);
    }
}
