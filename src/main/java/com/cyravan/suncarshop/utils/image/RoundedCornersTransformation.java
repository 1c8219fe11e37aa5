/*
 * A Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * output size and draws it as a rounded rectangle. The crop keeps the source's scale, so the
 * corner radius, given in output pixels, is rescaled to crop pixels. The result bitmap comes from
 * Glide's bitmap pool when one fits, and setCorners selects corners that are painted square
 * instead of rounded.
 */
package com.cyravan.suncarshop.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
    private final BitmapPool bitmapPool;
    private float radius;
    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomLeft;
    private boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                      int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int width;
        int height;
        // Landscape output keeps the full source width and derives the height from the output
        // ratio, or, if that exceeds the source, keeps the full height instead. Example: output
        // 200x100 on a 400x300 source gives a 400x200 crop.
        if (outWidth > outHeight) {
            float scale = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) ((float) source.getWidth() * scale);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) ((float) source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Portrait mirrors this: output 100x200 on a 400x300 source gives height 300 and width
            // 150.
            float scale = (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) ((float) source.getHeight() * scale);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) ((float) source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // Square output uses the smaller source side for both sides.
            width = height = Math.min(source.getWidth(), source.getHeight());
        }

        // Scales the radius from output to crop pixels; in the 200x100 example the crop is 200
        // tall for 100 output, so the radius doubles.
        float cropRadius = radius * ((float) height / (float) outHeight);

        Bitmap result = bitmapPool.get(width, height,Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source,BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Half the cropped-off size on each axis; the shader is shifted by it so the crop is
        // centered, e.g. dy = (300 - 200) / 2 = 50.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-dx), (float) (-dy));
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0F, 0.0F,
                (float) canvas.getWidth(), (float) canvas.getHeight());
        canvas.drawRoundRect(rectF, cropRadius, cropRadius, paint);
        // Each set flag paints a cropRadius square over that corner from the same shader, so that
        // corner comes out square rather than rounded.
        if (roundTopLeft) {
            canvas.drawRect(0.0F, 0.0F, cropRadius, cropRadius, paint);
        }

        if (roundTopRight) {
            canvas.drawRect((float) canvas.getWidth() - cropRadius,
                    0.0F, (float) canvas.getWidth(), cropRadius, paint);
        }

        if (roundBottomLeft) {
            canvas.drawRect(0.0F,
                    (float) canvas.getHeight() - cropRadius, cropRadius,
                    (float) canvas.getHeight(), paint);
        }

        if (roundBottomRight) {
            canvas.drawRect((float) canvas.getWidth() - cropRadius,
                    (float) canvas.getHeight() - cropRadius,
                    (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
        }

        // Wrapped so the result returns to the pool when Glide releases it.
        return BitmapResource.obtain(result, bitmapPool);
    }

    public void setCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    private String getId() {
        return getClass().getName();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public int hashCode() {
        // Depends only on the class name and radius, not on the corner flags.
        return Util.hashCode(getId()
                .hashCode(), Util.hashCode(this.radius));
    }
}
