// Stand-in for the crosswall photo picker's me.crosswall.photo.pick.util.BitmapUtil (library not
// served here). Written from the app's callers: tells broken image files apart.
package me.crosswall.photo.pick.util;

import android.graphics.BitmapFactory;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** True when the file at path cannot be decoded as an image (missing, empty or damaged). */
    public static boolean checkImgCorrupted(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth <= 0 || options.outHeight <= 0;
    }
}
