/*
 * Chooses once, from the screen size, whichever of 4:3 or 16:9 is nearer and sets it as the
 * still-capture target before building; preview and video are built by the base class unchanged.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.LogUtils;

/**
 * 根据屏幕宽高比为拍照配置选择最接近的宽高比
 */
public final class AspectRatioConfig extends CameraConfig {

    /**
     * Either 0 or 1, the values of CameraX AspectRatio.RATIO_4_3 and RATIO_16_9.
     */
    private int aspectRatio;

    public AspectRatioConfig(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        aspectRatio = pickAspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels);
        LogUtils.d("aspectRatio:" + aspectRatio);
    }

    // 更接近 4:3 时返回 0，否则（更接近 16:9）返回 1
    private int pickAspectRatio(float width, float height) {
        // Long side over short side, so orientation does not matter; a 1080×2340 screen gives
        // 2.17, nearer 16:9 (off by 0.39) than 4:3 (off by 0.83), so the result is 1.
        float ratio = Math.max(width, height) / Math.min(width, height);
        return Math.abs(ratio - 4f / 3f) < Math.abs(ratio - 16f / 9f) ? 0 : 1;
    }

    @NonNull
    @Override
    public ImageCapture applyImageCaptureConfig(@NonNull ImageCapture.Builder config) {
        // This is set on the builder before super calls build() on that same builder.
        config.setTargetAspectRatio(aspectRatio);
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
