/*
 * Checks, requests and recovers runtime permissions. hasPermission tests a grant, the request
 * methods ask the system through ActivityCompat, and the dialogs send the user to this app's
 * settings page to grant a permission by hand. The result arrives in the caller's
 * onRequestPermissionsResult or onActivityResult with the given request code, and the caller must
 * handle it there.
 */
package com.cyravan.suncarshop.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionUtil2 {

    /**
     * requestPermission sends the base itself, 33330, so the numbered codes 33331 to 33337 never
     * match it.
     */
    private const val REQUEST_CODE_BASE = 33330

    const val REQUEST_CODE_1 = REQUEST_CODE_BASE + 1
    const val REQUEST_CODE_2 = REQUEST_CODE_BASE + 2
    const val REQUEST_CODE_3 = REQUEST_CODE_BASE + 3
    const val REQUEST_CODE_4 = REQUEST_CODE_BASE + 4
    const val REQUEST_CODE_5 = REQUEST_CODE_BASE + 5
    const val REQUEST_CODE_6 = REQUEST_CODE_BASE + 6
    const val REQUEST_CODE_7 = REQUEST_CODE_BASE + 7

    /**
     * Returns false for a null activity or permission; below API 23 permissions are granted at
     * install, so it returns true without checking.
     */
    fun hasPermission(activity: Activity?, permission: String?): Boolean {
        if (null == activity || null == permission) return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun showPermissionDialog(context: Context, msg: String, requestCode: Int) {
        // Shows nothing unless context is an Activity, since the settings screen is opened with
        // that Activity's startActivityForResult and requestCode comes back to its
        // onActivityResult.
        if (context is Activity) {
            val mDialog = androidx.appcompat.app.AlertDialog.Builder(context)
            mDialog.setMessage("该操作需要${msg}权限，请到 “应用信息 -> 权限” 中授予！")
            mDialog.setPositiveButton("去手动授权") { dialog, which ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The package: scheme with this app's name opens this app's own details page.
                val uri = Uri.parse("package:${context.packageName}")
                intent.data = uri
                context.startActivityForResult(intent, requestCode)
            }
            mDialog.setNegativeButton("取消", null)
            mDialog.show()
        }
    }

    fun showPermissionDialogForFragment(fragment: Fragment, msg: String, requestCode: Int) {
        // Returns without a dialog when the fragment has no context, for example when it is not
        // attached; the result goes to the fragment's onActivityResult.
        val context = fragment.context ?: return
        val mDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        mDialog.setMessage("该操作需要${msg}权限，请到 “应用信息 -> 权限” 中授予！")
        mDialog.setPositiveButton("去手动授权") { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.parse("package:${context.packageName}")
            intent.data = uri
            fragment.startActivityForResult(intent, requestCode)
        }
        mDialog.setNegativeButton("取消", null)
        mDialog.show()
    }

    fun requestPermission(activity: Activity, permission: String) {
        // Every call uses the same base code, so two requests made this way cannot be told apart
        // by code.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE_BASE)
    }

    fun requestPermissionWithCode(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

}
