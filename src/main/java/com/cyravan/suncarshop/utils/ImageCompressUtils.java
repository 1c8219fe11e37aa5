package com.cyravan.suncarshop.utils;

import com.cyravan.suncarshop.App;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.i_2;

/**
 * All three overloads compress into ImageFileUtils.getCompressDir() and report through the given
 * listener. They pass Luban the application instance, not an activity.
 */
public class ImageCompressUtils {

    public static void compressFile(File file, i_2 onCompressListener) {
        Luban.with(App.Companion.getInstance()).load(file)
                .F(ImageFileUtils.getCompressDir().getAbsolutePath())
                .B(onCompressListener)
                .r();
    }

    public static void compressPath(String path, i_2 onCompressListener) {
        Luban.with(App.Companion.getInstance()).load(path)
                .F(ImageFileUtils.getCompressDir().getAbsolutePath())
                .B(onCompressListener)
                .r();
    }

    public static void compressList(List<String> paths, i_2 onCompressListener) {
        Luban.with(App.Companion.getInstance())
                .load(paths)
                .F(ImageFileUtils.getCompressDir().getAbsolutePath())
                .B(onCompressListener)
                .r();
    }
}
