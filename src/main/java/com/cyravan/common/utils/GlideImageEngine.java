package com.cyravan.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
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
        Glide.with(context).load(url).into(imageView);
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
        Glide.with(context).load(url).override(maxWidth,maxHeight).into(imageView);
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
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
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
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Pause request
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, pause and resume run without the context check.
        Glide.with(context).pauseRequests();
    }

    /**
     * Resume request
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }


    public static GlideImageEngine getInstance(){
        return InstanceHolder.instance;
    }
}
