package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's TakePhotoOptions. This stand-in has no gallery of its own and always
 * uses the system picker.
 */
public class TakePhotoOptions {

    public static class Builder {

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
