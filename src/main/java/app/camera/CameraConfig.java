package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;

import annotations.m0_2;

/**
 * By default each use case is built from its builder unchanged; subclasses change the builder
 * first, then call super.
 */
public class CameraConfig {

    @m0_2
    public Preview applyPreviewConfig(@m0_2 Preview.Builder config) {
        return config.build();
    }

    @m0_2
    public ImageCapture applyImageCaptureConfig(@m0_2 ImageCapture.Builder config) {
        return config.build();
    }

    @m0_2
    public VideoCapture applyVideoConfig(@m0_2 VideoCapture.Builder config) {
        return config.build();
    }
}
