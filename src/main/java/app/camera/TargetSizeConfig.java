/*
 * Derives one capture resolution from the screen at construction and applies it only to still
 * capture; preview and video are built by the base class unchanged.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.LogUtils;

/**
 * 明确指定分辨率的配置
 */
public class TargetSizeConfig extends CameraConfig {

    private Size targetSize;

    public TargetSizeConfig(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // The short side, capped at 1080, sets one dimension; the long side is 4:3 of it when
        // short over long exceeds 0.7, otherwise 16:9.
        int min;
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        LogUtils.d(String.format("displayMetrics:%d x %d", width, height));

        if (width < height) { // 竖屏
            // Portrait example: 1080×2340 gives 0.46, so 1080×1920; a 1200×1600 screen gives 0.75,
            // so 1080×1440.
            min = Math.min(width, 1080);
            if ((float) width / height > 0.7) {
                targetSize = new Size(min, (int) (min / 3f * 4f));
            } else {
                targetSize = new Size(min, (int) (min / 9f * 16f));
            }
        } else {
            // Landscape mirrors portrait with height as the short side, so a 2340×1080 screen
            // becomes 1920×1080.
            min = Math.min(height, 1080);
            if ((float) height / width > 0.7) {
                targetSize = new Size((int) (min / 3f * 4f), min);
            } else {
                targetSize = new Size((int) (min / 9f * 16.0), min);
            }
        }

        LogUtils.d("targetSize:" + targetSize);
    }

    @NonNull
    @Override
    public ImageCapture applyImageCaptureConfig(@NonNull ImageCapture.Builder config) {
        // This is set on the builder before super calls build() on that same builder.
        config.setTargetResolution(targetSize);
        return super.applyImageCaptureConfig(config);
    }

    @NonNull
    @Override
    public Preview applyPreviewConfig(@NonNull Preview.Builder config) {
        return super.applyPreviewConfig(config);
    }

    @NonNull
    @Override
    public VideoCapture applyVideoConfig(@NonNull VideoCapture.Builder config) {
        return super.applyVideoConfig(config);
    }
}
