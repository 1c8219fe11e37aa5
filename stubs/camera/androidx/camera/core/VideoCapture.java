// Stand-in for the old androidx.camera.core.VideoCapture (gone from the served camera-core).
// Written from the app's callers: the video use case built from its Builder.
package androidx.camera.core;

public final class VideoCapture {
    private VideoCapture() {
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
