package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's TResult: the image taken (null on failure).
 */
public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
