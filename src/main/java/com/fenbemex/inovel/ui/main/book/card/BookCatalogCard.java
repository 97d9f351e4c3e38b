/*
 * Shows one card in one of two modes. Catalog mode shows the "目录" label and a chapter count and
 * hides the latest title. Latest mode shows "最新" and the latest chapter's title and hides the
 * count. The four-argument onBindView stores the page origin for the click to use later. A click
 * on the category area opens the catalog at the chapter saved for the book, but only when the
 * card's tag holds a BookInfoModel.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.ui.main.book.catalog.BookCatalogActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

public class BookCatalogCard extends BaseHolder<List<Cate_DataModel>>  {

    @BindView(R.id.news_catalog)
    TextView mNewsCatalog;

    @BindView(R.id.category_text)
    TextView mCatalogText;

    @BindView(R.id.chapter_num)
    TextView mChapter;

    /**
     * Page origin saved in onBindView and passed to BookCatalogActivity on click, so binding must
     * happen before a click to send the right value.
     */
    int mFromPage;
    public BookCatalogCard(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_catalog_card_layout;
    }

    @Override
    public void onBindView(List<Cate_DataModel> models) {

    }

    /**
     * With show true and one "120", the label is "目录", the count reads "共120章" and is visible, and
     * the title is hidden. With show false, the count is hidden and the title shows.
     */
    public void onBindView(Cate_DataModel model,String one,int fromPage,boolean show) {
        mFromPage = fromPage;
        mCatalogText.setText(show ? "目录" : "最新");
        mChapter.setVisibility(show ? View.VISIBLE : View.GONE);
        // The count text is set only when EmptyUtil.isNotEmpty(one) passes. Otherwise the earlier text stays.
        if(EmptyUtil.isNotEmpty(one)){
            mChapter.setText("共"+one+"章");
        }
        mNewsCatalog.setVisibility(show ? View.GONE : View.VISIBLE);
        // A null model leaves the title text from the previous bind.
        if(model != null){
            mNewsCatalog.setText(model.title);
        }

    }

    @OnClick(R.id.category)
    public void onClick(View v) {
         switch (v.getId()) {
            case R.id.category:
                // The card's tag must be set to the book by its owner; any other tag makes the
                // click do nothing.
                Object obj = getTag();
                if(obj instanceof BookInfoModel){
                    BookInfoModel infoModel = (BookInfoModel) obj;
                    // The start chapter comes from the saved reading record for this book id, so
                    // the catalog opens where reading stopped.
                    int index = BookHelper.getBookRecord(infoModel.id).getChapter();
                    BookCatalogActivity.start(getActivity(),infoModel,index,mFromPage);

                    // The analytics event is sent only after the catalog has been started.
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_page_book_info_cate);
                }
                break;
        }
    }
}
