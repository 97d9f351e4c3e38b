/*
 * Renders whatever page its PageLoader draws and turns touches into menu, page-turn and
 * paragraph-selection actions. onTouchEvent sorts each gesture into a long press, a swipe or a
 * tap, using the system touch slop and long-press timeout. Taps are split by screen region and
 * swipes by the sign of their displacement. Page turns go to the TouchListener when one is set,
 * and otherwise straight to the loader. The loader is sized either when it is built or later in
 * onSizeChanged, whichever comes first with real dimensions.
 */
package com.fenbemex.inovel.read.widget.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fenbemex.inovel.data.models.BookInfoModel;

/**
 * Draws the current page of its PageLoader. A tap in the middle opens the menu, a tap or swipe
 * towards the start or the end turns the page through TouchListener (vertical swipes too in SCROLL
 * mode), and a long press selects the paragraph under the finger. All modes draw the page in
 * place.
 */
public class PageView extends View {

    /**
     * Gesture callbacks. When one is set it takes over page turns entirely, so the loader is not
     * advanced directly, and the Boolean results of prePage and nextPage are ignored here.
     */
    public interface TouchListener {
        void center();

        Boolean prePage();

        Boolean nextPage();

        void cancel();
    }

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private boolean canTouch = true;
    private final int mTouchSlop;
    /**
     * Position of the current gesture's ACTION_DOWN. Swipe deltas are measured from it, and the
     * long press picks the line at mDownY.
     */
    private float mDownX, mDownY;
    /**
     * Both are reset on every ACTION_DOWN. Either one being set decides what ACTION_UP does: a
     * long press suppresses both tap and swipe, and a move turns the gesture into a swipe.
     */
    private boolean isMove, isLongPress;
    /**
     * Posted on ACTION_DOWN and removed on a move past the slop, on up or on cancel. It only runs
     * when the finger stays put for the whole timeout.
     */
    private final Runnable mLongPress = () -> {
        isLongPress = true;
        if (mPageLoader != null) mPageLoader.choiceLine(mDownY);
    };

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is a pixel distance already scaled for the display density, read once per view.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The loader for the book, local or online; the one already made is kept unless renew is true.
     */
    public PageLoader getPageLoader(BookInfoModel book, boolean renew) {
        // A new loader is built only when none exists yet or the caller passes renew.
        if (mPageLoader != null && !renew) return mPageLoader;
        mPageLoader = book.isLocal ? new LocalPageLoader(this, book) : new NetPageLoader(this, book);
        // If the view is already laid out, the new loader is sized now. Otherwise onSizeChanged
        // sizes it once width and height are known.
        if (getWidth() > 0 && getHeight() > 0) {
            mPageLoader.prepareDisplay(getWidth(), getHeight());
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public boolean canTouch() {
        return canTouch;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** Turns to the next page without a touch, for auto paging and listening. */
    public boolean autoNextPage() {
        // Boolean.TRUE.equals treats a null result as false instead of failing on unboxing. The
        // method also returns false when there is no loader.
        return mPageLoader != null && Boolean.TRUE.equals(mPageLoader.skipToNextPage());
    }

    /** Marks the paragraph being read aloud, counted from the page start; -1 clears it. */
    public void drawCurPageHighlightParagraph(int paragraph) {
        if (mPageLoader == null) return;
        mPageLoader.setHighlightParagraph(paragraph);
        drawCurPage();
    }

    void drawCurPage() {
        // invalidate may only be called on the UI thread, while postInvalidate queues the redraw.
        // This lets drawCurPage be called from any thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPageLoader != null && w > 0 && h > 0) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageLoader != null) mPageLoader.drawPage(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                isMove = false;
                isLongPress = false;
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Once either axis passes the slop, the gesture stays a swipe for good; later
                // moves are not checked again.
                if (!isMove && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    isMove = true;
                    removeCallbacks(mLongPress);
                }
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPress);
                // A long press consumes the whole gesture, so lifting the finger afterwards
                // neither taps nor turns the page.
                if (!isLongPress) {
                    if (isMove) {
                        onSwipe(x - mDownX, y - mDownY);
                    } else {
                        onTap(x, y);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                if (mTouchListener != null) mTouchListener.cancel();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    private void onTap(float x, float y) {
        int w = getWidth();
        int h = getHeight();
        // The menu zone is the middle three fifths of the width and the middle third of the
        // height. On a 1000×1500 view that is x in (200, 800) and y in (500, 1000). A tap at (500,
        // 200) falls outside it; since 500 is not below 500, it turns to the next page.
        if (x > w / 5f && x < w * 4 / 5f && y > h / 3f && y < h * 2 / 3f) {
            if (mTouchListener != null) mTouchListener.center();
        } else if (x < w / 2f) {
            prePage();
        } else {
            nextPage();
        }
    }

    private void onSwipe(float dx, float dy) {
        // The vertical delta is used only in SCROLL mode and only when it outweighs the horizontal
        // one. Otherwise dx decides, even in SCROLL mode.
        boolean vertical = mPageLoader != null && mPageLoader.getPageMode() == PageMode.SCROLL
                && Math.abs(dy) > Math.abs(dx);
        float delta = vertical ? dy : dx;
        // A negative delta (a swipe left or up) moves forward. Zero or a positive delta moves
        // back, so dx = -120 gives nextPage and dx = 40 gives prePage.
        if (delta < 0) {
            nextPage();
        } else {
            prePage();
        }
    }

    private void prePage() {
        if (mTouchListener != null) {
            mTouchListener.prePage();
        } else if (mPageLoader != null) {
            mPageLoader.skipToPrePage();
        }
    }

    private void nextPage() {
        if (mTouchListener != null) {
            mTouchListener.nextPage();
        } else if (mPageLoader != null) {
            mPageLoader.skipToNextPage();
        }
    }
}
