/*
 * Requests runtime permissions through XXPermissions. For permissions the library reports as
 * permanently denied, it can show a dialog that sends the user to the system settings page. The
 * requested list and the caller's callback are kept in fields, so that when the user comes back,
 * onResume re-checks each permission and reports the result through the same callback. For that
 * re-check to run, this object must be registered as an observer on the lifecycle of a Context
 * owner such as an Activity.
 */
package com.cyravan.common.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog

class PermissionManager : DefaultLifecycleObserver {
    // 存储待检查返回的数据
    private var requestedPermissions: List<String>? = null
    /**
     * This is kept apart from the inline callback because onResume reports to it after
     * XXPermissions' own request has finished.
     */
    private var permissionCallback: OnPermissionCallback? = null
    private var resumeCheckPending = false

    /**
     * Returns without calling the callback when ctx is null or the array is empty; otherwise it
     * overwrites any previously stored request and callback.
     */
    fun requestPermissions(ctx: Context?, goSettingDialog: Boolean = true, permissions: Array<String>, onPermissionCallback: OnPermissionCallback) {
        if (ctx == null) {
            return
        }
        if (permissions.isEmpty()) return

        // 保存待检查的权限
        requestedPermissions = permissions.toList()
        this.permissionCallback = onPermissionCallback

        // 执行权限请求
        XXPermissions.with(ctx)
            .permission(permissions)
            .request(object : OnPermissionCallback {

                override fun onDenied(list: List<String>?, never: Boolean) {
                    if(never){
                        if(goSettingDialog){
                            // Builds the dialog text from the denied permissions, e.g. CAMERA plus
                            // RECORD_AUDIO gives 请您授予相机 录音相关权限; permissions not checked here add
                            // nothing.
                            val messageBuilder = StringBuilder("请您授予")
                            if (list?.contains("android.permission.CAMERA") == true){
                                messageBuilder.append("相机")
                            }
                            if (list?.contains("android.permission.WRITE_EXTERNAL_STORAGE") == true){
                                messageBuilder.append(" 存储")
                            }
                            if (list?.contains("android.permission.ACCESS_FINE_LOCATION")==true || list?.contains("android.permission.ACCESS_COARSE_LOCATION")==true){
                                messageBuilder.append(" 位置")
                            }
                            if (list?.contains("android.permission.RECORD_AUDIO") == true){
                                messageBuilder.append(" 录音")
                            }
                            if(list?.contains("android.permission.READ_PHONE_NUMBERS") == true){
                                messageBuilder.append(" 读取手机号码")
                            }
                            if(list?.contains("android.permission.CALL_PHONE") == true){
                                messageBuilder.append(" 拨打电话")
                            }
                            MessageDialog.show("请您授予权限",
                                messageBuilder.append("相关权限").toString(),
                                "确定","取消")
                                .setOkButtonClickListener { dialog, v ->
                                    // 引导用户前往设置页面
                                    resumeCheckPending = true
                                    // The flag is set before leaving so that the next onResume
                                    // re-checks instead of ignoring the resume.
                                    XXPermissions.startPermissionActivity(ctx,list)
                                    false
                                }
                                .setCancelButtonClickListener { dialog, v ->
                                    onPermissionCallback.onDenied(list,never)
                                    false
                                }
                                .show()
                        }else{
                            // Without the settings dialog, a permanent denial is forwarded
                            // unchanged.
                            onPermissionCallback.onDenied(list,never)
                        }
                    }else{
                        onPermissionCallback.onDenied(list,never)
                    }
                }

                override fun onGranted(list: List<String>?, all: Boolean) {
                    onPermissionCallback.onGranted(list,all)
                }
            })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 仅在有待检查的权限时处理
        requestedPermissions?.let { permissions ->
            if (permissions.isEmpty()) return@let

            // 从设置页返回后重新检查权限
            if (resumeCheckPending && owner is Context) {
                // Re-queries each requested permission. E.g. [CAMERA, RECORD_AUDIO] with only
                // CAMERA now granted yields onGranted([CAMERA], false) and then
                // onDenied([RECORD_AUDIO], true); both calls can happen in one resume.
                val permissionsGranted = mutableListOf<String>()
                permissions.forEach { permission ->
                    if (PermissionUtils.isGranted(permission)) { // 使用 AndroidUtilsCode 检查
                        permissionsGranted.add(permission)
                    }
                }

                val permissionsDenied = permissions.minus(permissionsGranted) // 计算拒绝的权限
                val allGranted = permissionsGranted.size == permissions.size // 判断是否全部授权成功

                // 回调授权成功的权限
                if (permissionsGranted.isNotEmpty()) {
                    permissionCallback?.onGranted(permissionsGranted, allGranted)
                }

                if (permissionsDenied.isNotEmpty()) {
                    permissionCallback?.onDenied(permissionsDenied, true) // true 表示永久拒绝
                }
            }
            // Cleared on every resume that has a stored request, even when the owner is not a
            // Context and no re-check ran, so only the first resume after the settings trip is
            // handled.
            resumeCheckPending = false
        }
    }

}
