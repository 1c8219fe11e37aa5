// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferManager (SDK not served here):
// starts uploads on worker threads.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.CosXmlRequest;

public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Starts uploading srcPath to bucket under cosPath; uploadId (resuming) is not supported. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, new CosXmlRequest(bucket, cosPath, srcPath));
        task.start();
        return task;
    }
}
