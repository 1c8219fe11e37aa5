package com.cyravan.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.resource.bitmap.e0_2;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide implements ImageEngine
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Private constructor; the only instance comes from getInstance().
     */
    private GlideImageEngine(){}

    private static class InstanceHolder{

        /**
         * Created on the first getInstance() call. JVM class initialisation makes that lazy
         * creation thread-safe.
         */
        static final GlideImageEngine instance=new GlideImageEngine();

    }

    /**
     * Load image
     *
     * @param context   上下文
     * @param url       图片的url
     * @param imageView 展示视图
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // When the context fails ActivityCompatHelper.assertValidRequest, nothing is loaded and
        // the ImageView keeps its previous content.
        if (!ActivityCompatHelper.assertValidRequest(context))
        {
            return;
        }
        c_2.E(context).s(url).t1(imageView);
    }

    /**
     * Load image
     *
     * @param context   上下文
     * @param imageView 展示视图
     * @param url       图片的url
     * @param maxWidth  最大的宽度
     * @param maxHeight 最大的高度
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context))
        {
            return;
        }
        c_2.E(context).s(url).E0(maxWidth,maxHeight).t1(imageView);
    }

    /**
     * Load album cover
     *
     * @param context   上下文
     * @param url       图片的url
     * @param imageView 展示视图
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context))
        {
            return;
        }
        c_2.E(context)
                .w()
                .s(url)
                .E0(180, 180)
                .O0(0.5f)
                .X0(new l_2(), new e0_2(8))
                .F0(R.drawable.ps_image_placeholder)
                .t1(imageView);
    }

    /**
     * Load image grid
     *
     * @param context   上下文
     * @param url       资源的url
     * @param imageView 展示视图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context))
        {
            return;
        }
        c_2.E(context)
                .s(url)
                .E0(200, 200)
                .h()
                .F0(R.drawable.ps_image_placeholder)
                .t1(imageView);
    }

    /**
     * Pause request
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, pause and resume run without the context check.
        c_2.E(context).T();
    }

    /**
     * Resume request
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        c_2.E(context).V();
    }


    public static GlideImageEngine getInstance(){
        return InstanceHolder.instance;
    }
}
