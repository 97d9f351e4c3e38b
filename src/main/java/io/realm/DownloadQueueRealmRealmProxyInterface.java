/*
 * Declares accessors for a queued download of one book: its book id, alias and name, a status and
 * an amount kept as strings, and an integer start and end.
 */
package io.realm;

import com.fenbemex.inovel.data.db.models.ChapterRealm;

public interface DownloadQueueRealmRealmProxyInterface {
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$aliasId();
    public void realmSet$aliasId(String value);
    public String realmGet$bookName();
    public void realmSet$bookName(String value);
    public int realmGet$start();
    public void realmSet$start(int value);
    public int realmGet$end();
    public void realmSet$end(int value);
    /**
     * The chapters themselves are held as a Realm list of ChapterRealm objects.
     */
    public RealmList<ChapterRealm> realmGet$chapters();
    public void realmSet$chapters(RealmList<ChapterRealm> value);
}
