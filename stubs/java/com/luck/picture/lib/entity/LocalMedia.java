// Stand-in for PictureSelector 2.x's LocalMedia: a picked file (no compression here, so the path is the file's own).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
