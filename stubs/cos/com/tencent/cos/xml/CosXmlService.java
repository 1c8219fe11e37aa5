// Stand-in for Tencent COS's com.tencent.cos.xml.CosXmlService (SDK not served here). Uploads go
// to the stand-in backend instead of Tencent's cloud, as
//   PUT <endpoint>/cos/<bucket>/<key>       body: the file's bytes (application/octet-stream)
//   header x-cos-security-token: <session token of the provider's credentials>
// and any 2xx answer counts as stored; the object's address is that same URL (GET serves it).
// <endpoint> (e.g. http://127.0.0.1:8080) is a setting, read when the service is built: the
// system property "cos.endpoint", else the app manifest's <meta-data android:name="cos.endpoint">.
// Without it, or without credentials, uploads fail with a CosXmlClientException.
package com.tencent.cos.xml;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Every request goes to the one endpoint read at construction. The config passed in is kept but
 * never read, so its region and scheme change nothing here, whereas the real SDK builds each
 * request's host from the bucket and the configured region and scheme.
 */
public class CosXmlService {
    public static final String ENDPOINT_SETTING = "cos.endpoint";

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final String endpoint;
    private volatile boolean released;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        this.endpoint = readEndpoint(context);
    }

    private static String readEndpoint(Context context) {
        String endpoint = System.getProperty(ENDPOINT_SETTING);
        if (endpoint == null || endpoint.isEmpty()) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                endpoint = info.metaData == null ? null : info.metaData.getString(ENDPOINT_SETTING);
            } catch (PackageManager.NameNotFoundException e) {
                endpoint = null;
            }
        }
        if (endpoint != null && endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        return endpoint;
    }

    /** Stops the service; later uploads fail. */
    public void release() {
        released = true;
    }

    /** Uploads the request's file on the calling thread. */
    public CosXmlResult putObject(CosXmlRequest request) throws CosXmlClientException, CosXmlServiceException {
        if (released) {
            throw new CosXmlClientException("the COS service was released", null);
        }
        if (endpoint == null || endpoint.isEmpty()) {
            throw new CosXmlClientException("no COS endpoint set (" + ENDPOINT_SETTING + ")", null);
        }
        File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            throw new CosXmlClientException("no file at " + request.getSrcPath(), null);
        }
        QCloudCredentials credentials = credentialProvider.getCredentials();
        if (credentials == null) {
            throw new CosXmlClientException("no credentials", null);
        }
        StringBuilder url = new StringBuilder(endpoint).append("/cos/").append(Uri.encode(request.getBucket()));
        for (String segment : request.getCosPath().split("/")) {
            if (!segment.isEmpty()) {
                url.append('/').append(Uri.encode(segment));
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // Only the session token is sent, and the secret key never signs the request; the real
            // SDK adds a signed Authorization header to each request.
            if (credentials instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) credentials).getToken() != null) {
                connection.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                copy(in, out);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                InputStream error = connection.getErrorStream();
                String body = "";
                if (error != null) {
                    try (InputStream in = error) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        copy(in, buffer);
                        body = buffer.toString("UTF-8");
                    }
                }
                throw new CosXmlServiceException(code, connection.getResponseMessage() + " " + body);
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = code;
            result.httpMessage = connection.getResponseMessage();
            result.accessUrl = url.toString();
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException("upload to " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
