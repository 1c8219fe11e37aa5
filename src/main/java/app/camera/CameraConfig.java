/*
 * Base CameraX use-case factory: each method builds its builder as given, so subclasses set
 * options on the builder first and then call super to build it.
 */
package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;

import androidx.annotation.NonNull;

public class CameraConfig {

    @NonNull
    public Preview applyPreviewConfig(@NonNull Preview.Builder config) {
        return config.build();
    }

    @NonNull
    public ImageCapture applyImageCaptureConfig(@NonNull ImageCapture.Builder config) {
        return config.build();
    }

    @NonNull
    public VideoCapture applyVideoConfig(@NonNull VideoCapture.Builder config) {
        return config.build();
    }
}
