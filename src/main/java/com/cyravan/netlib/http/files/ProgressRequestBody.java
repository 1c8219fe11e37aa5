package com.cyravan.netlib.http.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import callback.ProgressListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports the bytes written to the listener (if any).
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;
    private final int index;
    private final int id;

    public ProgressRequestBody(RequestBody body, @Nullable ProgressListener listener, int index, int id) {
        this.body = body;
        this.listener = listener;
        this.index = index;
        this.id = id;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0L;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(index, id, written, total);
                }
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
