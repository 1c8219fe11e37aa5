package callback;

/**
 * Upload progress of one multipart file: index of the file, id of the request, bytes written so
 * far and the file's length.
 */
public interface ProgressListener {
    void onProgress(int index, int id, long bytesWritten, long contentLength);
}
