/*
 * Shows a list of image URLs as a vertical LinearLayout. One image appears alone, up to two thirds
 * of the width wide; other counts fill rows of equal squares, three per row, or two per row when
 * there are four. All sizes depend on width, which stays 0 until a caller or the first measure
 * pass with an EXACTLY or AT_MOST spec sets it. Until then setList adds only an empty placeholder,
 * and onMeasure replays setList once width is known. Every rebuild clears all children and builds
 * new rows, and each image view gets its URL loaded through Glide and reports clicks with its list
 * position and last touch-down point.
 */
package com.ap.widget.MultiImageViewLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ap.widget.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展示多个图片view的布局,
 * 当只有一张图时，图片的宽度为布局的0.67*宽度,高度不超过宽度.
 * 多图会被展示成正方形,每一行最多3个,根据图片数量自动分布.
 */
public class MultiImageViewLayout extends LinearLayout {

    private ItemClickListener onItemClickListener;
    private List<ImageView> imageViews = new ArrayList<>();
    private List<String> imageList;
    private int imageSize = 0;
    /**
     * Rounded to pixels: 5dp at density 2.0 is 5*2+0.5 = 10.5, so 10px.
     */
    private int spacing = dpToPx(getContext(), 5);
    /**
     * Rewritten by each multi-image layout and read by createImageView to pick first-column
     * params, so both must use the same list.
     */
    private int columnCount = 3;
    /**
     * 0 means the width is still unknown. It is set by the first sized measure pass or directly
     * by callers.
     */
    public int width = 0;
    private Context context;
    /**
     * Each params object is shared by every view of its kind, so initLayoutParams replaces them
     * when sizes change instead of editing them in place.
     */
    private LayoutParams firstColumnParams, subImageParams, rowParams, singleImageParams;
    /**
     * Kept across rebuilds; clearChildren detaches it, so it can be added again.
     */
    private ImageView singleImageView;
    private int singleImageHeight;
    private RequestManager requestManager;

    public MultiImageViewLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MultiImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 子项目的点击事件
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 设置显示的图片数据
     */
    public void setList(List<String> datas) throws IllegalArgumentException {
        if (datas == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imageList = datas;
        if (width > 0) {
            // With width 300 and spacing 10: imageSize = (300-20)/3 = 93, and singleImageHeight =
            // 200.
            imageSize = (width - spacing * 2) / 3;
            singleImageHeight = width * 2 / 3;
            initLayoutParams();
        }
        layoutChildren();
    }

    public void setList(List<String> datas, int deduction) throws IllegalArgumentException {
        if (datas == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imageList = datas;
        if (width > 0) {
            // The deduction narrows this layout only, so width keeps the measured value.
            int width = deduction > 0 && this.width > deduction ? this.width - deduction : this.width;
            imageSize = (width - spacing * 2) / 3;
            singleImageHeight = width * 2 / 3;
            initLayoutParams();
        }
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first pass with a usable size counts; later size changes are ignored unless
        // width is set back to 0.
        if (width == 0) {
            int size = measureSize(widthMeasureSpec);
            if (size > 0) {
                this.width = size;
                if (imageList != null && imageList.size() > 0) {
                    // Rebuilding here creates the children before super.onMeasure measures them.
                    setList(imageList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int measureSize(int measureSpec) {
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        // An UNSPECIFIED spec falls through and yields 0, leaving width unknown.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = specSize;
        }
        return result;
    }

    private void initLayoutParams() {
        // The width is singleImageHeight, which is two thirds of the layout width; together with
        // the max height and adjustViewBounds, this fits the image into a box two thirds wide and
        // two thirds high.
        singleImageParams = new LayoutParams(singleImageHeight, LinearLayout.LayoutParams.WRAP_CONTENT);

        firstColumnParams = new LayoutParams(imageSize, imageSize);
        subImageParams = new LayoutParams(imageSize, imageSize);
        // Only non-first columns get a left margin, so three columns need 3*imageSize+2*spacing,
        // which is at most width.
        subImageParams.setMargins(spacing, 0, 0, 0);

        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void layoutChildren() {
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout childrenRow;
        clearChildren(this);
        if (width == 0) {
            // An empty View keeps the layout measurable until width is known.
            addView(new View(getContext()));
        } else {
            if (imageList == null || imageList.size() == 0) {

            } else if (imageList.size() == 1) {
                addView(createImageView(0, false));
            } else {
                int totalCount = imageList.size();
                if (totalCount == 4) {
                    columnCount = 2;//四张图的话，显示成2*2
                } else {
                    columnCount = 3;
                }
                // Ceiling division: 7 images over 3 columns give 2+1 = 3 rows.
                int rowCount = totalCount / columnCount + (totalCount % columnCount > 0 ? 1 : 0);
                for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                    childrenRow = new LinearLayout(getContext());
                    childrenRow.setOrientation(LinearLayout.HORIZONTAL);
                    childrenRow.setLayoutParams(rowParams);
                    if (rowCursor != 0) {
                        childrenRow.setPadding(0, spacing, 0, 0);
                    }
                    // Only the last row may be short: 7 images give 7%3 = 1 in the last row, while
                    // 6 give 3.
                    int columnCount = totalCount % this.columnCount == 0 ? this.columnCount : totalCount % this.columnCount;
                    if (rowCursor != rowCount - 1) {
                        columnCount = this.columnCount;
                    }
                    addView(childrenRow);
                    // Positions run row by row: the row at cursor 1 with 3 columns starts at
                    // position 3.
                    int rowOffset = rowCursor * this.columnCount;
                    for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                        int position = columnCursor + rowOffset;
                        childrenRow.addView(createImageView(position, true));
                    }
                }

            }
        }
    }

    /**
     * 清理所有的子view
     */
    private void clearChildren(ViewGroup parent) {
        // Empties each row before the rows are removed, so every image view is detached from its
        // parent.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewGroup) {
                ((ViewGroup) getChildAt(i)).removeAllViews();
            }
        }
        this.removeAllViews();
        imageViews.clear();
    }

    private ImageView createImageView(int position, boolean recycle) {
        ImageView imageView = null;
        if (!recycle) {
            if (singleImageView == null) singleImageView = new ImageView(getContext());
            singleImageView.setAdjustViewBounds(true);
            singleImageView.setScaleType(ImageView.ScaleType.FIT_START);
            singleImageView.setMaxHeight(singleImageHeight);
            singleImageView.setLayoutParams(singleImageParams);
            imageView = singleImageView;
        } else {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The modulo check uses the columnCount that layoutChildren set for this list.
            imageView.setLayoutParams(position % columnCount == 0 ? firstColumnParams : subImageParams);
            imageViews.add(imageView);
        }
        // Single-element arrays let the anonymous listeners below share mutable values; each image
        // view gets its own pair.
        final float[] lastMotionX = new float[1];
        final float[] lastMotionY = new float[1];
        final String url = imageList.get(position);
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastMotionX[0] = event.getX();
                        lastMotionY[0] = event.getY();
                        break;
                }
                // Returning false leaves the event for click handling, so onClick and onLongClick
                // still fire.
                return false;
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position comes from the tag set below. The listener field is read at
                    // click time, so a listener set later still applies to existing views.
                    onItemClickListener.onItemClick(v, (Integer) v.getTag(R.id.FriendLife_Position), lastMotionX[0], lastMotionY[0]);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(v, (Integer) v.getTag(R.id.FriendLife_Position), lastMotionX[0], lastMotionY[0]);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        // Equal URLs give equal view IDs.
        imageView.setId(url.hashCode());
        imageView.setTag(R.id.FriendLife_Position, position);
        loadImage(context, url, imageView);
        return imageView;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, float x, float y);

        void onItemLongClick(View view, int position, float x, float y);
    }

    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    private void loadImage(Context context, String url, ImageView imageView) {
        requestManager = Glide.with(context);
        // DiskCacheStrategy.ALL caches both the source and the transformed image. If the load
        // fails, the launcher icon is shown instead.
        requestManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .error(R.mipmap.ic_launcher)
                .into(imageView);
    }
}
