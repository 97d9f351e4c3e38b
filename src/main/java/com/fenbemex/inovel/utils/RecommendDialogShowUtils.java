/*
 * Picks either one book to open in the reader or a recommended book list to show, using text made
 * of key:value pairs separated by "|". It tries the clipboard's first item, then the bundled
 * novel.txt asset, then the text stored under NOVEL_DATA, and uses the first source whose parsed
 * map has a non-empty PARAMS_NID entry. If a source gives an id and no id has been saved under
 * NOVEL_ID yet, it saves that id, fetches the book through DataManager and opens the reader.
 * Otherwise it shows the novelList.txt dialog, which the NOVEL_LIST flag limits to one showing.
 * All of these flags are PreferenceUtil entries.
 */
package com.fenbemex.inovel.utils;

import android.content.ClipboardManager;
import android.content.Context;

import com.ap.base.utils.EmptyUtil;
import com.google.gson.Gson;
import com.fenbemex.inovel.common.command.PreferenceCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class RecommendDialogShowUtils {

    /**
     * Preference keys: NOVEL_ID holds the book id that was opened, NOVEL_DATA holds the raw text
     * written by saveActData, and NOVEL_LIST is set to "1" once the list dialog has been shown.
     */
    public static final String NOVEL_ID = "Recommend_id_";
    public static final String NOVEL_DATA = "Recommend_data_";
    public static final String NOVEL_LIST = "Recommend_list_";

    public static final String STATUS = "Recommend_status_";

    /**
     * Keys expected inside the parsed text, for example "pnid:123|palias_id:ab|pnext_idx:5".
     */
    public static final String PARAMS_NID = "pnid";
    public static final String PARAMS_IDX = "pnext_idx";
    public static final String PARAMS_ALIAS = "palias_id";

    public static void showRecommendDialog(final Context context, DataManager dataManager) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String clipString = "";
        // Each level is checked because the clipboard may hold no clip or no items. A clip whose
        // first item has no text leaves clipString as "".
        if (clip != null && clip.getPrimaryClip() != null && clip.getPrimaryClip().getItemCount() > 0) {
            CharSequence charSequence = clip.getPrimaryClip().getItemAt(0).getText();
            clipString = charSequence == null ? "" : charSequence.toString();
        }
        HashMap<String, String> map = analysisData(clipString);
        if (map == null || EmptyUtil.isEmpty(map.get(PARAMS_NID))) map = analysisData(readAssets(context, "novel.txt"));
        if (map == null || EmptyUtil.isEmpty(map.get(PARAMS_NID))) map = analysisData(getActData());
        // The list branch is taken when no source gave an id, or when an id was already saved. The
        // direct open therefore happens only while NOVEL_ID is still empty.
        if (map == null || !EmptyUtil.isNotEmpty(map.get(PARAMS_NID)) || !EmptyUtil.isEmpty(getActId(NOVEL_ID))) {
            String json = readAssets(context, "novelList.txt");
            BookListModel bookListModel = new Gson().fromJson(json, BookListModel.class);
            // If there is no list JSON, or the list was already shown, nothing is displayed. On a
            // first install (is_first_install defaults to true) a PreferenceCommand is posted on
            // the Rx bus instead.
            if (bookListModel == null || !EmptyUtil.isEmpty(getActId(NOVEL_LIST))) {
                if (com.ap.base.utils.PreferenceUtil.getInstance().getBoolean("is_first_install", true))
                    dataManager.getRxBus().send(new PreferenceCommand());
                return;
            }
            DialogUtil.RecommendBookListDialog(context, bookListModel);
            // Marks the list as shown so later calls take the early return above.
            saveActId(NOVEL_LIST, "1");
        } else {
            // The id is saved before the fetch starts, so later calls go to the list branch
            // whatever the fetch result is.
            saveActId(NOVEL_ID, map.get(PARAMS_NID));
            String nid = map.get(PARAMS_NID), alias = map.get(PARAMS_ALIAS), idx = map.get(PARAMS_IDX);
            // A missing alias becomes "" and a missing index becomes "0", so the reader opens at
            // index 0 by default.
            actionReader(context, dataManager, nid, EmptyUtil.isEmpty(alias) ? "" : alias, EmptyUtil.isEmpty(idx) ? "0" : idx);
        }
    }

    /**
     * Returns the whole asset decoded as UTF-8, or null if opening or reading throws IOException.
     * Try-with-resources closes the stream.
     */
    public static String readAssets(Context context, String fileName) {
        StringBuilder result = null;
        try (InputStream is = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            result = new StringBuilder(new String(buffer, "utf8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result == null ? null : result.toString();
    }

    /**
     * Splits on a literal pipe (the regex [|]) into pairs, then splits each pair on ":" and keeps
     * only the first two fields. For example "a:1:2" maps a to 1, a lone "b" is dropped, and a
     * repeated key keeps its last value. Never returns null; empty input yields an empty map.
     */
    private static HashMap<String, String> analysisData(String data) {
        HashMap<String, String> dataMap = new HashMap<>();
        if (EmptyUtil.isNotEmpty(data)) {
            String[] array = data.split("[|]");
            for (String arr : array) {
                String[] arrKey = arr.split(":");
                if (arrKey.length > 1) dataMap.put(arrKey[0], arrKey[1]);
            }
        }
        return dataMap;
    }

    public static void saveActId(String id, String novelIds) {
        com.ap.base.utils.PreferenceUtil.getInstance().putString(id, novelIds);
    }

    public static String getActId(String id) {
        return com.ap.base.utils.PreferenceUtil.getInstance().getString(id, "");
    }

    public static void saveActData(String data) {
        com.ap.base.utils.PreferenceUtil.getInstance().putString(NOVEL_DATA, data);
    }

    public static String getActData() {
        return com.ap.base.utils.PreferenceUtil.getInstance().getString(NOVEL_DATA, "");
    }

    /**
     * Fetches the book info on the io scheduler and opens ReadActivity on the main thread at index
     * idx. A response whose data is null opens nothing. On an error, the message is shown as a
     * toast when it is non-empty, and it is always logged.
     */
    private static void actionReader(final Context context, DataManager dataManager, String nid, String alias, final String idx) {
        dataManager.getBookInfo(nid, alias).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<BookInfoModel>>() {
            @Override
            public void accept(Response<BookInfoModel> res) throws Exception {
                BookInfoModel bookInfoModel = res.data;
                if (bookInfoModel != null) {
                    ReadActivity.toActivity(context, bookInfoModel, Integer.parseInt(idx), 34, 12);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (EmptyUtil.isNotEmpty(throwable.getMessage())) ToastUtils.showToast(throwable.getMessage());
                L.e(throwable.getMessage());
            }
        });
    }

    /**
     * Stored flag read back by isShow, which returns false when nothing was saved.
     */
    public static void saveRecommendDialogStatus(boolean isShow) {
        com.ap.base.utils.PreferenceUtil.getInstance().putBoolean(STATUS, isShow);
    }

    public static boolean isShow() {
        return com.ap.base.utils.PreferenceUtil.getInstance().getBoolean(STATUS, false);
    }

    /**
     * True only when the text parses to a non-empty PARAMS_NID value and is shorter than 200
     * characters. For example "pnid:7" passes and "foo" fails.
     */
    public static boolean isAnalysisData(String data) {
        HashMap<String, String> map = analysisData(data);
        return !(map == null || !EmptyUtil.isNotEmpty(map.get(PARAMS_NID))) && data.length() < 200;
    }

}
