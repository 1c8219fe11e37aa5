// Stand-in for Tencent COS's com.tencent.cos.xml.exception.CosXmlClientException (SDK not served
// here): an upload failed on this side (no file, no credentials, no endpoint, no connection).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
