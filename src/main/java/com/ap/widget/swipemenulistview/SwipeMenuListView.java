/*
 * Turns each ListView row into a sliding row that reveals action buttons. setAdapter wraps the
 * caller's adapter in MenuAdapter, which places each row view inside a SwipeRow whose buttons come
 * from the creator. Touch handling runs in two steps: onInterceptTouchEvent records the down point
 * and the row under it and takes the gesture once a horizontal move passes the touch slop, then
 * onTouchEvent scrolls that row and on release snaps it open or shut. mOpenRow tracks the open
 * row, and a down on any other row closes it.
 */
package com.ap.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView whose rows slide left to show the actions made by the SwipeActionsCreator; a tap on an
 * action goes to the OnMenuItemClickListener with the row position and the action index.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, List<SwipeAction> menu, int index);
    }

    private SwipeActionsCreator mCreator;
    private OnMenuItemClickListener mMenuListener;
    /**
     * Touch slop in pixels for this device; shorter horizontal moves stay ordinary list taps or
     * scrolls.
     */
    private final int mSlop;
    private SwipeRow mTouchRow;
    private SwipeRow mOpenRow;
    private float mDownX, mDownY;
    /**
     * The row's scroll offset at the down, so dragging a row that is already open starts from its
     * open position.
     */
    private int mStartOffset;
    private boolean mSwiping;
    private MenuAdapter mMenuAdapter;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeActionsCreator creator) {
        mCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old wrapper stops listening to its adapter, so that adapter's changes no longer
        // reach this list.
        if (mMenuAdapter != null) mMenuAdapter.release();
        mMenuAdapter = adapter == null ? null : new MenuAdapter(adapter);
        super.setAdapter(mMenuAdapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                // pointToPosition gives -1 for a down off every row, so the index is negative,
                // getChildAt returns null and mTouchRow becomes null; header or footer views are
                // not SwipeRows and also give null.
                View child = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
                mTouchRow = child instanceof SwipeRow ? (SwipeRow) child : null;
                // A down anywhere but the open row closes it before the new gesture starts.
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    mOpenRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                mStartOffset = mTouchRow != null ? mTouchRow.getScrollX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
                // Takes the gesture only for a row with a menu and a move that is past the slop
                // and more sideways than vertical, e.g. dx -20 and dy 5 with a slop of 8.
                if (mTouchRow != null && mTouchRow.menuWidth() > 0 && Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(dy)) {
                    mSwiping = true;
                    // Keeps parent views from taking the gesture back while the row is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwiping || mTouchRow == null) return super.onTouchEvent(ev);
        // A drag to the left gives a positive offset, clamped to 0..menuWidth; with a 200 px menu,
        // start 0 and a down at x 300, a move to x 180 gives 120 and a move to x 50 gives 250,
        // clamped to 200.
        int offset = Math.max(0, Math.min(mTouchRow.menuWidth(), mStartOffset + (int) (mDownX - ev.getX())));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mTouchRow.scrollTo(offset, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open only past half the menu: with a 200 px menu, 120 opens and 100 shuts.
                boolean open = offset > mTouchRow.menuWidth() / 2;
                mTouchRow.scrollTo(open ? mTouchRow.menuWidth() : 0, 0);
                mOpenRow = open ? mTouchRow : null;
                mSwiping = false;
                break;
        }
        // Consumes every event while swiping, so the list neither scrolls nor clicks a row during
        // a swipe.
        return true;
    }

    /** A row: the adapter's view at full width with the action buttons to its right. */
    private class SwipeRow extends ViewGroup {
        View content;
        final LinearLayout menuView;
        final List<SwipeAction> actions = new ArrayList<>();
        /**
         * Adapter position of the bound item, set on each bind; button taps report it.
         */
        int position;

        SwipeRow(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            // The creator runs once per row, so each row owns its action list; with no creator the
            // list stays empty, menuWidth is 0 and the row cannot be swiped.
            if (mCreator != null) mCreator.create(actions);
            for (int i = 0; i < actions.size(); i++) {
                final int index = i;
                SwipeAction action = actions.get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setText(action.title);
                // A size of 0 or less keeps the TextView's default text size.
                if (action.titleSize > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, action.titleSize);
                button.setTextColor(action.titleColor);
                button.setBackground(action.background);
                button.setOnClickListener(v -> {
                    if (mMenuListener != null) mMenuListener.onMenuItemClick(position, actions, index);
                    // After a tap the row closes and, if it was the open row, is no longer tracked
                    // as open.
                    scrollTo(0, 0);
                    if (mOpenRow == this) mOpenRow = null;
                });
                menuView.addView(button, new LinearLayout.LayoutParams(action.width, LayoutParams.MATCH_PARENT));
            }
            addView(menuView);
        }

        /**
         * Sum of the action widths in pixels, which is also the largest scroll offset a row can
         * take.
         */
        int menuWidth() {
            int width = 0;
            for (SwipeAction action : actions) width += action.width;
            return width;
        }

        void setContent(View view) {
            if (content == view) return;
            if (content != null) removeView(content);
            content = view;
            // Detaches the view from any former parent, since addView refuses a view that has one;
            // index 0 keeps the content before the menu.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            if (content != null) {
                LayoutParams lp = content.getLayoutParams();
                // A fixed layout height is measured exactly; wrap or match heights let the content
                // choose its own height.
                int childHeightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
                height = content.getMeasuredHeight();
            }
            // The menu gets exactly the sum of the widths and the content's height, so the buttons
            // fill the row's height.
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l, height = b - t;
            if (content != null) content.layout(0, 0, width, height);
            // The menu sits just past the right edge, off screen; scrolling the row by menuWidth
            // brings it into view.
            menuView.layout(width, 0, width + menuWidth(), height);
        }
    }

    /** Puts each row of the caller's adapter into a SwipeRow. */
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter mInner;
        private final DataSetObserver mObserver;

        MenuAdapter(ListAdapter inner) {
            mInner = inner;
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            // Forwards each change of the caller's adapter to the list through this wrapper.
            inner.registerDataSetObserver(mObserver);
        }

        void release() {
            mInner.unregisterDataSetObserver(mObserver);
        }

        @Override
        public int getCount() {
            return mInner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mInner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            // View types pass through, so the list hands back only rows of the same type and the
            // inner adapter gets its own kind of view as convertView.
            return mInner.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled SwipeRow and gives the inner adapter that row's previous content
            // to recycle.
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : new SwipeRow(parent.getContext());
            row.setContent(mInner.getView(position, row.content, row));
            row.position = position;
            // A recycled row may still be scrolled open from its former item, so it is closed and
            // dropped as the open row.
            row.scrollTo(0, 0);
            if (mOpenRow == row) mOpenRow = null;
            return row;
        }
    }
}
