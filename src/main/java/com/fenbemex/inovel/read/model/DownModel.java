/*
 * Response data carrying a book's info together with the reader's current chapter as a number, an
 * id and a name.
 */
package com.fenbemex.inovel.read.model;

import com.ap.base.net.data.Response;
import com.fenbemex.inovel.data.models.BookInfoModel;

public class DownModel extends Response {
    public BookInfoModel mBookInfoModel;
    public int currentChapter;
    public String currentChapterId;
    public String currentChapterName;
}
