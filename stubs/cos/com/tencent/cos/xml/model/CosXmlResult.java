// Stand-in for Tencent COS's com.tencent.cos.xml.model.CosXmlResult (SDK not served here): the
// answer to a finished upload, with the stored object's address.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    /** Where the stored object can be fetched. */
    public String accessUrl;

    public String printResult() {
        return httpCode + " " + httpMessage + "\n" + accessUrl;
    }
}
