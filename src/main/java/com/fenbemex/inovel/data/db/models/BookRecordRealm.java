/*
 * Stores how far a reader got in one book as a Realm object keyed by bookId, with the chapter and
 * page positions as ints. The public accessors route through realmGet$ and realmSet$ so a Realm
 * proxy can serve the values from the database.
 */
package com.fenbemex.inovel.data.db.models;

import io.realm.BookRecordRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class BookRecordRealm extends RealmObject implements BookRecordRealmRealmProxyInterface {
    @PrimaryKey
    private String bookId;     //小说ID
    /**
     * Both positions start at 0 on a new object until a setter runs, so a record saved without
     * them points at chapter 0, page 0.
     */
    private int chapter;      //阅读到第几章
    private int pagePos;      //阅读到第几页

    public BookRecordRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBookId() {
        return realmGet$bookId();
    }

    public void setBookId(String bookId) {
        realmSet$bookId(bookId);
    }

    public int getChapter() {
        return realmGet$chapter();
    }

    public void setChapter(int chapter) {
        realmSet$chapter(chapter);
    }

    public int getPagePos() {
        return realmGet$pagePos();
    }

    public void setPagePos(int pagePos) {
        realmSet$pagePos(pagePos);
    }

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public int realmGet$chapter() {
        return chapter;
    }

    @Override
    public int realmGet$pagePos() {
        return pagePos;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void realmSet$chapter(int chapter) {
        this.chapter = chapter;
    }

    @Override
    public void realmSet$pagePos(int pagePos) {
        this.pagePos = pagePos;
    }
}
