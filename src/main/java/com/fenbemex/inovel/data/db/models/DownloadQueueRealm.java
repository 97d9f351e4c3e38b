/*
 * Records one book's download job as a Realm object keyed by bookId. It holds the book's name,
 * alias id and chapter total, a start and end position, a status string and the list of
 * ChapterRealm objects involved. The public accessors wrap realmGet$ and realmSet$ so a Realm
 * proxy can serve the values from the database, and getChapters exposes the RealmList only as a
 * List.
 */
package com.fenbemex.inovel.data.db.models;

import io.realm.DownloadQueueRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class DownloadQueueRealm extends RealmObject implements DownloadQueueRealmRealmProxyInterface {
    @PrimaryKey
    private String bookId;          //小说ID
    private String bookName;        //小说名称
    private String aliasId;         //小说简称
    private String amount;          //小说章节总数
    /**
     * Nothing here checks that start is at most end, or that either lies within amount, which is
     * held as text and would need parsing to compare; both ints start at 0.
     */
    private int start;              //下载开始
    private int end;                //下载结束
    private String status;          //下载状态
    /**
     * A Realm list of links to ChapterRealm objects, not copies of them; it stays null on a new
     * unmanaged object until setChapters is called, so getChapters can return null.
     */
    private RealmList<ChapterRealm> chapters; //下载的章节

    public DownloadQueueRealm() {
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

    public String getBookName() {
        return realmGet$bookName();
    }

    public void setBookName(String bookName) {
        realmSet$bookName(bookName);
    }

    public String getAliasId() {
        return realmGet$aliasId();
    }

    public void setAliasId(String aliasId) {
        realmSet$aliasId(aliasId);
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public int getStart() {
        return realmGet$start();
    }

    public void setStart(int start) {
        realmSet$start(start);
    }

    public int getEnd() {
        return realmGet$end();
    }

    public void setEnd(int end) {
        realmSet$end(end);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Returns the stored list itself, typed as List, so changes to it change this job's chapters;
     * on a managed object that requires a Realm write transaction.
     */
    public List<ChapterRealm> getChapters() {
        return realmGet$chapters();
    }

    /**
     * Replaces the whole list reference; to add chapters to the existing ones, append to the list
     * getChapters returns instead.
     */
    public void setChapters(RealmList<ChapterRealm> chapters) {
        realmSet$chapters(chapters);
    }

    @Override
    public String realmGet$aliasId() {
        return aliasId;
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public String realmGet$bookName() {
        return bookName;
    }

    @Override
    public RealmList realmGet$chapters() {
        return chapters;
    }

    @Override
    public int realmGet$end() {
        return end;
    }

    @Override
    public int realmGet$start() {
        return start;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$aliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void realmSet$bookName(String bookName) {
        this.bookName = bookName;
    }

    @Override
    public void realmSet$chapters(RealmList chapters) {
        this.chapters = chapters;
    }

    @Override
    public void realmSet$end(int end) {
        this.end = end;
    }

    @Override
    public void realmSet$start(int start) {
        this.start = start;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
