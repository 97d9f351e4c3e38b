/*
 * Renders a book's summary card and routes its taps. refreshData stores the BookInfoModel and
 * writes the cover, title, summary, word count and a status-plus-chapter line into the views that
 * findView looked up. The three click handlers set up in initListener then read that stored model.
 * The read button and the info area both open ReadActivity with the book's title, id and chapter
 * count, and the catalog row opens BookCateFragment with the model in its arguments.
 */
package com.fenbemex.inovel.module.home.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ap.base.element.PageParamBase;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.catalog.BookCateFragment;
import com.fenbemex.inovel.leon.utils.UmengEventUtil;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.util.CommonUtil;

public class BookInfoView extends BaseView {

    public static class Params extends PageParamBase {
        /**
         * The one status value that gets the "已完结" label in refreshData; any other non-empty
         * status gets "未完结".
         */
        static final String completed = "completed";
    }

    private Button mBtRead;
    private LinearLayout mInfoLayout;
    private ImageView mIvBookIcon;
    private TextView mTvBookTitle;
    private TextView mTvBookIntroduction;
    private TextView mTvBookWordNum;
    private RelativeLayout mRlCatalog;
    private TextView mTvCatalog;
    private TextView mTvDesc;

    /**
     * Set only by refreshData and read by every click handler, so the handlers act on the last
     * non-null model passed in and depend on refreshData having run first.
     */
    private BookInfoModel data_infoModel;

    public BookInfoView(Context context) {
        super(context);
    }

    public BookInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {
        mBtRead = (Button) findViewById(R.id.p_view_book_info_read_btn);
        mInfoLayout = (LinearLayout) findViewById(R.id.p_view_book_info_layout);
        mIvBookIcon = (ImageView) findViewById(R.id.p_view_book_info_icon);
        mTvBookTitle = (TextView) findViewById(R.id.p_view_book_info_title);
        mTvBookIntroduction = (TextView) findViewById(R.id.p_view_book_info_introduction);
        mTvBookWordNum = (TextView) findViewById(R.id.p_view_book_info_word_num);
        mTvCatalog = (TextView) findViewById(R.id.p_view_book_info_catalog_prompt);
        mTvDesc = (TextView) findViewById(R.id.p_view_book_info_desc);
        mRlCatalog = (RelativeLayout) findViewById(R.id.p_view_book_info_catalog_layout);
    }

    @Override
    public void initListener() {
        mBtRead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.isFastDoubleClick()) {
                    // The chapter count passed to the reader defaults to 20 when EmptyUtil.isNotEmpty rejects
                    // article_count or it does not parse. "120" gives 120, while "abc" keeps 20.
                    int count = 20;
                    try {
                        if (EmptyUtil.isNotEmpty(data_infoModel.article_count)) {
                            count = Integer.parseInt(data_infoModel.article_count);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Arguments are title, id, chapter count and a final 0, the same call the info
                    // area makes below.
                    ReadActivity.toActivity(mContext,data_infoModel.title,data_infoModel.id,count, 0);
                    // Only the read button records this event; a tap on the info area opens the
                    // reader without one.
                    UmengEventUtil.getInstance().event_page_book_info(mContext, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_page_book_info_read);
                }
            }
        });
        // Tapping the info area opens the reader the same way as the read button.
        mInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.isFastDoubleClick()) {
                    int count = 20;
                    // Like the read button, a non-numeric article_count keeps the default of 20.
                    try {
                        if (EmptyUtil.isNotEmpty(data_infoModel.article_count)) {
                            count = Integer.parseInt(data_infoModel.article_count);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ReadActivity.toActivity(mContext, data_infoModel.title, data_infoModel.id, count, 0);
                }
            }
        });
        mRlCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.isFastDoubleClick()) {
                    // The fragment gets the whole model as a Serializable under the key
                    // "book_info", so it reads the book back from its arguments with that key.
                    BookCateFragment cateFragment=new BookCateFragment();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("book_info",data_infoModel);
                    cateFragment.setArguments(bundle);
                    // Opens with the right-side open and close animations.
                    cateFragment.startFragment(getContext(),R.anim.activity_open_from_right,R.anim.activity_close_from_right);
                    UmengEventUtil.getInstance().event_page_book_info(mContext, UmengEventUtil.PageEventBookInfoParams.EVENT_ID_page_book_info_cate);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public void refreshData(BookInfoModel infoModel) {
        // A null model returns before anything changes, so data_infoModel and the views keep the
        // previous book.
        if (infoModel == null) return;
        this.data_infoModel = infoModel;
        // Each field is written only when EmptyUtil.isNotEmpty accepts it. Otherwise the earlier text or image
        // stays.
        if (EmptyUtil.isNotEmpty(infoModel.avatar)) {
            com.fenbemex.inovel.utils.ImageLoader.loadImage(infoModel.avatar, mIvBookIcon);
        }
        if (EmptyUtil.isNotEmpty(infoModel.title)) {
            mTvBookTitle.setText(infoModel.title);
        }
        if (EmptyUtil.isNotEmpty(infoModel.summary)) {
            mTvBookIntroduction.setText(infoModel.summary);
        }
        if (EmptyUtil.isNotEmpty(infoModel.words)) {
            // Example: words "35000" shows "字数35000字".
            mTvBookWordNum.setText("字数" + infoModel.words + "字");
        }
        // str starts empty so a missing status adds no label. Example: status "completed" with
        // article_count "120" gives "已完结共120章", while status "serial" gives "未完结共120章".
        String str = "";
        if (EmptyUtil.isNotEmpty(infoModel.status)) {
            str = Params.completed.equals(infoModel.status) ? "已完结" : "未完结";
        }
        // The catalog text is written only together with a chapter count; a status with an empty
        // article_count leaves the old catalog text in place.
        if (EmptyUtil.isNotEmpty(infoModel.article_count)) {
            str += "共" + infoModel.article_count + "章";
            mTvCatalog.setText(str);
        }
        // The summary also fills the description view, so both show the same text.
        if (EmptyUtil.isNotEmpty(infoModel.summary)) {
            mTvDesc.setText(infoModel.summary);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.p_view_book_info_layout;
    }
}
