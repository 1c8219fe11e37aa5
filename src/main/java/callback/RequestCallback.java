package callback;

/**
 * Callbacks of HttpUtils' subscriptions; lastId is the caller's request id, isCache true for a
 * result read from the cache.
 */
public interface RequestCallback {
    void onStart(int lastId, boolean isCache);

    void onSuccess(Object any, int lastId, boolean isCache);

    void onError(Throwable e, int lastId, boolean isCache);

    void onFinish(int lastId, boolean isCache);
}
