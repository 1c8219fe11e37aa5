package exception;

import androidx.annotation.Nullable;

/**
 * A failed request: code is the envelope's code ("401" when not logged in) or an HTTP/transport
 * code, data whatever the reply carried.
 */
public class ApiException extends Exception {
    private String code;
    private Object data;

    public ApiException(@Nullable Throwable cause, @Nullable String message) {
        super(message, cause);
    }

    /** Wraps a cause; an ApiException cause passes on its code and data. */
    public ApiException(Throwable cause) {
        this(cause, cause == null ? null : cause.getMessage());
        if (cause instanceof ApiException) {
            code = ((ApiException) cause).code;
            data = ((ApiException) cause).data;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
