/*
 * Stores a book entry keyed by its own id, kept apart from the novel_id it refers to, with a
 * title, a last read index, an article_count and a path. The public accessors call the matching
 * realmGet$ and realmSet$ methods so a Realm proxy can read and write the database.
 */
package com.fenbemex.inovel.data.db.models;

import io.realm.LockBookRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LockBookRealm extends RealmObject implements LockBookRealmRealmProxyInterface {
    @PrimaryKey
    private String id;
    /**
     * novel_id is separate from the primary key id, so several entries can share one novel_id;
     * Realm enforces uniqueness only on id.
     */
    private String novel_id;
    private String title;
    /**
     * Both ints start at 0 on a new object. article_count is an int here but a String in
     * BookInfoRealm, so moving it between the two needs Integer.parseInt or String.valueOf, and
     * parsing a non-numeric string throws NumberFormatException.
     */
    private int last_read_idx;
    private int article_count;
    /**
     * Kept as a plain string; this class neither checks nor opens the path.
     */
    private String path;

    public LockBookRealm() {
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

    public String getNovel_id() {
        return realmGet$novel_id();
    }

    public void setNovel_id(String novel_id) {
        realmSet$novel_id(novel_id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getLast_read_idx() {
        return realmGet$last_read_idx();
    }

    public void setLast_read_idx(int last_read_idx) {
        realmSet$last_read_idx(last_read_idx);
    }

    public int getArticle_count() {
        return realmGet$article_count();
    }

    public void setArticle_count(int article_count) {
        realmSet$article_count(article_count);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    @Override
    public int realmGet$article_count() {
        return article_count;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$last_read_idx() {
        return last_read_idx;
    }

    @Override
    public String realmGet$novel_id() {
        return novel_id;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$article_count(int article_count) {
        this.article_count = article_count;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$last_read_idx(int last_read_idx) {
        this.last_read_idx = last_read_idx;
    }

    @Override
    public void realmSet$novel_id(String novel_id) {
        this.novel_id = novel_id;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
