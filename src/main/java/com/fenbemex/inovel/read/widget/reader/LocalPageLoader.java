/*
 * Reads a whole TXT file into mText once in refreshChapterList, then splits it into chapters that
 * hold only character offsets into mText. getChapterText slices those ranges and hasChapterData is
 * always true, so openChapter never waits for data. Headings found by CHAPTER_PATTERN start
 * chapters; without any heading the text is cut into parts near MAX_LENGTH characters at line
 * ends. mText must be set before splitChapters and openChapter, as both rely on its offsets.
 */
package com.fenbemex.inovel.read.widget.reader;

import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.encod.EncodingDetect;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chapters of a TXT file on the device (BookInfoModel.path). Chapter headings such as "第十二章 ..."
 * split the text; a file without headings is cut into parts of about MAX_LENGTH characters.
 * Cate_DataModel.start and end hold each chapter's character range.
 */
public class LocalPageLoader extends PageLoader {

    /**
     * Matches a whole line: optional blanks, "第", Arabic, full-width or Chinese numerals, one
     * heading unit, up to 30 more characters; group 1 is the heading without the blanks around it,
     * e.g. "第十二章 重逢".
     */
    private static final Pattern CHAPTER_PATTERN = Pattern.compile(
            "^[ \\t\u3000]*(第[0-9０-９零一二三四五六七八九十百千万两〇]+[章节回卷集部篇][^\\n]{0,30})[ \\t\u3000]*$",
            Pattern.MULTILINE);
    /**
     * A part is cut at this length and then extended to the end of its line.
     */
    private static final int MAX_LENGTH = 10000;

    private String mText = "";

    LocalPageLoader(PageView pageView, BookInfoModel collBook) {
        super(pageView, collBook);
    }

    @Override
    public void refreshChapterList() {
        mText = readFile(mCollBook.path);
        mChapterList = splitChapters(mText);
        // The chapter count is pushed to LockBookHelper only when chapters exist and the book has
        // a lock record there.
        if (!mChapterList.isEmpty() && mCollBook.id != null && LockBookHelper.getLockBook(mCollBook.id) != null) {
            LockBookHelper.updateLockBookArticleCount(mCollBook.id, mChapterList.size());
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
        openChapter();
    }

    @Override
    protected boolean hasChapterData(Cate_DataModel chapter) {
        return true;
    }

    @Override
    protected String getChapterText(Cate_DataModel chapter) {
        return mText.substring((int) chapter.start, (int) chapter.end);
    }

    private static String readFile(String path) {
        // A missing path or a path that is not a regular file gives empty text, no chapters, and
        // openChapter then returns at once.
        if (path == null || !new File(path).isFile()) return "";
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length; read may return fewer bytes, so the loop
            // continues until the buffer is full or no more arrive, and only off bytes are
            // decoded.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            String text = new String(bytes, 0, off, EncodingDetect.getJavaEncode(path));
            // A leading byte order mark is dropped so a heading on the first line can still match
            // at the line start.
            if (text.startsWith("\uFEFF")) text = text.substring(1);
            // Every line then ends in a single \n, as the heading pattern's [^\n] and PageLoader's
            // split on \n expect.
            return text.replace("\r\n", "\n").replace('\r', '\n');
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private List<Cate_DataModel> splitChapters(String text) {
        List<Cate_DataModel> chapters = new ArrayList<>();
        Matcher matcher = CHAPTER_PATTERN.matcher(text);
        int bodyStart = 0;
        String title = null;
        while (matcher.find()) {
            // Text before the first heading becomes a chapter titled with the book title only when
            // it is not blank; after a heading every chapter is added, even with an empty body.
            if (title != null || text.substring(bodyStart, matcher.start()).trim().length() > 0) {
                addChapter(chapters, title != null ? title : mCollBook.title, bodyStart, matcher.start());
            }
            title = matcher.group(1).trim();
            // matcher.end stops before the heading's newline, so each body starts with that \n.
            bodyStart = matcher.end();
        }
        if (title != null) {
            // The last heading's body runs to the end of the text.
            addChapter(chapters, title, bodyStart, text.length());
            return chapters;
        }
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(start + MAX_LENGTH, text.length());
            int lineEnd = text.indexOf('\n', end);
            // Example: length 25000, start 0: end 10000; a newline at 10040 moves end to 10041,
            // which is the next start; with no newline after end, the cut stays at 10000.
            end = lineEnd < 0 || end == text.length() ? end : lineEnd + 1;
            if (text.substring(start, end).trim().length() > 0) {
                // Blank parts are skipped, and numbering uses the list size, so titles stay "第1节",
                // "第2节" without gaps.
                addChapter(chapters, "第" + (chapters.size() + 1) + "节", start, end);
            }
            start = end;
        }
        return chapters;
    }

    private void addChapter(List<Cate_DataModel> chapters, String title, int start, int end) {
        Cate_DataModel chapter = new Cate_DataModel();
        chapter.bookId = mCollBook.id;
        // idx is the 1-based position in the list, and the id joins the book id and idx with "@".
        chapter.idx = String.valueOf(chapters.size() + 1);
        chapter.id = mCollBook.id + "@" + chapter.idx;
        chapter.title = title;
        chapter.start = start;
        chapter.end = end;
        chapter.welth = "0";
        chapter.consumed = "1";
        chapters.add(chapter);
    }
}
