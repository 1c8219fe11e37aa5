// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (library not served here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the permissions that were granted; all is true when every asked one was. */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the permissions that were refused; never is true when the system will no
     * longer ask for at least one of them (the user has to grant it in the settings).
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
