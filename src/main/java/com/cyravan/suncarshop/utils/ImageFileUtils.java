package com.cyravan.suncarshop.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files of the app: the Luban output folder, new picture files and plain copies.
 */
public class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** The folder compressed images are written to (created when missing). */
    public static File getCompressDir() {
        Context context = Utils.getApp();
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cache, "compress");
        dir.mkdirs();
        return dir;
    }

    /** Creates an empty, uniquely named .jpg in the app's pictures folder; the name starts with prefix. */
    public static File createImageFile(String prefix) {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), "pictures");
        dir.mkdirs();
        try {
            return File.createTempFile(prefix + "IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            return new File(dir, prefix + "IMG_" + System.currentTimeMillis() + ".jpg");
        }
    }

    /** Copies the file at srcPath over dstPath; false when either side fails. */
    public static boolean copyFile(String srcPath, String dstPath) {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dstPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
