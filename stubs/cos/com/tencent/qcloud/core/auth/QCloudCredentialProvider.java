// Stand-in for Tencent qcloud-foundation's com.tencent.qcloud.core.auth.QCloudCredentialProvider
// (SDK not served here): where the COS client gets its credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    /** The credentials to sign the next request with, or null when none can be had. */
    QCloudCredentials getCredentials();
}
