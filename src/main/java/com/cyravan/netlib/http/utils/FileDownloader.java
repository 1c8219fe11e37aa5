/*
 * Downloads a URL to a file on a background thread and reports progress and the outcome on the
 * Android main thread. A single shared instance holds a Retrofit streaming API built by
 * setBaseUrl, which must run before download. Each download call submits a task that runs the
 * request synchronously and streams the body to disk while posting percent updates. The task then
 * posts either onSuccess with the path or onFailure. Each task's listener reaches the write loop
 * through a thread-local, so concurrent downloads report to their own listeners.
 */
package com.cyravan.netlib.http.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * FileDownloadManager
 */
public class FileDownloader {

    private static final String TAG = "DownFileManager";
    /**
     * Eager singleton. The constructor runs when the class loads; the api is built by setBaseUrl.
     */
    private static final FileDownloader INSTANCE = new FileDownloader();
    private static ExecutorService executor;
    private static DownloadApi api;
    /**
     * Posts callbacks to the main looper, so listener methods run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String baseUrl;
    private DownloadListener listener;
    /**
     * Carries each task's listener to writeResponseToFile on the worker thread running that task.
     * It is set when the task starts and removed when it ends, because pool threads are reused.
     */
    private final ThreadLocal<DownloadListener> runListener = new ThreadLocal<>();


    private FileDownloader() {
        // With no core threads and a SynchronousQueue, each submission runs on an idle thread or a
        // new one, so downloads never wait in a queue. Idle threads end after 60 seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS, new SynchronousQueue<>(),
                Util.threadFactory(TAG, false));
    }

    /**
     * read data form inputstream , write it down to file.
     *
     * @param filePath file path
     * @param response response
     * @return boolean
     */

    private boolean writeResponseToFile(String filePath, ResponseBody response) {
        try {
            // 创建一个用来存储下载文件的变量
            File file = new File(filePath);
            InputStream is = null;
            byte[] buf = new byte[512];
            int len = 0;
            OutputStream fos = null;
            try {
                // 得到文件的长度
                long total = response.contentLength();
                long current = 0;
                is = response.byteStream();
                fos = new FileOutputStream(file);
                int progress = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    current += len;
                    // The whole percent of bytes written so far; with a total of 2048 and 512
                    // written it is 25. Posting only when it changes caps updates at about one per
                    // percent.
                    int pro = (int) (current * 1.0 / total * 100);
                    if (total > 0 && progress != pro) {
                        progress = pro;
                        // Copied to a final local so the posted lambda keeps this task's listener
                        // after the thread-local is cleared.
                        final DownloadListener target = runListener.get();
                        mainHandler.post(() -> target.onProgress(pro));
                    }
                }
                fos.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // a failing close also makes the download count as failed
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            }
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * download file
     *
     * @param url            url
     * @param path           path
     * @param downloadListen downloadListen
     */
    public void download(final String url, final String path, DownloadListener
            downloadListen) {

        // Holds only the listener of the latest call. Callbacks use the downloadListen captured by
        // each task instead.
        listener = downloadListen;

        Runnable runnable = new Runnable() {
            // Stays false unless the file was fully written, so an exception caught below,
            // including a null body rejected by requireNonNull, leads to onFailure.
            boolean success;

            @Override
            public void run() {
                runListener.set(downloadListen);
                Call<ResponseBody> call = api.downloadFile(url);
                try {
                    ResponseBody response = call.execute().body();
                    success = writeResponseToFile(path, Objects.requireNonNull(response));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runListener.remove();
                }

                // Posted after the thread-local cleanup, so the outcome reaches the listener on
                // the main thread.
                mainHandler.post(() -> notifyResult(path));
            }

            private void notifyResult(String path) {
                if (success) {
                    downloadListen.onSuccess(path);
                } else {
                    downloadListen.onFailure();
                }
            }
        };

        executor.submit(runnable);
    }


    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    private void notifyProgress(int progress) {
        listener.onProgress(progress);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        // Replaces the static api shared by all tasks, including ones already submitted that have
        // not yet read it.
        api = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DownloadApi.class);
    }


    public interface DownloadListener {

        /**
         * onFailure
         */
        void onFailure();

        /**
         * onProgress
         *
         * @param progress progress
         */
        void onProgress(int progress);


        /**
         * onSuccess
         *
         * @param path path
         */
        void onSuccess(String path);
    }

    interface DownloadApi {
        @GET
        @Streaming
        Call<ResponseBody> downloadFile(@Url String url);
    }
}
