/*
 * Receives Luban compression results for one upload slot, chosen by requestCode, and hands each
 * file to OrderUpMaterialsActivity. For 6007 and 6005 it copies the compressed file into a newly
 * created image file and stores that file on the activity. It then shows the copy in the matching
 * view and calls uploadImage with the same requestCode, the code UploadResultCallback switches on.
 * For 6003 it copies the file likewise, loads the copy with rounded corners, tags the view with
 * its path and passes the file to handleDriverImgFile instead of uploading it.
 */
package com.cyravan.suncarshop.ui.order

import com.blankj.utilcode.util.LogUtils
import com.cyravan.suncarshop.utils.ImageFileUtils
import com.cyravan.suncarshop.utils.ImageLoaderUtils
import com.cyravan.suncarshop.utils.ScreenUtils
import com.suncars.suncar.R
import java.io.File
import top.zibin.luban.OnCompressListener

class UpMaterialsCompressListener(
    private val requestCode: Int,
    private val activity: OrderUpMaterialsActivity,
) : OnCompressListener {
    override fun onStart() {

    }

    /**
     * Failures are only logged; the activity's image fields and views are left as they were.
     */
    override fun onError(index: Int, e: Throwable?) {
        if (e != null) {
            LogUtils.dTag(activity.TAG, "compress err = ${e.message}")
        }
    }

    override fun onSuccess(index: Int, file: File?) {
        // Request codes other than 6007, 6005 and 6003 are ignored.
        when (requestCode) {
            6007 -> {
                // Each success creates a fresh destination file, so picking again replaces the
                // activity's earlier file reference.
                activity.ticketImgFile = ImageFileUtils.createImageFile("")
                file?.absolutePath?.let { path ->
                    ImageFileUtils.copyFile(path, activity.ticketImgFile!!.absolutePath)
                    activity.ticketImgFile?.absolutePath?.let { newPath ->
                        activity.binding.upTicketImgIv.srcLocalUri = newPath
                        activity.uploadImage(newPath, requestCode)
                    }
                }
            }
            6005 -> {
                activity.insuranceImgFile = ImageFileUtils.createImageFile("")
                file?.absolutePath?.let { path ->
                    ImageFileUtils.copyFile(path, activity.insuranceImgFile!!.absolutePath)
                    activity.insuranceImgFile?.absolutePath?.let { newPath ->
                        activity.binding.upInsuranceImgIv.srcLocalUri = newPath
                        activity.uploadImage(newPath, requestCode)
                    }
                }
            }
            6003 -> {//上传司机证件照
                activity.driverImgFile = ImageFileUtils.createImageFile("")
                file?.absolutePath?.let { path ->
                    ImageFileUtils.copyFile(path, activity.driverImgFile!!.absolutePath)
                    activity.driverImgFile?.absolutePath?.let { newPath ->
                        activity.binding.apply {
                            // Loads the image into the driver photo view at the view's measured
                            // size, with a 5dp corner radius and driver_identify_demo as the
                            // placeholder.
                            ImageLoaderUtils.loadUrlRoundedEdges(
                                activity,
                                uploadDriverIdentifyPicIv,
                                newPath,
                                uploadDriverIdentifyPicIv.measuredWidth,
                                uploadDriverIdentifyPicIv.measuredHeight,
                                R.mipmap.driver_identify_demo,
                                ScreenUtils.dp2px(activity, 5f),
                                false,
                                false,
                                false,
                                false
                            )
                            // The local path is stored under tag_position_key, so code reading
                            // that tag can find the chosen photo.
                            uploadDriverIdentifyPicIv.setTag(R.id.tag_position_key, newPath)
                            activity.handleDriverImgFile(activity.driverImgFile!!)
                        }
                    }
                }
            }
        }
    }
}
