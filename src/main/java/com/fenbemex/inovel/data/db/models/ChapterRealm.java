/*
 * Describes one chapter as a Realm object keyed by its id string, carrying its idx, title, welth,
 * consumed and downState values plus the bookId it belongs to. Every field is a String. Each
 * public accessor goes through the matching realmGet$ or realmSet$ method so a Realm proxy can
 * read and write the database.
 */
package com.fenbemex.inovel.data.db.models;

import io.realm.ChapterRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ChapterRealm extends RealmObject implements ChapterRealmRealmProxyInterface {
    @PrimaryKey
    private String id;
    /**
     * idx is text, so sorting chapters by it in Realm follows character order, where "10" comes
     * before "2"; numeric order needs the value parsed to a number first.
     */
    private String idx;
    private String title;
    private String welth;
    /**
     * consumed and downState take any string; this class checks no set of allowed values, so
     * whatever a caller stores is kept as is.
     */
    private String consumed;
    private String downState;
    /**
     * A chapter is tied to its book only by a matching bookId string, not a Realm object link.
     * Finding a book's chapters therefore means querying on this value, and deleting the book
     * object leaves its chapters in the database.
     */
    private String bookId;

    public ChapterRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getIdx() {
        return realmGet$idx();
    }

    public void setIdx(String idx) {
        realmSet$idx(idx);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getWelth() {
        return realmGet$welth();
    }

    public void setWelth(String welth) {
        realmSet$welth(welth);
    }

    public String getConsumed() {
        return realmGet$consumed();
    }

    public void setConsumed(String consumed) {
        realmSet$consumed(consumed);
    }

    public String getDownState() {
        return realmGet$downState();
    }

    public void setDownState(String downState) {
        realmSet$downState(downState);
    }

    public String getBookId() {
        return realmGet$bookId();
    }

    public void setBookId(String bookId) {
        realmSet$bookId(bookId);
    }

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public String realmGet$consumed() {
        return consumed;
    }

    @Override
    public String realmGet$downState() {
        return downState;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idx() {
        return idx;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$welth() {
        return welth;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void realmSet$consumed(String consumed) {
        this.consumed = consumed;
    }

    @Override
    public void realmSet$downState(String downState) {
        this.downState = downState;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idx(String idx) {
        this.idx = idx;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$welth(String welth) {
        this.welth = welth;
    }
}
