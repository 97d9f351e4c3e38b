package com.arialyy.aria.core.upload;

import com.arialyy.aria.core.inf.AbsNormalEntity;

/**
 * Stand-in for Aria's UploadEntity: the uploaded file's name and the server's answer.
 */
public class UploadEntity extends AbsNormalEntity {
    private final String mFileName;
    volatile String mResponseStr;

    UploadEntity(String fileName) {
        mFileName = fileName;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getResponseStr() {
        return mResponseStr;
    }
}
