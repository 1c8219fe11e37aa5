// Stand-in for androidx.camera.core.ImageCapture (the served camera-core is too new for this
// build). Written from the app's callers: the photo use case built from its Builder with a
// target aspect ratio (0 = 4:3, 1 = 16:9) or a target resolution.
package androidx.camera.core;

import android.util.Size;

public final class ImageCapture {
    private final int targetAspectRatio;
    private final Size targetResolution;

    private ImageCapture(Builder builder) {
        targetAspectRatio = builder.targetAspectRatio;
        targetResolution = builder.targetResolution;
    }

    public static final class Builder {
        private int targetAspectRatio = -1;
        private Size targetResolution;

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
