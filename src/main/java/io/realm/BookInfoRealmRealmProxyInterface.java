/*
 * Declares a getter and setter pair for each stored field of a book entry in a Realm database,
 * each named realmGet$ or realmSet$ plus the field name. Most fields are kept as String, including
 * counts such as words and article_count, the update and free-window times, and the identifiers.
 * The flags are boolean, and reader_count is the only int, so numeric use of the string counts
 * needs parsing first.
 */
package io.realm;

import com.fenbemex.inovel.data.db.models.CategoryRealm;

public interface BookInfoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$banner_url();
    public void realmSet$banner_url(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Tags are stored as a Realm list of plain strings rather than as one joined string.
     */
    public RealmList<String> realmGet$tags();
    public void realmSet$tags(RealmList<String> value);
    public String realmGet$words();
    public void realmSet$words(String value);
    public String realmGet$article_count();
    public void realmSet$article_count(String value);
    public String realmGet$updated();
    public void realmSet$updated(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public boolean realmGet$isUpdate();
    public void realmSet$isUpdate(boolean value);
    public String realmGet$lastRead();
    public void realmSet$lastRead(String value);
    public String realmGet$lastChapter();
    public void realmSet$lastChapter(String value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    /**
     * The category is a link to a CategoryRealm object rather than a plain value.
     */
    public CategoryRealm realmGet$category();
    public void realmSet$category(CategoryRealm value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public int realmGet$reader_count();
    public void realmSet$reader_count(int value);
    /**
     * The time-limited-free flag is stored apart from free_time_start and free_time_end, which
     * hold the free window as text.
     */
    public boolean realmGet$is_time_limited_free();
    public void realmSet$is_time_limited_free(boolean value);
    public String realmGet$tip_welth_sum();
    public void realmSet$tip_welth_sum(String value);
    public String realmGet$free_time_start();
    public void realmSet$free_time_start(String value);
    public String realmGet$free_time_end();
    public void realmSet$free_time_end(String value);
    public String realmGet$first_article_id();
    public void realmSet$first_article_id(String value);
    public String realmGet$custom_title();
    public void realmSet$custom_title(String value);
}
