/*
 * Builds OkHttp multipart parts from files and subscribes RxJava observables of server responses.
 * Requests run on the io scheduler, and results are delivered on the Android main thread through a
 * `RequestCallback`, tagged with `lastId`. A callback sees `onStart`, then `onSuccess` or
 * `onError`, then `onFinish` when the stream completes. Successful `NetworkBean` responses can be
 * copied to `App.mDiskLruCache` under a key, as JSON at value index 0, on a background thread.
 * `loadFromCache` reads that same entry and replays the three callbacks with `isCache` set to
 * true. The three subscribers differ in their success rule: "200" only, anything but "401", or
 * "0000".
 */
package com.cyravan.suncarshop.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyravan.bean.UpdateAPKItem;
import com.cyravan.netlib.http.bean.NetworkBean;
import com.cyravan.netlib.http.files.ProgressRequestBody;
import com.cyravan.suncarshop.App;
import com.cyravan.suncarshop.bean.BaseModel;
import com.cyravan.suncarshop.http.cache.DiskLruCache;

import callback.ProgressListener;
import callback.RequestCallback;
import exception.ApiException;
import app.exception.ExceptionHandle;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * HTTP 工具类
 */
public class HttpUtils {

    /**
     * 构建 Http.Part 组
     *
     * @param partNames  partName
     * @param fileValues 文件集合
     */
    public static List<MultipartBody.Part> buildFileParts(List<File> fileValues, List<String> partNames) {
        // The result always begins with an empty form-data part, so it holds one more part than
        // there are files and is never empty, even for an empty file list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part emptyPart = MultipartBody.Part.createFormData("", "");
        parts.add(emptyPart);
        if (fileValues.size() > 0) {
            for (int i = 0; i < fileValues.size(); i++) {
                String filePath = fileValues.get(i).getName();
                // Extension is the text after the last dot. With no dot, `lastIndexOf` gives -1,
                // so the whole name is used. For example, "a.jpg" gives "jpg" and "clip" gives
                // "clip".
                String photo = filePath.substring(filePath.lastIndexOf(".") + 1);
                // Only exact lowercase "jpg" or "mp4" get a media type (image/jpg or video/mpeg).
                // Any other extension, "JPG" included, creates the body with a null media type.
                RequestBody fBody = RequestBody.create(TextUtils.equals(photo, "jpg")
                        ? MediaType.parse("image/jpg") : TextUtils.equals(photo, "mp4") ? MediaType.parse("video/mpeg") : null, fileValues.get(i));
                // No progress listener here; the file index `i` and an id of 0 are passed through.
                ProgressRequestBody fileBody = new ProgressRequestBody(fBody, null, i, 0);
                // `partNames` must have at least as many entries as `fileValues`, or `get(i)`
                // throws `IndexOutOfBoundsException`, which this method does not catch.
                MultipartBody.Part fileP = MultipartBody.Part.createFormData(partNames.get(i),
                        fileValues.get(i).getName(), fileBody);
                parts.add(fileP);
            }
        }
        return parts;
    }

    /**
     * Unlike `buildFileParts`, adds no leading empty part, derives each part name from the file
     * name, and reports upload progress to `listener` with the file index and `lastId`.
     */
    public static List<MultipartBody.Part> buildFilePartsWithProgress(List<File> fileValues,
                                                           ProgressListener listener, int lastId) {
        // Any exception is printed and whatever has been built is returned: null if the list was
        // never created (for example, a null file list), or the parts added before the failure.
        List<MultipartBody.Part> parts = null;
        try {
            parts = new ArrayList<>(fileValues.size());
            for (int i = 0; i < fileValues.size(); i++) {
                String filePath = fileValues.get(i).getName();
                String photo = filePath.substring(filePath.lastIndexOf(".") + 1);
                RequestBody fBody = RequestBody.create(TextUtils.equals(photo, "jpg")
                        ? MediaType.parse("image/jpg") : TextUtils.equals(photo, "mp4") ? MediaType.parse("video/mpeg") : null, fileValues.get(i));
                ProgressRequestBody fileBody = new ProgressRequestBody(fBody, listener, i, lastId);
                // For example, "front.jpg" gives the part name "front". A name with no dot is
                // used whole as the part name.
                MultipartBody.Part fileP = MultipartBody.Part.createFormData(filePath.lastIndexOf(".") >= 0
                                ? filePath.substring(0, filePath.lastIndexOf(".")) : filePath,
                        fileValues.get(i).getName(), fileBody);
                parts.add(fileP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * Replays a cached response. If the key has no entry, or reading or JSON parsing fails, the
     * exception is printed and no callback fires at all, so callers must not wait for `onFinish`
     * after a cache miss.
     */
    public static void loadFromCache(String key, final int lastId, final RequestCallback requestCallback) {
        try {
            // Needs `App.mDiskLruCache` to be set up first; a null cache raises
            // `NullPointerException` here, which is caught like a miss.
            DiskLruCache.Snapshot snapShot = App.mDiskLruCache.get(key);
            if (snapShot == null) {
                throw new Exception("DiskLruCache.Snapshot is null");
            }
            // Index 0 is the slot that `saveToCache` in both subscribers writes.
            String value = snapShot.getString(0);
            NetworkBean body = GsonUtils.fromJson(value, NetworkBean.class);

            // All three callbacks pass `isCache` true, which is how a callback tells a replay from
            // a live response.
            requestCallback.onStart(lastId, true);
            requestCallback.onSuccess(body, lastId, true);
            requestCallback.onFinish(lastId, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String toJson(Object value) {
        return GsonUtils.toJson(value);
    }

    /**
     * Same media type strings that the part builders choose for "jpg" and "mp4".
     */
    public static MediaType imageMediaType() {
        return MediaType.parse("image/jpg");
    }

    public static MediaType videoMediaType() {
        return MediaType.parse("video/mpeg");
    }

    public static void subscribeAndCache(Observable<NetworkBean> observable,
                                                    final int lastId,
                                                    final RequestCallback requestCallback,
                                                    final boolean cache,
                                                    final String key) {
        // `subscribeOn(io)` runs the request off the main thread, and `observeOn(mainThread)`
        // makes every `RequestCallback` method below run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetworkBean>() {
                    // Set in `onSubscribe` and released in `onComplete`; the error path leaves it
                    // as it is.
                    Disposable disposable;

                    // Writes the bean as JSON into value 0 and commits, the layout `loadFromCache`
                    // reads. Failures are only printed, so a lost cache write does not affect the
                    // callback already made.
                    private void saveToCache(String cacheKey, NetworkBean bean) {
                        try {
                            DiskLruCache.Editor editor = App.mDiskLruCache.edit(cacheKey);
                            editor.set(0, HttpUtils.toJson(bean));
                            editor.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.dTag("UtilsHttp", "onSubscribe");
                        disposable = d;
                        requestCallback.onStart(lastId, false);
                    }

                    @Override
                    public void onNext(@NonNull NetworkBean o) {
                        LogUtils.dTag("UtilsHttp", "IDUrl = " + lastId + ", onNext:" + o);
                        // Only the string code "200" counts as success; any other code, null
                        // included, goes to `onError`.
                        if ("200".equals(o.getCode())) {//成功
                            requestCallback.onSuccess(o, lastId, false);
                            // The cached copy carries just these five fields of the response.
                            NetworkBean cacheBean = new NetworkBean();
                            cacheBean.setData(o.getData());
                            cacheBean.setUserState(o.getUserState());
                            cacheBean.setCode(o.getCode());
                            cacheBean.setMsg(o.getMsg());
                            cacheBean.setSystemTime(o.getSystemTime());

                            if(cache){
                                // Each save starts its own thread so the disk write stays off the
                                // main thread. Two saves for the same key are not ordered, so the
                                // later write to commit wins.
                                new Thread(() -> saveToCache(key, cacheBean)).start();
                            }


                        } else {
                            // A non-success code is reported as a plain `Throwable` with the
                            // server message, not an `ApiException`. `onFinish` still follows from
                            // `onComplete` if the stream completes.
                            requestCallback.onError(new Throwable(o.msg), lastId, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.dTag("UtilsHttp", "onComplete");
                        requestCallback.onFinish(lastId, false);
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        LogUtils.eTag("UtilsHttp", "onError = " + e.getMessage());
                        ApiException apiException = new ApiException(ExceptionHandle.handle(e));
                        requestCallback.onError(apiException, lastId, false);
                    }
                });
    }

    /**
     * Same threading as `subscribeAndCache`, but the subscription is registered in
     * `compositeDisposable`, so its owner can cancel it. Every code except 401 is delivered to
     * `onSuccess`.
     */
    public static void subscribeWithCache(Observable<NetworkBean> observable, CompositeDisposable compositeDisposable,
                                                     final int lastId,
                                                     final RequestCallback requestCallback,
                                                     final boolean cache,
                                                     final String key) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetworkBean>() {
                    Disposable disposable;

                    private void saveToCache(String cacheKey, NetworkBean bean) {
                        try {
                            DiskLruCache.Editor editor = App.mDiskLruCache.edit(cacheKey);
                            editor.set(0, HttpUtils.toJson(bean));
                            editor.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.dTag("UtilsHttp", "onComplete");
                        requestCallback.onFinish(lastId, false);
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                                // `CompositeDisposable.delete` removes the entry without disposing
                                // it again, keeping the container from holding finished requests.
                                compositeDisposable.delete(disposable);
                            }
                            disposable = null;
                        }
                    }

                    @Override
                    public void onNext(@NonNull NetworkBean o) {
                        LogUtils.dTag("UtilsHttp", "onNext:" + o);

                        // A 401 ends the session (App.toLogin, the user is cleared) and calls
                        // neither onSuccess nor onError. onFinish still follows from onComplete.
                        if ("401".equals(o.getCode())) {//用户身份验证失败，去登录
                            App.Companion.toLogin();
                            UserUtils.clearUser();
                        } else {
                            // Any non-401 code reaches `onSuccess`, including server-side
                            // failures, so callers must check the code themselves.
                            requestCallback.onSuccess(o, lastId, false);
                            // When caching is on, every non-401 response is written, not only
                            // "200" ones.
                            if (cache) {
                                NetworkBean cacheBean = new NetworkBean();

                                cacheBean.setData(o.getData());
                                cacheBean.setUserState(o.getUserState());
                                cacheBean.setCode(o.getCode());
                                cacheBean.setMsg(o.getMsg());
                                cacheBean.setSystemTime(o.getSystemTime());

                                new Thread(() -> saveToCache(key, cacheBean)).start();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.dTag("UtilsHttp", "onSubscribe");
                        disposable = d;
                        // Adding to the composite lets the owner cancel the request by clearing or
                        // disposing it; `onComplete` and `onError` take it back out.
                        compositeDisposable.add(d);
                        requestCallback.onStart(lastId, false);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        LogUtils.eTag("UtilsHttp", "onError = " + e.getMessage());
                        ApiException apiException = new ApiException(ExceptionHandle.handle(e));
                        // Unlike `subscribeAndCache`, the error path also disposes and removes the
                        // subscription from the composite; `onFinish` is still not called.
                        requestCallback.onError(apiException, lastId, false);

                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                                compositeDisposable.delete(disposable);
                            }
                            disposable = null;
                        }
                    }
                });
    }



    /**
     * Delivers an update-check response typed as `BaseModel<UpdateAPKItem>`; nothing is written to
     * the disk cache here.
     */
    public static void subscribeUpdateApk(Observable<BaseModel<UpdateAPKItem>> observable,
                                          final int lastId,
                                          final RequestCallback requestCallback,
                                          final boolean cache,
                                          final String key) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<UpdateAPKItem>>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.dTag("UtilsHttp", "onSubscribe");
                        disposable = d;
                        requestCallback.onStart(lastId, false);
                    }

                    @Override
                    public void onNext(@NonNull BaseModel<UpdateAPKItem> o) {
                        LogUtils.dTag("UtilsHttp", "IDUrl = " + lastId + ", onNext:" + o);
                        // This response type uses "0000" as its success code, unlike the "200"
                        // checked for `NetworkBean`.
                        if ("0000".equals(o.getCode())) {//成功
                            requestCallback.onSuccess(o, lastId, false);
                        } else {
                            // Other codes go to `onError` with the server message; `onFinish` then
                            // still follows from `onComplete`.
                            requestCallback.onError(new Throwable(o.getMsg()), lastId, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.dTag("UtilsHttp", "onComplete");
                        requestCallback.onFinish(lastId, false);
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // As in `subscribeAndCache`, there is no `onFinish` and no release of the
                        // disposable on error.
                        LogUtils.eTag("UtilsHttp", "onError = " + e.getMessage());
                        ApiException apiException = new ApiException(ExceptionHandle.handle(e));
                        requestCallback.onError(apiException, lastId, false);
                    }
                });
    }

}
