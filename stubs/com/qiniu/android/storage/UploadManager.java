package com.qiniu.android.storage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for Qiniu's UploadManager. There is no Qiniu cloud here: put() stores the file's
 * bytes under the key in a local folder, <java.io.tmpdir>/qiniu-standin, and reports the
 * outcome to the handler (an error when the file can't be read).
 */
public class UploadManager {
    static final File STORE = new File(System.getProperty("java.io.tmpdir"), "qiniu-standin");

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        File source = new File(filePath);
        String name = key != null ? key : source.getName();
        ResponseInfo info;
        JSONObject response = null;
        try {
            File target = new File(STORE, name);
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            info = new ResponseInfo(200, null);
            response = new JSONObject().put("key", name);
        } catch (IOException | JSONException e) {
            info = new ResponseInfo(-1, "file can't be read: " + e.getMessage());
        }
        handler.complete(key, info, response);
    }
}
