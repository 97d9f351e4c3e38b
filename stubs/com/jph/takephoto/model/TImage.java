package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's TImage: the compressed copy of the image taken (null when no
 * compression was asked for).
 */
public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
