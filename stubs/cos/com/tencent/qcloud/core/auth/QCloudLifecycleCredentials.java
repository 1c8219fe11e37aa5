// Stand-in for Tencent qcloud-foundation's com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
// (SDK not served here): credentials that are valid for a time only.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    /** True while the current time lies within the credentials' validity. */
    boolean isValid();
}
