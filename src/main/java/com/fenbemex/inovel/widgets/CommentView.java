/*
 * Rebuilds a vertical stack of TextViews from a PostModel's replies each time setData is called.
 * It clears the old rows first, so the same view can be reused for another post.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbemex.inovel.data.models.PostModel;

/**
 * The replies under a comment, one line each: "name 回复 name: text" (or "name: text" for a reply
 * to the comment itself), then "共N条回复" when more than MAX_SHOWN exist.
 */
public class CommentView extends LinearLayout {

    private static final int MAX_SHOWN = 3;

    public CommentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(PostModel model) {
        // Clearing first means a null model or reply list leaves the view empty, instead of
        // showing an earlier post's replies.
        removeAllViews();
        if (model == null || model.replies == null) {
            return;
        }
        int count = model.replies.size();
        // With 5 replies, rows 0 to 2 are shown, then "共5条回复"; with 2 replies, both are shown and
        // no summary row is added.
        for (int i = 0; i < Math.min(count, MAX_SHOWN); i++) {
            PostModel reply = model.replies.get(i);
            StringBuilder line = new StringBuilder(reply.nickname == null ? "" : reply.nickname);
            // An empty reply-to name is treated like null, so the line becomes "name: text".
            if (reply.reply_to_nickname != null && reply.reply_to_nickname.length() > 0) {
                line.append(" 回复 ").append(reply.reply_to_nickname);
            }
            line.append(": ").append(reply.content == null ? "" : reply.content);
            addLine(line.toString(), 0xFF333333);
        }
        if (count > MAX_SHOWN) {
            addLine("共" + count + "条回复", 0xFF3688FF);
        }
    }

    private void addLine(String text, int color) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 3 dp truncated to int: at density 2 this gives 6 px above and below each line.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        addView(line);
    }
}
