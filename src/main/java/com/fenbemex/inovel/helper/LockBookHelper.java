/*
 * Keeps locally stored books as LockBookRealm rows in the default Realm: adding, reading, updating
 * and deleting them, each call on its own opened and closed instance. Reads hand back detached
 * copies made with copyFromRealm, which stay usable after the instance closes. convertBook turns
 * rows into Favorite_DataModel items marked as local books.
 */
package com.fenbemex.inovel.helper;

import com.fenbemex.inovel.data.db.models.LockBookRealm;
import com.fenbemex.inovel.data.models.Favorite_DataModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmFileException;

import java.util.ArrayList;
import java.util.List;

public class LockBookHelper {
    public static void addLockBook(LockBookRealm lockBook){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            // Inserts the book, or replaces the stored book with the same primary key.
            realm1.copyToRealmOrUpdate(lockBook);
        });
        realm.close();
    }

    public static void deleteLockBook(String itemId){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            // Any OutOfMemoryError or RuntimeException from the lookup or delete is caught inside
            // the lambda. The transaction then commits normally and the caller sees no error. An
            // unknown id is a no-op.
            try {
                LockBookRealm lockBook = realm1.where(LockBookRealm.class).equalTo("id", itemId).findFirst();
                if (lockBook != null ) {
                    lockBook.deleteFromRealm();
                }
            }catch (OutOfMemoryError e){}
            catch (RuntimeException e){}

        });
        realm.close();

    }
    public static LockBookRealm getLockBook(String itemId){
        Realm realm = Realm.getDefaultInstance();
        LockBookRealm lockBookRealm = realm.where(LockBookRealm.class).equalTo("id", itemId).findFirst();
        if (lockBookRealm != null) {
            // copyFromRealm yields a detached copy that can be read after close. The method
            // returns null when no book has this id.
            lockBookRealm = realm.copyFromRealm(lockBookRealm);
        }
        realm.close();
        return lockBookRealm;
    }
    public static void addLockBookList(List<LockBookRealm> lockBooks){
        Realm realm = Realm.getDefaultInstance();
        for (LockBookRealm lockBook : lockBooks) {
            // Each book gets its own transaction, so a failure midway keeps the books already
            // written.
            realm.executeTransaction(realm1 -> {
                realm1.copyToRealmOrUpdate(lockBook);
            });
        }
        realm.close();
    }
    public static List<LockBookRealm> getLockBookList(){
        Realm realm = Realm.getDefaultInstance();
        List<LockBookRealm> lockBooks = new ArrayList<>();

        try {
            realm.executeTransaction(realm1 -> {
                RealmResults<LockBookRealm> result = realm1.where(LockBookRealm.class).findAll();
                if (result!=null){
                    for (LockBookRealm lockBook : result) {
                        // Every row is detached so the list stays usable after close. If a
                        // RealmFileException is thrown, the list returned holds whatever was added
                        // before it, possibly nothing.
                        lockBooks.add(realm.copyFromRealm(lockBook));
                    }
                }
            });
        }catch (RealmFileException e){}

        realm.close();
        return lockBooks;
    }
    public static void updateLockBookArticleCount(String itemId,int articleCount){
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realm1 -> {
            // The book must already exist. The count is stored as given, with no range check.
            LockBookRealm bookRealm = realm1.where(LockBookRealm.class).equalTo("id", itemId).findFirst();
            bookRealm.setArticle_count(articleCount);
        });
        realm.close();
    }
    public static void updateLockBookLastReadIdx(String itemId,int last_Read_idx){
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realm1 -> {
            LockBookRealm bookRealm = realm1.where(LockBookRealm.class).equalTo("id", itemId).findFirst();
            bookRealm.setLast_read_idx(last_Read_idx);
        });
        realm.close();
    }
    public static List<Favorite_DataModel> convertBook(List<LockBookRealm> bookRealms){
        List<Favorite_DataModel> items = new ArrayList<>();
        // Keeps input order. An empty input gives an empty list.
        for (LockBookRealm b : bookRealms) {
            items.add(convertBook(b));
        }
        return items;
    }

    public static Favorite_DataModel convertBook(LockBookRealm bookRealm){
        Favorite_DataModel item = new Favorite_DataModel();

        item.id = bookRealm.getId();
        item.novel_id = bookRealm.getNovel_id();
        item.title = bookRealm.getTitle();
        item.last_read_idx = bookRealm.getLast_read_idx();
        item.article_count = bookRealm.getArticle_count();
        item.path = bookRealm.getPath();
        // Every converted item is flagged as a local book.
        item.isLocalBook = true;
        return item;
    }

}
