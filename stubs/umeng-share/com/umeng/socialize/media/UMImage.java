// Stand-in for Umeng share's com.umeng.socialize.media.UMImage (SDK not served here). An image
// to share, from a file, a bitmap, a drawable resource or a web address.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UMImage {
    private final Context context;
    private File file;
    private Bitmap bitmap;
    private String url;
    private int resId;

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    /** The web address of the image, or null for a local image. */
    public String toUrl() {
        return url;
    }

    /** The image as a bitmap, or null for a web image or an unreadable one. */
    public Bitmap asBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        if (file != null) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        if (resId != 0) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return null;
    }
}
