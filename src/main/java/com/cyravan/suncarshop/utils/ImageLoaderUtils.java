/*
 * Loads images into ImageViews or bitmap targets with Glide. Each helper builds a RequestOptions
 * chain (placeholder, transformations, size override, disk cache strategy) and then calls
 * Glide.with(...).load(...).into(...). Each loading helper that takes a Context first calls
 * isContextAlive, so requests aimed at a destroyed Activity are dropped silently. The rounded
 * helpers pair a fit transformation with either Glide's RoundedCorners or the app's
 * RoundedCornersTransformation, and the latter can round chosen corners only. The two target
 * helpers skip the check and load through the application instance instead.
 */
package com.cyravan.suncarshop.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyravan.suncarshop.App;
import com.cyravan.suncarshop.utils.image.RoundedCornersTransformation;

import java.io.File;

public class ImageLoaderUtils {
    /**
     * Private so the class is used only through its static helpers.
     */
    private ImageLoaderUtils() {
    }

    /**
     * Returns false for null or for an Activity whose isDestroyed() is true. Any other Context,
     * such as the application context or a live Activity, returns true. Glide.with throws for a
     * destroyed Activity, which is why each load checks this first.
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
        // circleCrop crops the image to a circle, noAnimation skips the fade-in, and ALL caches
        // both the source and the transformed result on disk.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(defaultResId).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrl(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlNoPlaceholder(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        // Center-crops the image to fill the view, with no placeholder.
        RequestOptions requestOptions = RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    /**
     * Uses DiskCacheStrategy.AUTOMATIC, where most helpers here use ALL.
     */
    public static void loadUrlCircle(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        // skipMemoryCache(true) makes Glide decode the image again on each load instead of reusing
        // a bitmap held in memory.
        RequestOptions requestOptions = RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRounded(Context mContext, ImageView mImageView, String url, int defaultResId) {
        if (!isContextAlive(mContext)) return;
        // dontTransform leaves the image as decoded. NONE disables disk caching, so the URL is
        // fetched again unless the memory cache still holds it.
        RequestOptions requestOptions = RequestOptions.placeholderOf(defaultResId).dontTransform().diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlDefault(Context mContext, ImageView mImageView, String url) {
        if (!isContextAlive(mContext)) return;
        // AUTOMATIC lets Glide decide what to cache on disk based on where the data comes from.
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedPlaceholder(Context mContext, ImageView mImageView, String url, int placeholder) {
        if (!isContextAlive(mContext)) return;
        // The placeholder is set on both the options and the request builder. RoundedCorners(16)
        // runs after CenterCrop, so a 16-pixel radius is cut from the already cropped image.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(16))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).placeholder(placeholder).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedRadius(Context mContext, ImageView mImageView, String url, final @DrawableRes int placeholderId, final int radius) {
        if (!isContextAlive(mContext)) return;
        // Same chain as loadUrlRoundedPlaceholder, but the pixel radius comes from the caller.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholderId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).placeholder(placeholderId).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedBorder(Context mContext, ImageView mImageView, String url, int width, int height, int placeholder) {
        if (!isContextAlive(mContext)) return;
        // override(width, height) sets the size Glide decodes to, and FitCenter scales the image
        // inside that box. RoundedCornersTransformation then rounds with 10 dp converted to
        // pixels, so the radius follows screen density.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder).override(width, height)
                .transform(new com.bumptech.glide.load.resource.bitmap.FitCenter(), new RoundedCornersTransformation(mContext, ScreenUtils.dp2px(mContext, 10.0F)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).placeholder(placeholder).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedStyle(Context mContext, ImageView mImageView, String url, int width, int height, int placeholder, int radius) {
        if (!isContextAlive(mContext)) return;
        // Same chain as loadUrlRoundedBorder, but radius goes to RoundedCornersTransformation as
        // given, without dp conversion.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder).override(width, height)
                .transform(new com.bumptech.glide.load.resource.bitmap.FitCenter(), new RoundedCornersTransformation(mContext, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).placeholder(placeholder).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlRoundedEdges(Context mContext, ImageView imageView, String url, int width, int height, int placeholder, int radius, boolean... edges) {
        if (!isContextAlive(mContext)) return;
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(mContext, radius);
        // edges needs at least four values, read in order as the four arguments of setCorners.
        // Fewer values throw ArrayIndexOutOfBoundsException before any load starts, and values
        // beyond the fourth are ignored.
        roundedCorners.setCorners(edges[0], edges[1], edges[2], edges[3]);
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder).override(width, height)
                .transform(new com.bumptech.glide.load.resource.bitmap.FitCenter(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).placeholder(placeholder).apply(requestOptions).into(imageView);
    }

    /**
     * Same as loadUrlRoundedEdges except the first transformation is CenterCrop instead of FitCenter. The same
     * four-value edges rule applies.
     */
    public static void loadRoundedUrl(Context mContext, ImageView imageView, String url, int width, int height, int placeholder, int radius, boolean... edges) {
        if (!isContextAlive(mContext)) return;
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(mContext, radius);
        roundedCorners.setCorners(edges[0], edges[1], edges[2], edges[3]);
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder).override(width, height)
                .transform(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).placeholder(placeholder).apply(requestOptions).into(imageView);
    }

    public static void loadUrlWithSize(Context mContext, ImageView mImageView, String url, int width, int heighjt, int defaultResid) {
        if (!isContextAlive(mContext)) return;
        // Fixed-size load with a placeholder and no transformation.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(defaultResid).override(width, heighjt).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(requestOptions).into(mImageView);
    }

    public static void loadUrlWithError(Context context, ImageView imageView, String imageUrl, final int defaultImage) {
        if (!isContextAlive(context)) return;
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(defaultImage).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    public static void loadFile(Context mContext, ImageView mImageView, File file) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.ALL);
        // File loads also use ALL, so a file whose contents change at the same path may still be
        // served from the cache.
        Glide.with(mContext).load(file).apply(requestOptions).into(mImageView);
    }

    public static void loadFileCircle(Context mContext, ImageView mImageView, File file) {
        if (!isContextAlive(mContext)) return;
        // Same options as loadUrlCircle, applied to a local file.
        RequestOptions requestOptions = RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true);
        Glide.with(mContext).load(file).apply(requestOptions).into(mImageView);
    }

    public static void loadResource(Context mContext, ImageView mImageView, int loadId) {
        if (!isContextAlive(mContext)) return;
        RequestOptions requestOptions = RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        // asGif decodes the resource as an animated GIF, so a resource that is not a GIF fails to
        // load.
        Glide.with(mContext).asGif().load(loadId).apply(requestOptions).into(mImageView);
    }

    public static void loadResRounded(Context mContext, ImageView imageView, int resId, int placeholder) {
        if (!isContextAlive(mContext)) return;
        // Rounds with a fixed 16-pixel radius after CenterCrop, like loadUrlRoundedPlaceholder,
        // but loads from a resource id.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(16))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(resId).placeholder(placeholder).apply(requestOptions).into(imageView);
    }

    public static void loadResRoundedOptions(Context mContext, ImageView imageView, int resId, int width, int height, int placeholder, int radius, boolean... edges) {
        if (!isContextAlive(mContext)) return;
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(mContext, radius);
        // Same four-value edges rule as loadUrlRoundedEdges, applied to a resource id.
        roundedCorners.setCorners(edges[0], edges[1], edges[2], edges[3]);
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(placeholder).override(width, height)
                .transform(new com.bumptech.glide.load.resource.bitmap.FitCenter(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(resId).placeholder(placeholder).apply(requestOptions).into(imageView);
    }

    /**
     * The transformation pair starts with CenterInside rather than CenterCrop, and radius is passed unconverted.
     */
    public static void loadUriRounded(final Context mContext, ImageView imageView, Uri uri, final int radius, @DrawableRes int placeholder) {
        if (!isContextAlive(mContext)) return;
        // CenterInside only scales down, so a small image keeps its size before its corners are
        // rounded.
        RequestOptions requestOptions = RequestOptions.noAnimation()
                .transform(new CenterInside(), new RoundedCorners(radius))
                .placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).load(uri).apply(requestOptions).into(imageView);
    }

    public static void loadBitmap(Context mContext, SimpleTarget<Bitmap> simpleTarget, String url) {
        if (!isContextAlive(mContext)) return;
        // No RequestOptions are applied, so Glide's defaults decide caching and size, and the
        // bitmap goes to simpleTarget instead of a view.
        Glide.with(mContext).asBitmap().load(url).into(simpleTarget);
    }

    public static void loadBitmapToTarget(com.bumptech.glide.request.target.CustomViewTarget<ImageView, Bitmap> target, String imageUrl) {
        // There is no isContextAlive check here. Binding the request to the application instance
        // means Glide does not stop it when an activity's lifecycle ends.
        RequestOptions requestOptions = RequestOptions.noAnimation().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(App.Companion.getInstance()).asBitmap().load(imageUrl).apply(requestOptions).into(target);
    }

    public static void loadBitmapToTargetWithError(com.bumptech.glide.request.target.CustomViewTarget<ImageView, Bitmap> target, String imageUrl, final int errorId) {
        // Same as loadBitmapToTarget, with errorId shown as the placeholder while the image loads.
        RequestOptions requestOptions = RequestOptions.noAnimation().placeholder(errorId).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(App.Companion.getInstance()).asBitmap().load(imageUrl).apply(requestOptions).into(target);
    }

    /**
     * Ignores all its arguments and loads nothing.
     */
    public static void noOpLoad(Context mContext, String url, int defaultResId, ImageView mImageView) {
    }
}
