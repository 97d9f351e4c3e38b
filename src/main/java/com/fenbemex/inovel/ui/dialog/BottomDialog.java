/*
 * Shows a recommended book in a bottom dialog and opens it in the reader on confirm. initData
 * reads a BookInfoModel saved in preferences under the key "bookshelf_heavy_recomment". It copies
 * that model's cover, title, summary, author, category name and status into views that
 * BottomDialog_ViewBinding has already bound. Any of the three click targets closes the dialog in
 * onClick; the confirm button also launches ReadActivity with that model and sends an event
 * through UmengEventUtil carrying the book title.
 */
package com.fenbemex.inovel.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

public class BottomDialog
        extends BaseDialog
        implements DialogView {
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_introduction)
    TextView mBookIntroduction;
    @BindView(R.id.book_ranking)
    TextView mBookRanking;
    @BindView(R.id.book_status)
    TextView mBookStatus;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.book_type)
    TextView mBookType;
    /**
     * Loaded in initData and read again in onClick, so the confirm action uses the same book that
     * was displayed.
     */
    private BookInfoModel bookInfoModel;
    private boolean mShowRanking;

    @Override
    protected int getLayoutId() {
        return R.layout.view_bottom_dialog_layout;
    }

    @Override
    protected void initView(View view) {}

    @Override
    protected void initData() {
        // The model is read from preferences on each initData call rather than passed in, so the
        // dialog shows whatever recommendation was last saved under this key.
        this.bookInfoModel = PreferenceUtil.getInstance().getObject("bookshelf_heavy_recomment", BookInfoModel.class);
        try {
            ImageLoader.loadRoundImage(this.bookInfoModel.avatar, this.mBookIcon, 5);
        } catch (RuntimeException ignored) {
            // a failed cover load leaves the icon empty
        }
        this.mBookTitle.setText(this.bookInfoModel.title);
        this.mBookIntroduction.setText(this.bookInfoModel.summary);
        this.mAuthor.setText(this.bookInfoModel.author);
        // The type view keeps its text only when the category exists and its name passes
        // TextUtils.isNoEmpty; otherwise the view's visibility is set to 8 and no text is
        // assigned.
        if ((this.bookInfoModel.category == null) || (!TextUtils.isNoEmpty(this.bookInfoModel.category.realmGet$name()))) {
            this.mBookType.setVisibility(8);
        } else {
            this.mBookType.setText(this.bookInfoModel.category.realmGet$name());
        }
        // Status drives both the selected state and the label. "completed" gives selected=false
        // and the first label. Any other non-empty value, e.g. "ongoing", gives selected=true and
        // the second label. An empty status changes the status view's visibility instead.
        if (EmptyUtil.isNotEmpty(this.bookInfoModel.status)) {
            this.mBookStatus.setSelected(!"completed".equals(this.bookInfoModel.status));
            String str = "completed".equals(this.bookInfoModel.status) ? "已完结" : "连载中";
            this.mBookStatus.setText(str);
        } else {
            this.mBookStatus.setVisibility(8);
        }
    }

    @Override
    protected void initListener() {}

    @Override
    public void showError() {}

    @OnClick({R.id.dialog_view, R.id.close, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.dialog_view:
                dismiss();
                break;
            case R.id.confirm_btn:
                // dismiss() runs before the null check, so confirm closes the dialog even when no
                // book was loaded.
                dismiss();
                if (this.bookInfoModel != null) {
                    ReadActivity.toActivity(getActivity(), this.bookInfoModel, 0, 5, 3);
                    // The name entry is added only for a non-empty title, so the event can be sent
                    // with an empty map.
                    HashMap<String, String> map = new HashMap<>();
                    if ((this.bookInfoModel != null) && (EmptyUtil.isNotEmpty(this.bookInfoModel.title))) {
                        map.put("name", this.bookInfoModel.title);
                    }
                    UmengEventUtil.getInstance().event(getActivity(),
                            UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_recommend_bottom, map);
                }
                break;
        }
    }
}
