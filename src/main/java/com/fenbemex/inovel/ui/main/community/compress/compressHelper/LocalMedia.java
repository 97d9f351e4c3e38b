/*
 * A mutable bean with one getter and one setter per field and no logic of its own. Luban reads
 * only the path, so compressPath, the compressed and uploadSuccess flags and reponsePath stay at
 * their defaults until a caller sets them. Both flags start false and every string starts null.
 */
package com.fenbemex.inovel.ui.main.community.compress.compressHelper;

/**
 * 一张待发送的图片：原路径、压缩后路径与上传后服务端返回的路径。路径 "-1" 表示添加按钮。
 */
public class LocalMedia {

    private String path;
    private String compressPath;
    private boolean compressed;
    private boolean uploadSuccess;
    private String reponsePath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public String getReponsePath() {
        return reponsePath;
    }

    public void setReponsePath(String reponsePath) {
        this.reponsePath = reponsePath;
    }
}
