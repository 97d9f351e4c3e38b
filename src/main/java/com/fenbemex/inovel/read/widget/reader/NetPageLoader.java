/*
 * Takes the chapter list of an online book from CacheManager and reads each chapter's text from
 * its cached file, numbered by chapterNumber. A chapter is ready only when CacheManager has its
 * file; otherwise openChapter shows it as loading. After each open, requestChapters gathers the
 * current and next chapter that have no cached file and hands them with the current one to
 * OnPageChangeListener, whose answer must reopen the chapter once the files exist.
 */
package com.fenbemex.inovel.read.widget.reader;

import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.read.manager.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapters of an online book: the list and the texts CacheManager holds. What is missing is asked
 * for through OnPageChangeListener.requestChapters; the reader opens it once it has arrived.
 */
public class NetPageLoader extends PageLoader {

    NetPageLoader(PageView pageView, BookInfoModel collBook) {
        super(pageView, collBook);
    }

    @Override
    public void refreshChapterList() {
        CateModel cateModel = CacheManager.getInstance().getChapterList(mCollBook.id);
        // A chapter list with null data becomes empty, and openChapter then returns without
        // drawing.
        mChapterList = cateModel.data != null ? cateModel.data : new ArrayList<>();
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
        openChapter();
    }

    /** The chapter's file number is its idx, the 1-based chapter number. */
    private int chapterNumber(Cate_DataModel chapter) {
        try {
            return Integer.parseInt(chapter.idx);
        } catch (NumberFormatException e) {
            // A non-numeric idx falls back to the list position plus 1 found by indexOf; a chapter
            // not in the list gives 0.
            return mChapterList.indexOf(chapter) + 1;
        }
    }

    @Override
    protected boolean hasChapterData(Cate_DataModel chapter) {
        return CacheManager.getInstance().getChapterFile(mCollBook.id, chapterNumber(chapter)) != null;
    }

    @Override
    protected String getChapterText(Cate_DataModel chapter) {
        return CacheManager.getInstance().readChapter(mCollBook.id, chapterNumber(chapter));
    }

    @Override
    protected void requestChapters() {
        // Without a listener or chapters there is nobody to ask and nothing to ask for.
        if (mPageChangeListener == null || mChapterList.isEmpty()) return;
        // openChapter clamps mCurChapterPos before calling here, so this index lies in the list.
        Cate_DataModel current = mChapterList.get(mCurChapterPos);
        List<Cate_DataModel> missing = new ArrayList<>();
        // Covers the current chapter and the one after it, e.g. position 4 of a 5-chapter list
        // checks only chapter 4.
        for (int i = mCurChapterPos; i <= mCurChapterPos + 1 && i < mChapterList.size(); i++) {
            if (!hasChapterData(mChapterList.get(i))) missing.add(mChapterList.get(i));
        }
        if (!missing.isEmpty()) {
            mPageChangeListener.requestChapters(missing, current);
        }
    }
}
