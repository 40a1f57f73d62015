// Stand-in for PictureSelector 2.x (com.luck.picture.lib), whose served build needs AndroidX and
// cannot sit beside the support library this app uses. The values are the library's.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
