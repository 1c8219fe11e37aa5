// Stand-in for Tencent COS's com.tencent.cos.xml.exception.CosXmlServiceException (SDK not served
// here): the storage service refused an upload.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /** The HTTP status the service answered with. */
    public int getStatusCode() {
        return statusCode;
    }
}
