/*
 * Makes a RecyclerView behave like a pager. The page size is the view's width, or height when
 * vertical, divided by mVisibleChildCount, and each child is resized to it when attached. Fling
 * speed is scaled by mFlingFriction. When scrolling goes idle, the scroll offset is converted to
 * pages, a target page is chosen using mSlidingThreshold, the view snaps to it with
 * smoothScrollBy, and the listener is told if the page changed. The snap ends in another idle
 * state, which finds a distance of 0 and stops.
 */
package com.fenbemex.inovel.widgets.cleverrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView that pages: each child is one page (1/visibleChildCount of the view), and when
 * scrolling stops it settles on a page. A drag turns the page once it passed slidingThreshold of a
 * page; flings are slowed by flingFriction. Page changes go to the OnPageChangedListener.
 */
public class CleverRecyclerView extends RecyclerView {

    private int mOrientation = LinearLayoutManager.HORIZONTAL;
    private int mVisibleChildCount = 1;
    /**
     * Multiplier on fling velocity: 0.5 halves it, and 1 leaves flings unchanged.
     */
    private float mFlingFriction = 1f;
    private float mSlidingThreshold = 0.5f;
    private int mCurrentPage;
    private OnPageChangedListener mOnPageChangedListener;

    public CleverRecyclerView(Context context) {
        this(context, null);
    }

    public CleverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, mOrientation, false));
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public void setVisibleChildCount(int count) {
        // Clamped to at least 1, so pageSize never divides by zero.
        mVisibleChildCount = Math.max(1, count);
        requestLayout();
    }

    public void setFlingFriction(float friction) {
        mFlingFriction = friction;
    }

    public void setSlidingThreshold(float threshold) {
        mSlidingThreshold = threshold;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListener = listener;
    }

    private boolean isHorizontal() {
        return mOrientation == LinearLayoutManager.HORIZONTAL;
    }

    private int pageSize() {
        return (isHorizontal() ? getWidth() : getHeight()) / mVisibleChildCount;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        // Before the first layout the view's size is 0; children attached then keep their own
        // size.
        int size = pageSize();
        if (size > 0) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (isHorizontal()) {
                params.width = size;
            } else {
                params.height = size;
            }
            child.setLayoutParams(params);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The scaled velocity is truncated to int: 1000 px/s with friction 0.3 becomes 300.
        return super.fling((int) (velocityX * mFlingFriction), (int) (velocityY * mFlingFriction));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getAdapter() == null || pageSize() <= 0) {
            return;
        }
        int size = pageSize();
        int offset = isHorizontal() ? computeHorizontalScrollOffset() : computeVerticalScrollOffset();
        // Example with a page size of 1000 and threshold 0.5. From page 0, offset 600 gives 0.6
        // pages, which is past the threshold, so the target is max(1, 1) = 1. Offset 400 gives
        // 0.4, which is not past it, so the view snaps back by -400. A fling to 2700 gives max(1,
        // round(2.7)) = 3.
        float pages = (float) offset / size;
        int target = mCurrentPage;
        if (pages - mCurrentPage > mSlidingThreshold) {
            target = Math.max(mCurrentPage + 1, Math.round(pages));
        } else if (mCurrentPage - pages > mSlidingThreshold) {
            // Going back from page 1 to 0.4 pages: 1 - 0.4 = 0.6 is past the threshold, so the
            // target is min(0, 0) = 0.
            target = Math.min(mCurrentPage - 1, Math.round(pages));
        }
        // Keeps the target between 0 and the last item, so a fling past the end settles on the
        // last page.
        target = Math.max(0, Math.min(target, getAdapter().getItemCount() - 1));
        int distance = target * size - offset;
        if (distance != 0) {
            if (isHorizontal()) {
                smoothScrollBy(distance, 0);
            } else {
                smoothScrollBy(0, distance);
            }
        }
        // The listener fires only when the page actually changes, not on a snap back to the same
        // page.
        if (target != mCurrentPage) {
            mCurrentPage = target;
            if (mOnPageChangedListener != null) {
                mOnPageChangedListener.onPageChanged(target);
            }
        }
    }

    public interface OnPageChangedListener {
        void onPageChanged(int currentPage);
    }
}
