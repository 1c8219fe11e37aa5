// Stand-in for Tencent qcloud-foundation's
// com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider (SDK not served here): keeps the
// last credentials while they are valid and asks the subclass for new ones otherwise.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    @Override
    public synchronized QCloudCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }

    /** Fetches fresh credentials (on the uploading thread); null when none can be had. */
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}
