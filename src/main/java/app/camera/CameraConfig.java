package app.camera;

import androidx.camera.core.a3_2;
import androidx.camera.core.c1_2;
import androidx.camera.core.y_2;

import annotations.m0_2;

/**
 * By default each use case is built from its builder unchanged; subclasses change the builder
 * first, then call super.
 */
public class CameraConfig {

    @m0_2
    public y_2 applyPreviewConfig(@m0_2 y_2.a_2 config) {
        return config.b();
    }

    @m0_2
    public c1_2 applyImageCaptureConfig(@m0_2 c1_2.c_2 config) {
        return config.S();
    }

    @m0_2
    public a3_2 applyVideoConfig(@m0_2 a3_2.b_2 config) {
        return config.S();
    }
}
