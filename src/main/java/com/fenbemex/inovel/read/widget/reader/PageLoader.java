/*
 * Turns the chapters of one book into pages and draws the current page for PageView. Subclasses
 * fill mChapterList in refreshChapterList and supply texts through hasChapterData and
 * getChapterText; openChapter then clamps the chapter position, lays the text out with loadPages,
 * picks the pending page and notifies OnPageChangeListener. Page turns move within mCurPageList
 * or, past its ends, through moveToChapter to a neighbouring chapter. drawPage records each drawn
 * line in mCurPageLines, which choiceLine reads to select a paragraph. Until prepareDisplay gives
 * a real size every chapter stays in the loading state.
 */
package com.fenbemex.inovel.read.widget.reader;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.fenbemex.inovel.data.db.models.BookRecordRealm;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.ParagraphsStatsModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.util.ScreenUtils;
import com.fenbemex.inovel.read.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Splits the chapters of one book into pages for PageView and keeps the reading position. Chapter
 * positions are 0-based. Subclasses give the chapter list and the chapter texts.
 */
public abstract class PageLoader {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_CATEGORY_EMPTY = 5;

    /**
     * Passed as a page position to open a chapter at its end: openChapter clamps it to the last
     * index, so a 12-page chapter opens at page 11.
     */
    private static final int LAST_PAGE = Integer.MAX_VALUE;
    private static final int NIGHT_FONT_COLOR = Color.parseColor("#7A7A7A");
    private static final int NIGHT_BG_COLOR = Color.parseColor("#121212");

    public interface OnPageChangeListener {
        void onChapterChange(int pos);

        void requestChapters(List<Cate_DataModel> requestChapters, Cate_DataModel nowRead);

        void onCategoryFinish(List<Cate_DataModel> chapters);

        void onPageCountChange(int count);

        void onPageCountChange(int newPageCount, int pos);

        void onPageChange(int pos);

        void onChoicePageLine(Cate_DataModel chapter, int start, String text, int startLine, int endLine);
    }

    protected final PageView mPageView;
    protected final BookInfoModel mCollBook;
    /**
     * Filled by the subclass; while it is empty openChapter and relayout do nothing and saveRecord
     * keeps the old record.
     */
    protected List<Cate_DataModel> mChapterList = new ArrayList<>();
    protected OnPageChangeListener mPageChangeListener;
    private final BookRecordRealm mBookRecord;

    protected int mCurChapterPos;
    /**
     * Page index to show once the current chapter is laid out; it survives loading states and
     * returns to 0 after each successful layout.
     */
    private int mPendingPagePos;
    /**
     * -1 means no earlier page to return to; moveToChapter sets it and cancelChapter uses it once.
     */
    private int mLastChapterPos = -1;
    private int mLastPagePos;
    /**
     * Pages of the current chapter; null while the chapter is loading or before the display has a
     * size, and after closeBook.
     */
    private List<TxtPage> mCurPageList;
    private TxtPage mCurPage = new TxtPage();
    private int mStatus = STATUS_LOADING;
    private boolean isClose;

    private final float mDensity;
    private int mDisplayWidth, mDisplayHeight;
    private int mVisibleWidth, mVisibleHeight;
    private final int mMarginWidth, mMarginHeight;
    private int mTextSize, mTitleSize;
    private int mTextInterval, mTextPara, mTitlePara;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelPaint = new Paint();
    private final Paint mCountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCountTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PageStyle mPageStyle;
    private PageMode mPageMode;
    private boolean isNightMode;
    private int mBatteryLevel = 100;
    private int mHighlightParagraph = -1;
    private final List<PageLine> mCurPageLines = new ArrayList<>();
    /**
     * Id of the chapter the counts in mParagraphCounts belong to; drawPage shows them only while
     * that chapter is current.
     */
    private String mCountsChapterId;
    private final HashMap<Integer, String> mParagraphCounts = new HashMap<>();

    PageLoader(PageView pageView, BookInfoModel collBook) {
        mPageView = pageView;
        mCollBook = collBook;
        mBookRecord = BookHelper.getBookRecord(collBook.id);
        // The saved chapter and page are only kept at 0 or above here; openChapter clamps them to
        // the chapter list and page count later.
        mCurChapterPos = Math.max(0, mBookRecord.getChapter());
        mPendingPagePos = Math.max(0, mBookRecord.getPagePos());
        // Gives getCurPage an empty page with no lines before the first layout.
        mCurPage.lines = Collections.emptyList();

        DisplayMetrics dm = pageView.getContext().getResources().getDisplayMetrics();
        mDensity = dm.density;
        mMarginWidth = dp(15);
        mMarginHeight = dp(28);
        mTipPaint.setTextSize(12 * dm.scaledDensity);
        mTitlePaint.setFakeBoldText(true);
        mSelPaint.setColor(Color.parseColor("#4D3688FF"));
        mCountPaint.setColor(Color.parseColor("#3688FF"));
        mCountTextPaint.setColor(Color.WHITE);
        mCountTextPaint.setTextSize(10 * dm.scaledDensity);
        mPageMode = SettingManager.getInstance().getPageMode();
        mPageStyle = SettingManager.getInstance().getPageStyle();
        isNightMode = SettingManager.getInstance().isNightMode();
        applyColors();
        // A font size of 0 or less is first replaced by a default, then read back for
        // applyTextSize.
        if (SettingManager.getInstance().getReadFontSize() <= 0) {
            ScreenUtils.setDefaultFontSize(pageView.getContext());
        }
        applyTextSize(SettingManager.getInstance().getReadFontSize());
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: dp(15) at density 2.75 is 41.25 + 0.5, cut to 41.
        return (int) (value * mDensity + 0.5f);
    }

    /** Loads the chapter list and opens the current chapter. */
    public abstract void refreshChapterList();

    protected abstract boolean hasChapterData(Cate_DataModel chapter);

    /** The chapter's text, or null when it is not at hand. */
    protected abstract String getChapterText(Cate_DataModel chapter);

    /** Called when the current chapter opens; fetches what is missing of it and the next one. */
    protected void requestChapters() {
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public BookInfoModel getCollBook() {
        return mCollBook;
    }

    public List<Cate_DataModel> getChapterCategory() {
        return mChapterList;
    }

    public BookRecordRealm getBookRecord() {
        return mBookRecord;
    }

    public int getChapterPos() {
        return mCurChapterPos;
    }

    public int getPageStatus() {
        return mStatus;
    }

    /** Never null; an empty page while the chapter is not laid out. */
    public TxtPage getCurPage() {
        return mCurPage;
    }

    /** Opens chapter pos at the saved page when it is the saved chapter, else at its first page. */
    public void setCurChapterPos(int pos) {
        mCurChapterPos = pos;
        // Only the saved chapter reopens at its saved page, e.g. saved chapter 3 page 5 gives page
        // 5 for setCurChapterPos(3) and page 0 for any other chapter; the chapter is not opened
        // here.
        mPendingPagePos = pos == mBookRecord.getChapter() ? Math.max(0, mBookRecord.getPagePos()) : 0;
    }

    public void saveRecord() {
        if (mChapterList.isEmpty()) return;
        mBookRecord.setBookId(mCollBook.id);
        mBookRecord.setChapter(mCurChapterPos);
        // A page index is stored only for a laid-out chapter; in any other status the chapter is
        // saved with page 0.
        mBookRecord.setPagePos(mStatus == STATUS_FINISH ? mCurPage.position : 0);
        BookHelper.saveBookRecord(mBookRecord);
    }

    public void closeBook() {
        // isClose makes openChapter and both page turns return without work, so a late callback
        // cannot lay out a closed book.
        isClose = true;
        mCurPageList = null;
    }

    // ---------------------------------------------------------------- settings

    public void setTextSize(int textSize) {
        applyTextSize(textSize);
        relayout();
    }

    public void setTextStyle(String style, Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        mTitlePaint.setTypeface(typeface);
        // A new typeface changes glyph widths, so lines and pages are rebuilt; the style and night
        // mode changes below only recolour and redraw.
        relayout();
    }

    public void setPageStyle(PageStyle pageStyle) {
        SettingManager.getInstance().setPageStyle(pageStyle);
        mPageStyle = pageStyle;
        applyColors();
        mPageView.drawCurPage();
    }

    /** style replaces the day style when given; null keeps it. */
    public void setNightMode(boolean nightMode, PageStyle style) {
        SettingManager.getInstance().setNightMode(nightMode);
        isNightMode = nightMode;
        if (style != null) mPageStyle = style;
        applyColors();
        mPageView.drawCurPage();
    }

    public void setPageMode(PageMode pageMode) {
        SettingManager.getInstance().setPageMode(pageMode);
        setTmpPageMode(pageMode);
    }

    /** Changes the mode without saving it, for auto paging and listening. */
    public void setTmpPageMode(PageMode pageMode) {
        mPageMode = pageMode;
    }

    PageMode getPageMode() {
        return mPageMode;
    }

    public void updateBattery(int level) {
        mBatteryLevel = level;
        mPageView.drawCurPage();
    }

    public void updateTime() {
        mPageView.drawCurPage();
    }

    private void applyTextSize(int textSize) {
        // The size is at least dp(8). With size 40 and a saved spacing of 5: title 50, line gap
        // 20, paragraph gap 40, title gap 50, all in integer arithmetic.
        mTextSize = Math.max(textSize, dp(8));
        mTitleSize = mTextSize * 5 / 4;
        int spacing = SettingManager.getInstance().getReadSpaceSize();
        mTextInterval = mTextSize * spacing / 10;
        mTextPara = mTextInterval * 2;
        mTitlePara = mTitleSize;
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
    }

    private void applyColors() {
        int color = isNightMode ? NIGHT_FONT_COLOR : mPageStyle.getFontColor();
        mTextPaint.setColor(color);
        mTitlePaint.setColor(color);
        mTipPaint.setColor(color);
        // The tip colour is the text colour at alpha 160 of 255; setAlpha comes after setColor
        // because setColor also sets the alpha.
        mTipPaint.setAlpha(160);
    }

    // ---------------------------------------------------------------- paging

    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        // Margins come off both sides: a width of 1080 with a 41 px margin leaves 998 px for text.
        mVisibleWidth = width - mMarginWidth * 2;
        mVisibleHeight = height - mMarginHeight * 2;
        relayout();
    }

    /** Lays the current chapter out again, keeping the page index where it still exists. */
    private void relayout() {
        // In the finished or empty state the shown page's index becomes the pending one, so a text
        // size change reopens the same index, clamped to the new page count; in any other state
        // the pending page stays.
        if (mStatus == STATUS_FINISH || mStatus == STATUS_EMPTY) {
            mPendingPagePos = mCurPage.position;
        }
        if (!mChapterList.isEmpty()) openChapter();
    }

    public void openChapter() {
        if (isClose || mChapterList.isEmpty()) return;
        // Keeps the position inside the list, e.g. 9 on a 5-chapter list becomes 4, so
        // requestChapters can index the list with it.
        mCurChapterPos = Math.max(0, Math.min(mCurChapterPos, mChapterList.size() - 1));
        Cate_DataModel chapter = mChapterList.get(mCurChapterPos);
        mHighlightParagraph = -1;
        String text = hasChapterData(chapter) ? getChapterText(chapter) : null;
        // No text yet or no display size: the chapter shows as loading on an empty page, and
        // mPendingPagePos is kept for the next attempt.
        if (text == null || mVisibleWidth <= 0 || mVisibleHeight <= 0) {
            mStatus = STATUS_LOADING;
            mCurPageList = null;
            setEmptyPage(chapter);
        } else {
            mCurPageList = loadPages(chapter.title, text);
            if (mCurPageList.isEmpty()) {
                mStatus = STATUS_EMPTY;
                setEmptyPage(chapter);
            } else {
                mStatus = STATUS_FINISH;
                // The pending page is clamped to the last page, which resolves LAST_PAGE and a
                // saved index beyond a shorter layout.
                mCurPage = mCurPageList.get(Math.min(mPendingPagePos, mCurPageList.size() - 1));
            }
            mPendingPagePos = 0;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapterPos);
            // Page counts are reported only when a page list exists; for an empty chapter that
            // list is empty, so the count is 0.
            if (mCurPageList != null) {
                mPageChangeListener.onPageCountChange(mCurPageList.size());
                mPageChangeListener.onPageCountChange(mCurPageList.size(), mCurChapterPos);
                mPageChangeListener.onPageChange(mCurPage.position);
            }
        }
        // Runs on every open, loading included, so a subclass can fetch missing chapters before
        // the page is redrawn.
        requestChapters();
        mPageView.drawCurPage();
    }

    private void setEmptyPage(Cate_DataModel chapter) {
        mCurPage = new TxtPage();
        mCurPage.title = chapter.title;
        mCurPage.lines = Collections.emptyList();
    }

    public void chapterError() {
        mStatus = STATUS_ERROR;
        mPageView.drawCurPage();
    }

    /** Goes back to the page shown before a chapter that could not be opened. */
    public void cancelChapter() {
        // Only undoes a jump that did not reach the finished state, and only once, since
        // mLastChapterPos is cleared.
        if (mStatus != STATUS_FINISH && mLastChapterPos >= 0 && mLastChapterPos < mChapterList.size()) {
            mCurChapterPos = mLastChapterPos;
            mPendingPagePos = mLastPagePos;
            mLastChapterPos = -1;
            openChapter();
        }
    }

    public void skipToChapter(int pos) {
        // Asking again for the current chapter while it is not laid out retries it in place; any
        // other call opens the chapter at its first page.
        if (pos == mCurChapterPos && mStatus != STATUS_FINISH) {
            openChapter();
        } else {
            moveToChapter(pos, 0);
        }
    }

    private void moveToChapter(int pos, int pagePos) {
        // The position left is remembered only when it was shown, so cancelChapter never returns
        // to a loading or failed chapter.
        if (mStatus == STATUS_FINISH) {
            mLastChapterPos = mCurChapterPos;
            mLastPagePos = mCurPage.position;
        }
        mCurChapterPos = pos;
        mPendingPagePos = pagePos;
        openChapter();
    }

    public boolean skipPreChapter() {
        if (mCurChapterPos <= 0 || mChapterList.isEmpty()) return false;
        moveToChapter(mCurChapterPos - 1, 0);
        return true;
    }

    public boolean skipNextChapter() {
        if (mCurChapterPos + 1 >= mChapterList.size()) return false;
        moveToChapter(mCurChapterPos + 1, 0);
        return true;
    }

    public Boolean skipToPrePage() {
        if (mStatus == STATUS_LOADING || isClose) return false;
        // Turning is refused while loading or closed; from the first page of a finished chapter,
        // or from an error or empty chapter, it goes to the previous chapter's last page.
        if (mStatus == STATUS_FINISH && mCurPage.position > 0) {
            setCurPage(mCurPageList.get(mCurPage.position - 1));
            return true;
        }
        if (mCurChapterPos <= 0) return false;
        moveToChapter(mCurChapterPos - 1, LAST_PAGE);
        return true;
    }

    public Boolean skipToNextPage() {
        if (mStatus == STATUS_LOADING || isClose) return false;
        // The same rules forwards: the next chapter opens at its first page, and false comes back
        // at the last chapter.
        if (mStatus == STATUS_FINISH && mCurPage.position < mCurPageList.size() - 1) {
            setCurPage(mCurPageList.get(mCurPage.position + 1));
            return true;
        }
        if (mCurChapterPos + 1 >= mChapterList.size()) return false;
        moveToChapter(mCurChapterPos + 1, 0);
        return true;
    }

    private void setCurPage(TxtPage page) {
        mCurPage = page;
        mHighlightParagraph = -1;
        if (mPageChangeListener != null) mPageChangeListener.onPageChange(page.position);
        mPageView.drawCurPage();
    }

    /**
     * Breaks the title and the paragraphs of text into lines that fit the visible width, and the
     * lines into pages that fit the visible height.
     */
    List<TxtPage> loadPages(String title, String text) {
        List<TxtPage> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        int titleLines = 0;
        int firstParagraph = 0;
        float used = 0;
        List<String> paragraphs = new ArrayList<>();
        boolean hasTitle = title != null && title.trim().length() > 0;
        // A non-blank title is paragraph 0, the numbering that drawPage, setParagraphCounts and
        // choiceLine share.
        if (hasTitle) paragraphs.add(title.trim());
        for (String para : text.split("\n")) {
            // Blanks at both ends, ideographic space included, are stripped and empty lines
            // dropped; each body paragraph then gets the indent from StringUtils.getTwoSpaces.
            para = para.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
            if (para.length() > 0) paragraphs.add(StringUtils.getTwoSpaces() + para);
        }
        for (int p = 0; p < paragraphs.size(); p++) {
            boolean isTitle = hasTitle && p == 0;
            Paint paint = isTitle ? mTitlePaint : mTextPaint;
            int height = isTitle ? mTitleSize : mTextSize;
            List<String> broken = breakLines(paragraphs.get(p), paint);
            for (int i = 0; i < broken.size(); i++) {
                // A new page starts when the next line's height would pass the visible height,
                // never on an empty page, so every page holds at least one line; with visible
                // height 1000 and size 40 a line still fits at used 960 but not at 961. The gap
                // after a line is not checked.
                if (used + height > mVisibleHeight && !lines.isEmpty()) {
                    pages.add(newPage(pages.size(), title, titleLines, lines, firstParagraph));
                    lines = new ArrayList<>();
                    titleLines = 0;
                    // The paragraph of the page's first line, even when that line continues a
                    // paragraph from the page before.
                    firstParagraph = p;
                    used = 0;
                }
                boolean last = i == broken.size() - 1;
                // A trailing \n marks a paragraph's last line; drawPage strips it and uses it to
                // pick the gap and count paragraphs.
                lines.add(last ? broken.get(i) + "\n" : broken.get(i));
                if (isTitle) titleLines++;
                used += height + (last ? (isTitle ? mTitlePara : mTextPara) : mTextInterval);
            }
        }
        if (!lines.isEmpty()) pages.add(newPage(pages.size(), title, titleLines, lines, firstParagraph));
        return pages;
    }

    private List<String> breakLines(String paragraph, Paint paint) {
        List<String> lines = new ArrayList<>();
        while (paragraph.length() > 0) {
            // breakText gives how many characters fit in the visible width; at least 1 is taken so
            // a character wider than the width still moves the loop on.
            int count = Math.max(1, paint.breakText(paragraph, true, mVisibleWidth, null));
            lines.add(paragraph.substring(0, count));
            paragraph = paragraph.substring(count);
        }
        return lines;
    }

    private static TxtPage newPage(int position, String title, int titleLines, List<String> lines, int firstParagraph) {
        TxtPage page = new TxtPage();
        page.position = position;
        page.firstParagraph = firstParagraph;
        page.title = title;
        page.titleLines = titleLines;
        page.lines = lines;
        return page;
    }

    /**
     * The comment counts of the current chapter's paragraphs, by paragraph_idx (the title being
     * paragraph 0, as onChoicePageLine counts). Each is drawn after its paragraph's last line while
     * that chapter is shown.
     */
    public void setParagraphCounts(List<ParagraphsStatsModel> stats) {
        mParagraphCounts.clear();
        // The counts are tied to the chapter that is current at the time of the call; after a
        // chapter change drawPage no longer shows them.
        mCountsChapterId = mChapterList.isEmpty() ? null : mChapterList.get(mCurChapterPos).id;
        for (ParagraphsStatsModel stat : stats) {
            // Keys are parsed from paragraph_idx; a non-numeric value throws
            // NumberFormatException, and a repeated key keeps the later count.
            mParagraphCounts.put(Integer.parseInt(stat.paragraph_idx), stat.comment_count);
        }
        mPageView.drawCurPage();
    }

    // ---------------------------------------------------------------- drawing

    void setHighlightParagraph(int paragraph) {
        mHighlightParagraph = paragraph;
    }

    void drawPage(Canvas canvas) {
        canvas.drawColor(isNightMode ? NIGHT_BG_COLOR : mPageStyle.getBgColor());
        // Lines are recorded afresh on each draw, so choiceLine sees the page last drawn; a status
        // tip page records none.
        mCurPageLines.clear();
        // ascent is negative, so this baseline centres the tip text vertically in the top margin;
        // footBase places it the same way in the bottom margin.
        float tipBase = mMarginHeight / 2f - (mTipPaint.ascent() + mTipPaint.descent()) / 2;
        if (mCurPage.title != null) {
            canvas.drawText(mCurPage.title.toString(), mMarginWidth, tipBase, mTipPaint);
        }
        float footBase = mDisplayHeight - mMarginHeight + tipBase;
        canvas.drawText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()) + "  " + mBatteryLevel + "%",
                mMarginWidth, footBase, mTipPaint);
        // Any status but finished draws one centred tip instead of the text and returns before
        // lines or page numbers are drawn.
        if (mStatus != STATUS_FINISH) {
            String tip;
            switch (mStatus) {
                case STATUS_ERROR:
                    tip = "加载失败";
                    break;
                case STATUS_EMPTY:
                    tip = "文章内容为空";
                    break;
                case STATUS_CATEGORY_EMPTY:
                    tip = "目录列表为空";
                    break;
                default:
                    tip = "正在拼命加载中...";
                    break;
            }
            canvas.drawText(tip, (mDisplayWidth - mTextPaint.measureText(tip)) / 2, mDisplayHeight / 2f, mTextPaint);
            return;
        }
        String progress = (mCurPage.position + 1) + "/" + mCurPageList.size();
        canvas.drawText(progress, mDisplayWidth - mMarginWidth - mTipPaint.measureText(progress), footBase, mTipPaint);
        float top = mMarginHeight;
        int paragraph = 0;
        // Compares ids so counts fetched for another chapter stay hidden.
        boolean counts = mChapterList.get(mCurChapterPos).id.equals(mCountsChapterId);
        for (int i = 0; i < mCurPage.lines.size(); i++) {
            String line = mCurPage.lines.get(i);
            boolean isTitle = i < mCurPage.titleLines;
            Paint paint = isTitle ? mTitlePaint : mTextPaint;
            int height = isTitle ? mTitleSize : mTextSize;
            boolean end = line.endsWith("\n");
            if (paragraph == mHighlightParagraph) {
                canvas.drawRect(mMarginWidth, top, mDisplayWidth - mMarginWidth, top + height, mSelPaint);
            }
            String text = end ? line.substring(0, line.length() - 1) : line;
            // The baseline is the bottom of the line's box minus the descent, so glyphs stay
            // between top and top + height.
            canvas.drawText(text, mMarginWidth, top + height - paint.descent(), paint);
            float step = height + (end ? (isTitle ? mTitlePara : mTextPara) : mTextInterval);
            // a line's span takes the space below it, so a press between two lines finds one
            mCurPageLines.add(new PageLine(i, paragraph, text, top, top + step));
            // Only a paragraph's last line gets a badge, looked up by the chapter paragraph index
            // firstParagraph plus the page paragraph, e.g. 7 + 2 = 9.
            String count = end && counts ? mParagraphCounts.get(mCurPage.firstParagraph + paragraph) : null;
            if (count != null) {
                float w = mCountTextPaint.measureText(count) + dp(8);
                // The badge starts dp(4) after the text but moves left so its width w ends at the
                // display edge at most.
                float x = Math.min(mMarginWidth + paint.measureText(text) + dp(4), mDisplayWidth - w);
                float y = top + height / 2f;
                canvas.drawRoundRect(x, y - dp(8), x + w, y + dp(8), dp(8), dp(8), mCountPaint);
                canvas.drawText(count, x + dp(4), y - (mCountTextPaint.ascent() + mCountTextPaint.descent()) / 2, mCountTextPaint);
            }
            top += step;
            if (end) paragraph++;
        }
    }

    /**
     * Selects the paragraph drawn at y on the current page and reports it: start counts the
     * chapter's paragraphs before it, startLine and endLine are its first and last line on the
     * page.
     */
    void choiceLine(float y) {
        if (mStatus != STATUS_FINISH) return;
        int paragraph = -1;
        for (PageLine line : mCurPageLines) {
            // There is no break: where two spans touch, the later line wins, and a y outside every
            // span leaves -1 so nothing is selected.
            if (y >= line.top && y <= line.bottom) paragraph = line.paragraph;
        }
        if (paragraph < 0) return;
        StringBuilder text = new StringBuilder();
        int startLine = -1, endLine = -1;
        // A paragraph split across pages yields only its lines on this page, so the text and line
        // range cover just that part.
        for (PageLine line : mCurPageLines) {
            if (line.paragraph != paragraph) continue;
            if (startLine < 0) startLine = line.index;
            endLine = line.index;
            text.append(line.text);
        }
        // The highlight lasts until the next page turn or chapter open, which reset it to -1.
        mHighlightParagraph = paragraph;
        mPageView.drawCurPage();
        if (mPageChangeListener != null) {
            mPageChangeListener.onChoicePageLine(mChapterList.get(mCurChapterPos), mCurPage.firstParagraph + paragraph,
                    text.toString(), startLine, endLine);
        }
    }
}
