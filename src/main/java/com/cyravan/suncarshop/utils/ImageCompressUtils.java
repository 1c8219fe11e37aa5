/*
 * Compresses images with the Luban library and writes the results into the directory returned by
 * ImageFileUtils.getCompressDir(). The three helpers differ only in their input: a File, a path
 * string or a list of paths. Each uses the application instance as context, so no activity is
 * needed. Results and errors reach the caller only through the supplied OnCompressListener once
 * launch() starts the work.
 */
package com.cyravan.suncarshop.utils;

import com.cyravan.suncarshop.App;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressUtils {

    public static void compressFile(File file, OnCompressListener onCompressListener) {
        Luban.with(App.Companion.getInstance()).load(file)
                .setTargetDir(ImageFileUtils.getCompressDir().getAbsolutePath())
                .setCompressListener(onCompressListener)
                .launch();
    }

    public static void compressPath(String path, OnCompressListener onCompressListener) {
        Luban.with(App.Companion.getInstance()).load(path)
                .setTargetDir(ImageFileUtils.getCompressDir().getAbsolutePath())
                .setCompressListener(onCompressListener)
                .launch();
    }

    public static void compressList(List<String> paths, OnCompressListener onCompressListener) {
        Luban.with(App.Companion.getInstance())
                .load(paths)
                .setTargetDir(ImageFileUtils.getCompressDir().getAbsolutePath())
                .setCompressListener(onCompressListener)
                .launch();
    }
}
