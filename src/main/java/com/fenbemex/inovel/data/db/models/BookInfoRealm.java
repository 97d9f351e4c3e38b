/*
 * Persists one book's details as a Realm object keyed by id, so a book copied from a BookInfoModel
 * can be saved to and read back from the local Realm database. The model constructor copies each
 * field of the model, including its tag strings and its CategoryRealm reference. The no-argument
 * constructor leaves everything empty apart from the isUpdate and isLocal defaults. Every public
 * getter and setter goes through the matching realmGet$ or realmSet$ method rather than the field.
 * That way a Realm proxy subclass, which overrides those methods, can read and write the database,
 * while the plain fields hold values only for an unmanaged instance.
 */
package com.fenbemex.inovel.data.db.models;

import com.fenbemex.inovel.data.models.BookInfoModel;

import io.realm.BookInfoRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class BookInfoRealm extends RealmObject implements BookInfoRealmRealmProxyInterface {
    /**
     * Realm keeps at most one BookInfoRealm per id value, so saving a second object with an id
     * already stored fails unless an update-style copy is used.
     */
    @PrimaryKey
    private String id;
    /**
     * article_count, tip_welth_sum and words are held as text while reader_count is an int, so
     * comparing or sorting the text ones follows character order, for example "9" sorts after
     * "10".
     */
    private String article_count;
    private String avatar;
    private String banner_url;
    private String custom_title;
    private String first_article_id;
    private String free_time_end;
    private String free_time_start;
    private String gender;
    /**
     * Stored as a plain boolean copied from the model; nothing in this class checks it against
     * free_time_start or free_time_end.
     */
    private boolean is_time_limited_free;
    private int reader_count;
    private String status;
    private String summary;
    private String tip_welth_sum;
    private String title;
    private String words;
    private String author;
    /**
     * The model constructor creates a fresh list and fills it from the model; the no-argument
     * constructor leaves it null until setTags is called.
     */
    private RealmList<String> tags;
    /**
     * A link to a CategoryRealm object rather than a copy of its fields; the model constructor
     * stores the model's category reference as it is.
     */
    private CategoryRealm category;
    private String updated;
    private String lastRead;
    private String lastChapter;
    /**
     * Both constructors set isUpdate to true and isLocal to false, but the model constructor then
     * overwrites both with the model's own flags.
     */
    private boolean isUpdate;
    private boolean isLocal;
    private String localPath;

    /**
     * Builds an unmanaged copy of bookInfoModel, which must be non-null, as must its tags list,
     * because the tag loop iterates that list directly and a null list throws
     * NullPointerException. A null in any other reference field is simply stored. The model's
     * category must already be a CategoryRealm, the only type setCategory accepts.
     */
    public BookInfoRealm(BookInfoModel bookInfoModel) {
        // Runs before any accessor so that, when this object is a Realm proxy subclass, its
        // context is in place for the realmSet$ calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These two defaults are replaced further down by the model's isUpdate and isLocal values;
        // only the empty tags list set here survives into the copy.
        realmSet$isUpdate(true);
        realmSet$isLocal(false);
        // The list has to exist before the loop below appends to it through realmGet$tags; without
        // it the first add would hit a null list.
        realmSet$tags(new RealmList<>());

        this.setId(bookInfoModel.id);
        this.setArticle_count(bookInfoModel.article_count);
        this.setAvatar(bookInfoModel.avatar);
        this.setBanner_url(bookInfoModel.banner_url);
        this.setCustom_title(bookInfoModel.custom_title);
        this.setFirst_article_id(bookInfoModel.first_article_id);
        this.setFree_time_end(bookInfoModel.free_time_end);
        this.setFree_time_start(bookInfoModel.free_time_start);
        this.setGender(bookInfoModel.gender);
        this.setIs_time_limited_free(bookInfoModel.is_time_limited_free);
        this.setReader_count(bookInfoModel.reader_count);
        this.setStatus(bookInfoModel.status);
        this.setSummary(bookInfoModel.summary);
        this.setTip_welth_sum(bookInfoModel.tip_welth_sum);
        this.setTitle(bookInfoModel.title);
        this.setWords(bookInfoModel.words);

        this.setAuthor(bookInfoModel.author);

        // Tags are appended one at a time in the model's order, with duplicates kept: a model with
        // tags ["a", "a", "b"] gives a list of three entries.
        for (String string : bookInfoModel.tags) {
            realmGet$tags().add(string);
        }

        this.setCategory(bookInfoModel.category);

        this.setUpdated(bookInfoModel.updated);
        this.setLastRead(bookInfoModel.lastRead);
        this.setLastChapter(bookInfoModel.lastChapter);

        // Overrides the defaults set at the top, so a model whose isUpdate is false yields false
        // here even though the constructor began with true.
        this.setUpdate(bookInfoModel.isUpdate);
        this.setLocal(bookInfoModel.isLocal);
        // The model's path field is what lands in localPath; the two classes name it differently.
        this.setLocalPath(bookInfoModel.path);
    }

    /**
     * Used when the object is created empty and filled by setters; tags, category and every String
     * field stay null and reader_count stays 0 until set.
     */
    public BookInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isUpdate(true);
        realmSet$isLocal(false);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getArticle_count() {
        return realmGet$article_count();
    }

    public void setArticle_count(String article_count) {
        realmSet$article_count(article_count);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getBanner_url() {
        return realmGet$banner_url();
    }

    public void setBanner_url(String banner_url) {
        realmSet$banner_url(banner_url);
    }

    public String getCustom_title() {
        return realmGet$custom_title();
    }

    public void setCustom_title(String custom_title) {
        realmSet$custom_title(custom_title);
    }

    public String getFirst_article_id() {
        return realmGet$first_article_id();
    }

    public void setFirst_article_id(String first_article_id) {
        realmSet$first_article_id(first_article_id);
    }

    public String getFree_time_end() {
        return realmGet$free_time_end();
    }

    public void setFree_time_end(String free_time_end) {
        realmSet$free_time_end(free_time_end);
    }

    public String getFree_time_start() {
        return realmGet$free_time_start();
    }

    public void setFree_time_start(String free_time_start) {
        realmSet$free_time_start(free_time_start);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public boolean isIs_time_limited_free() {
        return realmGet$is_time_limited_free();
    }

    public void setIs_time_limited_free(boolean is_time_limited_free) {
        realmSet$is_time_limited_free(is_time_limited_free);
    }

    public int getReader_count() {
        return realmGet$reader_count();
    }

    public void setReader_count(int reader_count) {
        realmSet$reader_count(reader_count);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public String getTip_welth_sum() {
        return realmGet$tip_welth_sum();
    }

    public void setTip_welth_sum(String tip_welth_sum) {
        realmSet$tip_welth_sum(tip_welth_sum);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getWords() {
        return realmGet$words();
    }

    public void setWords(String words) {
        realmSet$words(words);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's tags; on a
     * managed object that change needs an open Realm write transaction.
     */
    public RealmList<String> getTags() {
        return realmGet$tags();
    }

    /**
     * Replaces the whole list reference instead of merging the given tags into the current ones.
     */
    public void setTags(RealmList<String> tags) {
        realmSet$tags(tags);
    }

    public CategoryRealm getCategory() {
        return realmGet$category();
    }

    public void setCategory(CategoryRealm category) {
        realmSet$category(category);
    }

    public String getUpdated() {
        return realmGet$updated();
    }

    public void setUpdated(String updated) {
        realmSet$updated(updated);
    }

    public String getLastRead() {
        return realmGet$lastRead();
    }

    public void setLastRead(String lastRead) {
        realmSet$lastRead(lastRead);
    }

    public String getLastChapter() {
        return realmGet$lastChapter();
    }

    public void setLastChapter(String lastChapter) {
        realmSet$lastChapter(lastChapter);
    }

    public boolean isUpdate() {
        return realmGet$isUpdate();
    }

    public void setUpdate(boolean update) {
        realmSet$isUpdate(update);
    }

    public boolean isLocal() {
        return realmGet$isLocal();
    }

    public void setLocal(boolean local) {
        realmSet$isLocal(local);
    }

    public String getLocalPath() {
        return realmGet$localPath();
    }

    public void setLocalPath(String localPath) {
        realmSet$localPath(localPath);
    }

    /**
     * These methods touch only the backing field, so on an unmanaged object a getter returns
     * exactly what the last setter stored, with no conversion or default applied.
     */
    @Override
    public String realmGet$article_count() {
        return article_count;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$banner_url() {
        return banner_url;
    }

    @Override
    public CategoryRealm realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$custom_title() {
        return custom_title;
    }

    @Override
    public String realmGet$first_article_id() {
        return first_article_id;
    }

    @Override
    public String realmGet$free_time_end() {
        return free_time_end;
    }

    @Override
    public String realmGet$free_time_start() {
        return free_time_start;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isLocal() {
        return isLocal;
    }

    @Override
    public boolean realmGet$isUpdate() {
        return isUpdate;
    }

    @Override
    public boolean realmGet$is_time_limited_free() {
        return is_time_limited_free;
    }

    @Override
    public String realmGet$lastChapter() {
        return lastChapter;
    }

    @Override
    public String realmGet$lastRead() {
        return lastRead;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public int realmGet$reader_count() {
        return reader_count;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    /**
     * Hands back the raw RealmList; getTags returns the same list typed as RealmList<String>.
     */
    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$tip_welth_sum() {
        return tip_welth_sum;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updated() {
        return updated;
    }

    @Override
    public String realmGet$words() {
        return words;
    }

    @Override
    public void realmSet$article_count(String article_count) {
        this.article_count = article_count;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$banner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    @Override
    public void realmSet$category(CategoryRealm category) {
        this.category = category;
    }

    @Override
    public void realmSet$custom_title(String custom_title) {
        this.custom_title = custom_title;
    }

    @Override
    public void realmSet$first_article_id(String first_article_id) {
        this.first_article_id = first_article_id;
    }

    @Override
    public void realmSet$free_time_end(String free_time_end) {
        this.free_time_end = free_time_end;
    }

    @Override
    public void realmSet$free_time_start(String free_time_start) {
        this.free_time_start = free_time_start;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override
    public void realmSet$isUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public void realmSet$is_time_limited_free(boolean is_time_limited_free) {
        this.is_time_limited_free = is_time_limited_free;
    }

    @Override
    public void realmSet$lastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    @Override
    public void realmSet$lastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    @Override
    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void realmSet$reader_count(int reader_count) {
        this.reader_count = reader_count;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    /**
     * Stores the given list reference itself; setTags and the model constructor both reach the
     * field through here.
     */
    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$tip_welth_sum(String tip_welth_sum) {
        this.tip_welth_sum = tip_welth_sum;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updated(String updated) {
        this.updated = updated;
    }

    @Override
    public void realmSet$words(String words) {
        this.words = words;
    }
}
