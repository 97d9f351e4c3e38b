/*
 * Stores each book's chapter texts and chapter list as UTF-8 files in one folder per book id,
 * behind a lazily created single instance. Saves go through write, which fills a temporary file
 * and then renames it over the target; loads go through read. A missing file gives null for a
 * chapter and an empty CateModel for the list.
 */
package com.fenbemex.inovel.read.manager;

import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.read.constant.Constant;
import com.fenbemex.inovel.read.model.ChapterModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Chapter texts and the chapter list of each book, kept as files under Constant.PATH_TXT/bookId:
 * one "chapter.txt" per chapter number (1-based) and "catalog.json" for the list.
 */
public class CacheManager {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * This is volatile so that the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile CacheManager manager;

    public static CacheManager getInstance() {
        if (manager == null) {
            synchronized (CacheManager.class) {
                if (manager == null) {
                    manager = new CacheManager();
                }
            }
        }
        return manager;
    }

    private File getBookDir(String bookId) {
        // The path is built by plain concatenation, so Constant.PATH_TXT must end with a separator
        // or the book id fuses into the last folder name.
        return new File(Constant.PATH_TXT + bookId);
    }

    /**
     * The saved chapter file, or null when the chapter has not been saved.
     */
    public File getChapterFile(String bookId, int chapter) {
        File file = new File(getBookDir(bookId), chapter + ".txt");
        return file.isFile() ? file : null;
    }

    public void saveChapterFile(String bookId, int chapter, ChapterModel model) {
        // A response without content saves nothing, so the chapter stays unsaved and
        // getChapterFile keeps returning null.
        if (model == null || model.data == null || model.data.content == null) return;
        write(new File(getBookDir(bookId), chapter + ".txt"), model.data.content);
    }

    public String readChapter(String bookId, int chapter) {
        File file = getChapterFile(bookId, chapter);
        return file == null ? null : read(file);
    }

    /**
     * Never null: without a saved list the model's data is null.
     */
    public CateModel getChapterList(String bookId) {
        File file = new File(getBookDir(bookId), "catalog.json");
        if (file.isFile()) {
            String json = read(file);
            if (json != null) {
                try {
                    CateModel model = new Gson().fromJson(json, CateModel.class);
                    // Gson may return null and bad JSON throws; both fall through to an empty
                    // model.
                    if (model != null) return model;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return new CateModel();
    }

    public void saveChapterList(String bookId, CateModel cateModel) {
        if (cateModel == null) return;
        write(new File(getBookDir(bookId), "catalog.json"), new Gson().toJson(cateModel));
    }

    private static void write(File file, String text) {
        File dir = file.getParentFile();
        if (!dir.exists()) dir.mkdirs();
        // Writing to name.tmp first means a failed write leaves any existing file untouched; the
        // rename then puts the complete text in place.
        File tmp = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (!tmp.renameTo(file)) {
            // If the rename fails, the new text is dropped and the old file stays.
            tmp.delete();
        }
    }

    private static String read(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            // This loops because one read may return fewer bytes than asked. If the file ends
            // early, off stops short and only the bytes read are decoded.
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            return new String(bytes, 0, off, UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
