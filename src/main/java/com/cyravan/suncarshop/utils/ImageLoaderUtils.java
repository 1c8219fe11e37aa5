package com.cyravan.suncarshop.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.e0_2;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.n_2;
import com.cyravan.suncarshop.App;
import com.cyravan.suncarshop.utils.image.RoundedCornersTransformation;

import java.io.File;

/**
 * Glide loading helpers. Most return without loading when isContextAlive fails, leaving the view
 * unchanged.
 */
public class ImageLoaderUtils {
    private ImageLoaderUtils() {
    }

    /**
     * Null is not alive. An Activity is alive until it is destroyed, and any other Context, such
     * as the application, always counts as alive. Glide rejects loads started with a destroyed
     * activity.
     */
    private static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            return true;
        }
        return false;
    }

    public static void loadWithPlaceholder(Context mContext, ImageView mImageView, String url, int defaultResId) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(defaultResId).j().diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrl(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlNoPlaceholder(Context mContext, ImageView mImageView, String url) {
        RequestOptions requestOptions = RequestOptions.c1().diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).z().load(url).apply(requestOptions).into(mImageView);
    }

    /**
     * Uses DiskCacheStrategy.b, where most helpers here use .a.
     */
    public static void loadUrlCircle(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().diskCacheStrategy(DiskCacheStrategy.b).P0(true);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRounded(Context mContext, ImageView mImageView, String url, int defaultResId) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.u1(defaultResId).r().diskCacheStrategy(DiskCacheStrategy.d);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlDefault(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.b);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedPlaceholder(Context mContext, ImageView mImageView, String url, int placeholder) {
        if (!isContextAlive(mContext)) return;
        // Same chain as loadUrlRoundedRadius, with 16 fixed in place of radius. The placeholder is
        // set on both the request and the options.
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder)
                .X0(new l_2(), new e0_2(16))
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).F0(placeholder).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedRadius(Context mContext, ImageView mImageView, String url, final @DrawableRes int placeholderId, final int radius) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholderId)
                .X0(new l_2(), new e0_2(radius))
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).F0(placeholderId).apply(requestOptions).into(mImageView);
    }

    /**
     * width and height go to override. The corner size is 10 dp, converted to pixels by
     * ScreenUtils.dp2px.
     */
    public static void loadUrlRoundedBorder(Context mContext, ImageView mImageView, String url, int width, int height, int placeholder) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder).override(width, height)
                .X0(new com.bumptech.glide.load.resource.bitmap.u_2(), new RoundedCornersTransformation(mContext, ScreenUtils.dp2px(mContext, 10.0F)))
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).F0(placeholder).apply(requestOptions).into(mImageView);
    }

    /**
     * radius goes to RoundedCornersTransformation as given, with no dp conversion here.
     */
    public static void loadUrlRoundedStyle(Context mContext, ImageView mImageView, String url, int width, int height, int placeholder, int radius) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder).override(width, height)
                .X0(new com.bumptech.glide.load.resource.bitmap.u_2(), new RoundedCornersTransformation(mContext, radius))
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).F0(placeholder).apply(requestOptions).into(mImageView);
    }

    /**
     * edges needs at least four values, passed to setCorners in order edges[0] to edges[3]. Fewer
     * throw ArrayIndexOutOfBoundsException before any load starts, and extra values are ignored.
     */
    public static void loadUrlRoundedEdges(Context mContext, ImageView imageView, String url, int width, int height, int placeholder, int radius, boolean... edges) {
        if (!isContextAlive(mContext)) return;
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(mContext, radius);
        roundedCorners.setCorners(edges[0], edges[1], edges[2], edges[3]);
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder).override(width, height)
                .X0(new com.bumptech.glide.load.resource.bitmap.u_2(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).F0(placeholder).apply(requestOptions).into(imageView);
    }

    /**
     * Same as loadUrlRoundedEdges except the first transformation is l_2 instead of u_2. The same
     * four-value edges rule applies.
     */
    public static void loadRoundedUrl(Context mContext, ImageView imageView, String url, int width, int height, int placeholder, int radius, boolean... edges) {
        if (!isContextAlive(mContext)) return;
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(mContext, radius);
        roundedCorners.setCorners(edges[0], edges[1], edges[2], edges[3]);
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder).override(width, height)
                .X0(new l_2(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).F0(placeholder).apply(requestOptions).into(imageView);
    }

    /**
     * width and heighjt are passed to override.
     */
    public static void loadUrlWithSize(Context mContext, ImageView mImageView, String url, int width, int heighjt, int defaultResid) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(defaultResid).override(width, heighjt).diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlWithError(Context context, ImageView imageView, String imageUrl, final int defaultImage) {
        if (!isContextAlive(context)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(defaultImage).diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    public static void loadFile(Context mContext, ImageView mImageView, File file) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(file).apply(requestOptions).into(mImageView);
    }

    public static void loadFileCircle(Context mContext, ImageView mImageView, File file) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().diskCacheStrategy(DiskCacheStrategy.b).P0(true);
        Glide.with(mContext).load(file).apply(requestOptions).into(mImageView);
    }

    public static void loadResource(Context mContext, ImageView mImageView, int loadId) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.c1().diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).z().load(loadId).apply(requestOptions).into(mImageView);
    }

    /**
     * Resource-id form of loadUrlRoundedPlaceholder, with 16 also fixed.
     */
    public static void loadResRounded(Context mContext, ImageView imageView, int resId, int placeholder) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder).X0(new l_2(), new e0_2(16))
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(resId).F0(placeholder).apply(requestOptions).into(imageView);
    }

    /**
     * Resource-id form of loadUrlRoundedEdges; edges again needs at least four values.
     */
    public static void loadResRoundedOptions(Context mContext, ImageView imageView, int resId, int width, int height, int placeholder, int radius, boolean... edges) {
        if (!isContextAlive(mContext)) return;
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(mContext, radius);
        roundedCorners.setCorners(edges[0], edges[1], edges[2], edges[3]);
        RequestOptions requestOptions = RequestOptions.p1().F0(placeholder).override(width, height)
                .X0(new com.bumptech.glide.load.resource.bitmap.u_2(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(mContext).load(resId).F0(placeholder).apply(requestOptions).into(imageView);
    }

    /**
     * The transformation pair starts with m_2 rather than l_2, and radius is passed unconverted.
     */
    public static void loadUriRounded(final Context mContext, ImageView imageView, Uri uri, final int radius, @DrawableRes int placeholder) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.p1()
                .X0(new m_2(), new e0_2(radius))
                .F0(placeholder).diskCacheStrategy(DiskCacheStrategy.a);

        Glide.with(mContext).load(uri).apply(requestOptions).into(imageView);
    }

    /**
     * The result goes to simpleTarget rather than to a view, with no request options.
     */
    public static void loadBitmap(Context mContext, n_2<Bitmap> simpleTarget, String url) {
        if (!isContextAlive(mContext)) return;
        Glide.with(mContext).w().load(url).into(simpleTarget);
    }

    /**
     * Uses the application instance, so the load follows the application lifecycle rather than an
     * activity's, and no alive check is made.
     */
    public static void loadBitmapToTarget(com.bumptech.glide.request.target.f_2<ImageView, Bitmap> target, String imageUrl) {
        RequestOptions requestOptions = RequestOptions.p1().diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(App.Companion.getInstance()).w().load(imageUrl).apply(requestOptions).into(target);
    }

    /**
     * Same as loadBitmapToTarget, with errorId added to the options.
     */
    public static void loadBitmapToTargetWithError(com.bumptech.glide.request.target.f_2<ImageView, Bitmap> target, String imageUrl, final int errorId) {
        RequestOptions requestOptions = RequestOptions.p1().F0(errorId).diskCacheStrategy(DiskCacheStrategy.a);
        Glide.with(App.Companion.getInstance()).w().load(imageUrl).apply(requestOptions).into(target);
    }

    /**
     * Does nothing with its arguments.
     */
    public static void noOpLoad(Context mContext, String url, int defaultResId, ImageView mImageView) {
    }
}
