package com.arialyy.aria.core.upload;

import android.util.Log;

import com.arialyy.annotations.Upload;
import com.arialyy.aria.core.TaskEvents;
import com.arialyy.aria.core.common.RequestEnum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Aria's UploadTarget. start() sends the file as a multipart form (the attachment
 * field) to the upload url with the headers given, on a worker thread, and reports running and
 * then complete, with the server's answer in the entity, to the registered upload receivers. A
 * failed upload reports neither.
 */
public class UploadTarget {
    private final String mFilePath;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private RequestEnum mRequestMode = RequestEnum.POST;
    private String mContentType = "multipart/form-data";
    private String mAttachment = "file";
    private String mUploadUrl;

    UploadTarget(String filePath) {
        mFilePath = filePath;
    }

    public UploadTarget addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public UploadTarget setRequestMode(RequestEnum requestMode) {
        mRequestMode = requestMode;
        return this;
    }

    public UploadTarget setContentType(String contentType) {
        mContentType = contentType;
        return this;
    }

    public UploadTarget setUserAngent(String userAgent) {
        mHeaders.put("User-Agent", userAgent);
        return this;
    }

    public UploadTarget setAttachment(String attachment) {
        mAttachment = attachment;
        return this;
    }

    public UploadTarget setUploadUrl(String uploadUrl) {
        mUploadUrl = uploadUrl;
        return this;
    }

    public void start() {
        final File file = new File(mFilePath);
        final UploadTask task = new UploadTask(mFilePath, new UploadEntity(file.getName()));
        TaskEvents.WORKER.execute(() -> {
            try {
                String boundary = "----AriaBoundary" + System.nanoTime();
                HttpURLConnection conn = (HttpURLConnection) new URL(mUploadUrl).openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod(mRequestMode.name());
                for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                conn.setRequestProperty("Content-Type", mContentType + "; boundary=" + boundary);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + mAttachment
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type != null ? type : "application/octet-stream") + "\r\n\r\n";
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(head.getBytes(StandardCharsets.UTF_8));
                    out.write(Files.readAllBytes(file.toPath()));
                    out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
                // Running is posted once, only after the whole body is written, where Aria reports
                // running repeatedly while the bytes go out.
                TaskEvents.post(TaskEvents.UPLOAD, Upload.onTaskRunning.class, task);
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        body.write(buffer, 0, n);
                    }
                }
                task.getEntity().mResponseStr = body.toString("UTF-8");
                TaskEvents.post(TaskEvents.UPLOAD, Upload.onTaskComplete.class, task);
            } catch (IOException e) {
                Log.w("Aria", "upload failed: " + mFilePath, e);
            }
        });
    }
}
