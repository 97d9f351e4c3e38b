/*
 * Stores book download-queue entries and their chapter lists in the default Realm, and converts
 * them to plain DownloadQueue and Cate_DataModel objects. Each method opens the default Realm
 * instance, runs its query or transaction, converts any results while the instance is open, and
 * closes it before returning. Callers therefore never receive managed Realm objects. Queue rows
 * are looked up by book id. Chapter rows carry a composite id of book id, "@" and chapter id, and
 * also store the book id, so all chapters of a book can be fetched or deleted together.
 */
package com.fenbemex.inovel.helper;

import android.util.Log;

import com.fenbemex.inovel.data.db.models.ChapterRealm;
import com.fenbemex.inovel.data.db.models.DownloadQueueRealm;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DownloadQueueHelper {
    //创建/DownloadQueue操作
        //添加
        public static void addDownloadQueue(DownloadQueue download_queue){
            // Every method pairs getDefaultInstance with close, because the instance is reference
            // counted and stays open until each getter is matched by a close.
            Realm realm = Realm.getDefaultInstance();
            // executeTransaction commits when the lambda returns and cancels the write if the
            // lambda throws.
            realm.executeTransaction(realm1 -> {
                DownloadQueueRealm download_queueRealm = new DownloadQueueRealm();
                download_queueRealm.setBookId(download_queue.bookId);
                download_queueRealm.setBookName(download_queue.bookName);
                download_queueRealm.setAliasId(download_queue.aliasId);
                download_queueRealm.setAmount(download_queue.amount);
                download_queueRealm.setStart(download_queue.start);
                download_queueRealm.setEnd(download_queue.end);
                // New entries always start with status "0", whatever the caller's object holds.
                // The status is later matched by getDownloadQueue(bookId, status) and changed by
                // updataDownloadQueue.
                download_queueRealm.setStatus("0");
                // copyToRealmOrUpdate replaces any stored row with the same primary key, so adding
                // that row again overwrites its fields and resets its status to "0".
                realm1.copyToRealmOrUpdate(download_queueRealm);
                Log.e("1","添加成功");
            });
            realm.close();
        }


    //获取
        //第一条
        public static DownloadQueue getDownloadQueue() {
            DownloadQueue downloadQueue = null;
            Realm realm = Realm.getDefaultInstance();
            // No sort is applied, so the first row is whichever Realm yields first. The result is
            // null when no entries are stored.
            DownloadQueueRealm downloadQueueRealm = realm.where(DownloadQueueRealm.class).findFirst();
            if (downloadQueueRealm != null) {
                // The row is converted before close because a managed object cannot be read once
                // its instance is closed.
                downloadQueue = returnDownloadQueue(downloadQueueRealm);
            }
            realm.close();
            return downloadQueue;
        }
        //根据书籍id
        public static DownloadQueue getDownloadQueue(String bookId) {
            DownloadQueue downloadQueue = null;
            Realm realm = Realm.getDefaultInstance();
            // The result is null if no entry has this bookId. Only the first match is returned.
            DownloadQueueRealm downloadQueueRealm = realm.where(DownloadQueueRealm.class).equalTo("bookId", bookId).findFirst();
            if (downloadQueueRealm != null) {
                downloadQueue = returnDownloadQueue(downloadQueueRealm);
            }
            realm.close();
            return downloadQueue;
        }
        //根据书籍id和下载状态
        public static DownloadQueue getDownloadQueue(String bookId,String downloadQueueStatus) {
            DownloadQueue downloadQueue = null;
            Realm realm = Realm.getDefaultInstance();
            // Both bookId and status must match exactly as strings. Otherwise the result is null.
            DownloadQueueRealm downloadQueueRealm = realm.where(DownloadQueueRealm.class).equalTo("bookId", bookId).equalTo("status", downloadQueueStatus).findFirst();
            if (downloadQueueRealm != null) {
                downloadQueue = returnDownloadQueue(downloadQueueRealm);
            }
            realm.close();
            return downloadQueue;
        }


    //更新
        public static void updataDownloadQueue(String bookId,String downloadQueueStatus){
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                // A queue row for bookId must exist before this is called. Only the first match is
                // updated.
                DownloadQueueRealm DownloadQueueRealm = realm1.where(DownloadQueueRealm.class).equalTo("bookId", bookId).findFirst();
                DownloadQueueRealm.setStatus(downloadQueueStatus);
            });
            realm.close();
        }


    //删除
        public static void deleteDownloadQueue(String bookId){
            Realm realm = Realm.getDefaultInstance();
            // The row is looked up outside the transaction and deleted inside it, on the same
            // instance and thread. A bookId with no row changes nothing.
            final DownloadQueueRealm downloadQueueRealm = realm.where(DownloadQueueRealm.class).equalTo("bookId", bookId).findFirst();
            realm.executeTransaction(realm1 -> {
                if (downloadQueueRealm != null) {
                    downloadQueueRealm.deleteFromRealm();
                }
            });
            realm.close();
        }


    //创建/DownloadQueueChapter操作
        //添加
        public static void addDownloadQueueChapter(String bookId,List<Cate_DataModel> download_queue_chapter_list){
            Realm realm = Realm.getDefaultInstance();
            // Each chapter gets its own transaction, so if one fails, the chapters written before
            // it stay stored.
            for (Cate_DataModel download_queue_chapter : download_queue_chapter_list) {
                realm.executeTransaction(realm1 -> {
                    ChapterRealm download_queue_chapterRealm = new ChapterRealm();
                    // Ids are made unique per book. For example, bookId "42" with chapter id "7"
                    // is stored as "42@7", and lookups by id must pass this composite form.
                    download_queue_chapterRealm.setId(bookId+"@"+download_queue_chapter.id);
                    download_queue_chapterRealm.setIdx(download_queue_chapter.idx);
                    download_queue_chapterRealm.setTitle(download_queue_chapter.title);
                    download_queue_chapterRealm.setWelth(download_queue_chapter.welth);
                    download_queue_chapterRealm.setConsumed(download_queue_chapter.consumed);
                    download_queue_chapterRealm.setDownState(download_queue_chapter.downState);
                    download_queue_chapterRealm.setBookId(bookId);
                    realm1.copyToRealmOrUpdate(download_queue_chapterRealm);
                });
            }
            realm.close();
        }

    //获取
        //所有
        public static List<Cate_DataModel> getDownloadQueueChapter() {
            List<Cate_DataModel> download_queue_chapter_list =null;
            Realm realm = Realm.getDefaultInstance();
            RealmResults<ChapterRealm> download_queue_chapterRealmList = realm.where(ChapterRealm.class).findAll();
            // findAll returns an empty result rather than null when nothing matches, so this
            // yields an empty list.
            if (download_queue_chapterRealmList != null) {
                download_queue_chapter_list = returnCate_DataModel(download_queue_chapterRealmList);
            }
            realm.close();
            return download_queue_chapter_list;
        }
        //根据书籍id
        public static List<Cate_DataModel> getDownloadQueueChapterForDownState(String bookId) {
            List<Cate_DataModel> download_queue_chapter_list = null;
            Realm realm = Realm.getDefaultInstance();
                // Returns every chapter of the book, whatever its downState.
                RealmResults<ChapterRealm> download_queue_chapterRealmList = realm.where(ChapterRealm.class).equalTo("bookId", bookId).findAll();
                if (download_queue_chapterRealmList != null) {
                    download_queue_chapter_list = returnCate_DataModel(download_queue_chapterRealmList);
                }

            realm.close();
            return download_queue_chapter_list;
        }
        //根据书籍id和下载状态
        public static List<Cate_DataModel> getDownloadQueueChapterForDownState(String bookId,String downState) {
            List<Cate_DataModel> download_queue_chapter_list = null;
            Realm realm = Realm.getDefaultInstance();
            // downState is compared as an exact string, together with bookId.
            RealmResults<ChapterRealm> download_queue_chapterRealmList = realm.where(ChapterRealm.class).equalTo("bookId", bookId).equalTo("downState", downState).findAll();
            if (download_queue_chapterRealmList != null) {
                download_queue_chapter_list = returnCate_DataModel(download_queue_chapterRealmList);
            }
            realm.close();
            return download_queue_chapter_list;
        }
        //根据id
        public static Cate_DataModel getDownloadQueueChapter(String id) {
            Cate_DataModel download_queue_chapter = null;
            Realm realm = Realm.getDefaultInstance();
            // id must be the composite "bookId@chapterId" form written by addDownloadQueueChapter.
            // The result is null if no chapter has it.
            ChapterRealm download_queue_chapterRealm = realm.where(ChapterRealm.class).equalTo("id", id).findFirst();
            if (download_queue_chapterRealm != null) {
                download_queue_chapter = returnCate_DataModel(download_queue_chapterRealm);
            }
            realm.close();
            return download_queue_chapter;
        }

    //更新
        public static void updateDownloadQueueChapter(String id,String downState){
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                // The chapter must already exist. Only the first row with this id is updated.
                ChapterRealm download_queue_chapterRealm = realm1.where(ChapterRealm.class).equalTo("id", id).findFirst();
                download_queue_chapterRealm.setDownState(downState);
            });
            realm.close();
        }


    //删除
        public static void deleteDownloadQueueChapter(String bookId){
            Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> {
                    // All chapters of the book are removed in one transaction. A bookId with no
                    // chapters leaves the store unchanged.
                    RealmResults<ChapterRealm> download_queue_chapterRealmList = realm1.where(ChapterRealm.class).equalTo("bookId", bookId).findAll();
                    download_queue_chapterRealmList.deleteAllFromRealm();
                });

            realm.close();
        }


    //DownloadQueueRealm转DownloadQueue
    public static DownloadQueue returnDownloadQueue(DownloadQueueRealm downloadQueueRealm) {
        // Copies six queue fields into a new plain object. The stored status is not carried over.
        DownloadQueue downloadQueue = new DownloadQueue();
        downloadQueue.bookId = downloadQueueRealm.getBookId();
        downloadQueue.bookName = downloadQueueRealm.getBookName() ;
        downloadQueue.aliasId = downloadQueueRealm.getAliasId();
        downloadQueue.amount = downloadQueueRealm.getAmount();
        downloadQueue.start = downloadQueueRealm.getStart();
        downloadQueue.end = downloadQueueRealm.getEnd();
        return downloadQueue;
    }


    //ChapterRealm转Cate_DataModel
    public static Cate_DataModel returnCate_DataModel(ChapterRealm downloadQueueChapterRealm) {
        Cate_DataModel cate_dataModel = new Cate_DataModel();
        // The returned id is the stored composite form. For example, chapter "7" of book "42"
        // comes back with id "42@7", not "7".
        cate_dataModel.id = downloadQueueChapterRealm.getId();
        cate_dataModel.idx = downloadQueueChapterRealm.getIdx();
        cate_dataModel.title = downloadQueueChapterRealm.getTitle() ;
        cate_dataModel.welth = downloadQueueChapterRealm.getWelth();
        cate_dataModel.consumed = downloadQueueChapterRealm.getConsumed();
        cate_dataModel.downState = downloadQueueChapterRealm.getDownState();
        cate_dataModel.bookId = downloadQueueChapterRealm.getBookId();
        return cate_dataModel;
    }
        //list
        public static List<Cate_DataModel> returnCate_DataModel(List<ChapterRealm> downloadQueueChapterRealmList) {
            // Each chapter is converted while the Realm is still open, keeping the input order. An
            // empty input gives an empty list.
            List<Cate_DataModel> cate_dataModelList = new ArrayList<>();
            for (ChapterRealm downloadQueueChapterRealm : downloadQueueChapterRealmList) {
                cate_dataModelList.add(returnCate_DataModel(downloadQueueChapterRealm));
            }
            return cate_dataModelList;
        }
}
