/*
 * Sends a single photo to the recognition endpoint as a multipart file part named
 * "vehicleLicense". The reply is typed as DriverOCRInfoNullable through ClassCacheTransformer.
 */
package com.cyravan.suncarshop.ui.card.apply

import app.api.ApiHolder
import app.net.ClassCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.DriverOCRInfoNullable
import com.cyravan.suncarshop.utils.HttpUtils
import io.reactivex.Observable
import java.io.File

class DriverLicenseOcrRepository : BaseViewModel() {

    fun recognizeDriverLicense(file: File): Observable<UserNetWorkBean<DriverOCRInfoNullable>> {
        // A missing file fails at once with an error Observable, and no request is made.
        if (!file.exists()) return Observable.error(Throwable("驾驶证照片不存在"))
        val fileRequestList: MutableList<File> = ArrayList()
        val fileNameList: MutableList<String> = ArrayList()
        fileNameList.add("vehicleLicense")
        fileRequestList.add(file)
        // Each list holds one entry, added in matching order, for the part name and the file.
        val files = HttpUtils.buildFileParts(fileRequestList, fileNameList)
        return ApiHolder.api.recognizeVehicleLicense(files)
            .compose(ClassCacheTransformer(DriverOCRInfoNullable::class.java))
    }

}
