// Stand-in for PictureSelector 2.x (com.luck.picture.lib), whose served build needs AndroidX and
// cannot sit beside the support library this app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** selectionMode: several items may be chosen, up to maxSelectNum. */
    public static final int MULTIPLE = 2;
}
