// Stand-in for PictureSelector 2.x (com.luck.picture.lib), whose served build needs AndroidX and
// cannot sit beside the support library this app uses. One chosen file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in does not compress, so this is the original file. */
    public String getCompressPath() {
        return path;
    }
}
