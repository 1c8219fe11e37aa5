// Stand-in for Tencent qcloud-foundation's com.tencent.qcloud.core.auth.QCloudCredentials (SDK
// not served here): the key a COS request is made with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
