// Stand-in for yellowcath's VideoProcessor, com.hw.videoprocessor.VideoProcessor (library not
// served here). Written from the app's callers: processor(ctx).input(src).output(dst)
// .bitrate(b).process() writes the video to dst. This stand-in does not re-encode: dst gets the
// source's bytes unchanged and the bitrate is not applied.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoProcessor {
    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static final class Processor {
        private final Context context;
        private String input;
        private String output;
        private int bitrate;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** The target bitrate in bits per second (not applied by this stand-in). */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        /** Runs on the calling thread; throws when the input cannot be read or the output written. */
        public void process() throws IOException {
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
