/*
 * Stores and reads per-book reading positions (chapter and page) in the default Realm, keyed by
 * bookId. Each method opens its own Realm instance, does its work and closes it. The getters
 * therefore return detached copies that stay usable after closing. The two getters differ only in
 * the placeholder for an unknown book: one starts at chapter 0, page 0, the other uses -1 for
 * both, which lets a caller tell "no saved record" apart from the first page.
 */
package com.fenbemex.inovel.helper;

import com.fenbemex.inovel.data.db.models.BookRecordRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmFileException;

public class BookHelper {

    public static void saveBookRecord(BookRecordRealm bookRecordRealm) {
        Realm realm = Realm.getDefaultInstance();
        // copyToRealmOrUpdate inserts or replaces by primary key, so saving the same book twice
        // keeps a single record.
        realm.executeTransaction(realm12 -> realm12.copyToRealmOrUpdate(bookRecordRealm));
        realm.close();
    }

    public static void deleteBookRecord(String bookId) {
        Realm realm = Realm.getDefaultInstance();
        // The lookup runs before the transaction. An unknown bookId leaves the transaction empty,
        // and nothing is deleted.
        BookRecordRealm book = realm.where(BookRecordRealm.class).equalTo("bookId", bookId).findFirst();
        realm.executeTransaction(realm1 -> {
            if (book != null) {
                book.deleteFromRealm();
            }
        });
        realm.close();
    }
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BookRecordRealm> books = realm.where(BookRecordRealm.class).findAll();
        // Deletes every stored reading record, using the results queried before the transaction.
        realm.executeTransaction(realm1 -> books.deleteAllFromRealm());
        realm.close();
    }

    public static BookRecordRealm getBookRecord(String bookId) {
        BookRecordRealm bookRecordRealm;
        try {
            Realm realm = Realm.getDefaultInstance();

            BookRecordRealm realmRecord = realm.where(BookRecordRealm.class).equalTo("bookId", bookId).findFirst();
            if (realmRecord != null) {
                // Copied out so the object stays valid after realm.close() below; a managed object
                // would not.
                bookRecordRealm = realm.copyFromRealm(realmRecord);
            } else {
                bookRecordRealm = null;
            }
            if (bookRecordRealm == null) {
                bookRecordRealm = new BookRecordRealm();
                bookRecordRealm.setBookId(bookId);
                bookRecordRealm.setChapter(0);
                bookRecordRealm.setPagePos(0);
            }
            realm.close();
        } catch (RealmFileException e) {
            bookRecordRealm = new BookRecordRealm();
            bookRecordRealm.setBookId(bookId);
            bookRecordRealm.setChapter(0);
            bookRecordRealm.setPagePos(0);
        }
        return bookRecordRealm;
    }

    public static BookRecordRealm getBookRecord_(String bookId) {
        BookRecordRealm bookRecordRealm;
        try {
            Realm realm = Realm.getDefaultInstance();

            BookRecordRealm realmRecord = realm.where(BookRecordRealm.class).equalTo("bookId", bookId).findFirst();
            if (realmRecord != null) {
                bookRecordRealm = realm.copyFromRealm(realmRecord);
            } else {
                bookRecordRealm = null;
            }
            if (bookRecordRealm == null) {
                bookRecordRealm = new BookRecordRealm();
                bookRecordRealm.setBookId(bookId);
                // -1 for both chapter and page marks that no position has been saved.
                bookRecordRealm.setChapter(-1);
                bookRecordRealm.setPagePos(-1);
            }
            realm.close();
        } catch (RealmFileException e) {
            // Same -1 placeholder when the Realm file cannot be opened.
            bookRecordRealm = new BookRecordRealm();
            bookRecordRealm.setBookId(bookId);
            bookRecordRealm.setChapter(-1);
            bookRecordRealm.setPagePos(-1);
        }
        return bookRecordRealm;
    }
}
