// Stand-in for androidx.camera.core.Preview (the served camera-core is too new for this build
// and lacks the old VideoCapture). Written from the app's callers: the preview use case built
// from its Builder.
package androidx.camera.core;

public final class Preview {
    private Preview() {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
