/*
 * Uploads local files to Tencent Cloud object storage, either one file at a time through
 * uploadFile or as a batch through uploadFiles. init must run first to supply the application and
 * the credential provider. The storage service and the transfer manager are then built lazily on
 * the first upload and reused. Single uploads are limited to one at a time through the uploadTask
 * field, while a batch runs all of its tasks together and collects their outcomes into lists owned
 * by that batch. Listener results are posted to the main thread before they reach the callback;
 * validation errors are returned on the calling thread.
 */
package com.cyravan.common.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.utils.Md5Utils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import java.io.File

object  CosUploader   {
    /**
     * Set only by init. checkConfig refuses to build the service until both this and provider are
     * set.
     */
    private lateinit var context: Application
    private val tag = javaClass.simpleName
    private lateinit var provider: QCloudCredentialProvider

    private const val defaultBucket = "YOUR_BUCKET-YOUR_APPID"
    private const val defaultRegion = "ap-shanghai"
    private const val defaultFolder = "exhibitionCar"


    private var debuggable: Boolean = false

    /**
     * bucket and folder are read on every upload. region is read only once, when the service is
     * first built, so changing it later has no effect on that service.
     */
    var bucket: String = defaultBucket
    var region: String = defaultRegion
    var folder: String = defaultFolder


    //Android 主线程Handler
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Slot for the one active single-file upload. A non-null value blocks further uploadFile
     * calls, and the listener clears it on success or failure. uploadFiles uses its own local task
     * variable and never touches this slot.
     */
    private var uploadTask: COSXMLUploadTask? = null

    /**
     * 延迟初始化 CosXmlService
     */
    private val cosXmlServiceHolder: CosXmlService by lazy {
        // Runs before the service exists, so an upload before init throws. A lazy initializer that
        // throws is retried on the next access, so calling init afterwards still works.
        checkConfig()
        // debuggable 通过 init(context, credentialProvider) 设置
        val config = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true)
            .setDebuggable(debuggable)
            .builder()
        CosXmlService(context, config, provider)
    }
    private val transferManagerHolder: TransferManager by lazy {
        // Files of 2,097,152 bytes or more are uploaded in parts. Building this also builds the
        // service through requireCosXmlService, so the first upload triggers both.
        val transferConfig = TransferConfig.Builder()
            .setDivisionForUpload(2 * 1024 * 1024)  // 设置大于等于 2M 的文件进行分块上传
            .build()
        TransferManager(
            requireCosXmlService(), transferConfig
        )

    }


    // 用于保存上传文件的结果
    private var failedItems = arrayListOf<UploadReq>()
    /**
     * Both lists are replaced at the start of each uploadFiles call; each batch's listeners keep the lists of their own batch.
     */
    private var uploadedResults = arrayListOf<UploadRes>()

    /**
     * Each valid request becomes its own upload task with its own listener, and the tasks run
     * concurrently. The callback fires once, when the listeners have counted every request as
     * either uploaded or failed. A null or empty list returns without calling back.
     */
    fun uploadFiles(list: List<UploadReq>?,callback:((UploadResSum)->Unit)?){
        if(list.isNullOrEmpty()) return

        failedItems = arrayListOf()
        uploadedResults = arrayListOf()

        //上传文件合法性检验
        val invalidItems = mutableListOf<UploadReq>()
        list.forEach {
            // A request is invalid when its path is blank, points to no existing file, or has no
            // cloud folder. Invalid requests are never sent.
            if(it.srcPath.isNullOrBlank() || !File(it.srcPath).exists()){
                invalidItems += it
                return@forEach
            }
            if(it.qCloudFolder.isNullOrBlank()){
                invalidItems+=it
               return@forEach
            }
        }
        val validItems = list-invalidItems

        // With no valid requests, the callback receives the invalid list and a message at once, on
        // the calling thread. The loop below then does nothing, so no further callback follows.
        if(validItems.isEmpty()){
            //没有有效文件直接回传
            callback?.invoke(UploadResSum(null,invalidItems, "文件或云路径不存在"))
        }

        // Invalid requests count toward completion. For example, with 3 requests of which 1 is
        // invalid, the batch completes after 2 listener results, because 1 + 2 reaches 3.
        failedItems.addAll(invalidItems)
        validItems.forEach {  item ->
            val key = (if(item.qCloudFolder.isNullOrBlank()){
                folder
            }else{
                 item.qCloudFolder

            }) + File.separator + FileUtils.getFileName(item.srcPath)
            val uploadTask = requireTransferManager().upload(bucket,key, item.srcPath,null)
            val cosXmlResultListener = BatchUploadListener(item, list,callback)
            uploadTask?.setCosXmlResultListener(cosXmlResultListener)
        }
    }

    /**
     * Receives the outcome of one task and records it into its batch's lists on the main thread.
     * All counting and the completion check happen there, so listeners never change the two lists
     * from the SDK's callback threads.
     */
    private class BatchUploadListener (private val item: UploadReq,private val list: List<UploadReq>, private val callback: ((UploadResSum) -> Unit)?) : CosXmlResultListener {

        private var currentItem: UploadReq = item
        /**
         * Captured at construction, which happens inside uploadFiles after the shared fields have
         * been replaced.
         */
        private val batchFailed = failedItems
        private val batchUploaded = uploadedResults

        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
            mainHandler.post {
                // accessUrl may be null; the entry is still counted as uploaded.
                val url = result?.accessUrl
                batchUploaded += UploadRes(currentItem.srcPath,url)
                //成功后的处理
                notifyIfComplete(list,callback,batchFailed,batchUploaded)

            }

        }

        override fun onFail(
            request: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            // 日志标签取自调用栈中第一个不被日志工具忽略的元素
            val clientLogLevel = LogLevel.DEBUG
            val clientLogTag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
            log(clientLogLevel, clientLogTag ?: "", clientException, null)
            // Either exception can be null. Both are logged, and each tag lookup walks the current
            // stack separately.
            val serviceLogLevel = LogLevel.DEBUG
            val serviceLogTag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
            log(serviceLogLevel, serviceLogTag ?: "", serviceException, null)
            mainHandler.post {
                // The failing request is counted once, whichever exception was raised.
                batchFailed += item
                notifyIfComplete(list,callback,batchFailed,batchUploaded)
            }
        }

    }

    /**
     * Returns until the failed and uploaded counts together reach the request count. The lists it
     * receives belong to the batch, so each batch is judged only on its own outcomes.
     */
    private fun notifyIfComplete(list: List<UploadReq>, callback: ((UploadResSum) -> Unit)?, failed: ArrayList<UploadReq>, uploaded: ArrayList<UploadRes>) {
        if(list.sizeOf() > failed.sizeOf()+uploaded.sizeOf()) return

        val result = UploadResSum(uploaded,failed)
        callback?.invoke(result)
    }



    /**
     * Must be called before the first upload. The values are read only when the service is first
     * built, so calling this again later does not change an existing service.
     */
    fun init(context: Application, credentialProvider: QCloudCredentialProvider, debuggable: Boolean = false) {
        CosUploader.context = context
        CosUploader.debuggable = debuggable
        CosUploader.provider = credentialProvider
    }

    /**
     * 上传单个文件
     *
     * @param srcPath 文件路径 - 绝对路径
     * @param folder 文件存储的云端目录-可以为空。为空时使用 CosUploader.folder
     * @param callback 结果回调
     */
    fun uploadFile(
        srcPath: String?, folder: String?,
        callback: ((String?, String?) -> Unit)?,
    ) {
        // Checks run in this order: network, path, file existence, then the busy slot. Each failed
        // check calls back on the calling thread with a null URL and a message.
        val isNetAvailable = NetworkUtils.isConnected()
        if (!isNetAvailable) {
            callback?.invoke(null, "网络不可用")
            return
        }
        if (srcPath.isNullOrBlank()) {
            callback?.invoke(null, "文件路径为空")
            return
        }
        val file = File(srcPath)
        if (!file.exists()) {
            callback?.invoke(null, "文件不存在")
            return
        }

        val destPath = CosUploader.encodePath(srcPath)

        //当前有任务执行中，返回
        if (uploadTask != null) {
            //不支持多个任务同时进行
            callback?.invoke(null, "有任务正在执行")
            return
        }

        //将文件上传到对应目录
        val fPath = if (folder.isNullOrBlank()) {
            // Example: a null folder with file "/sdcard/a.jpg" uploads to "exhibitionCar/a.jpg",
            // using the default folder.
            this@CosUploader.folder
        } else {
            folder
        } + File.separator + file.name
        // Storing the task here is what makes a later call hit the busy check until the listener
        // clears it.
        uploadTask = requireTransferManager().upload(bucket, fPath, srcPath, null)
        // 设置结果监听
        uploadTask?.setCosXmlResultListener(uploadTaskResultListener(srcPath, callback))

    }

    /**
     * 将 onSuccess/onFail 的结果切换到 Android 主线程回调，方便进行 UI 操作
     */
    private class uploadTaskResultListener(
        private val srcPath: String, private val callback: ((String?, String?) -> Unit)?,
    ) : CosXmlResultListener {

        override fun onSuccess(p0: CosXmlRequest?, result: CosXmlResult?) {
            // Cleared before posting, on the SDK's callback thread, so the next uploadFile can
            // start even before the main-thread callback runs.
            uploadTask = null
            mainHandler.post {
                LogUtils.dTag(tag, "onSuccess: srcPath:$srcPath")
                LogUtils.dTag(tag, "onSuccess: result: ${result?.printResult()}")
                LogUtils.dTag(tag, "onSuccess: url:${result?.accessUrl}")

                // Success reports (url, null) and failure reports (null, message), so callers tell
                // the outcome by which argument is non-null. A null accessUrl would give two
                // nulls.
                callback?.invoke(result?.accessUrl, null)
            }


        }

        override fun onFail(
            p0: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?,
        ) {
            uploadTask = null
            mainHandler.post {
                // A client exception takes priority. Any other failure is reported as a
                // service-side failure.
                if (clientException != null) {
                    //客户端异常
                    Log.i(tag, "onFail: client exception:${clientException.stackTraceToString()}")
                    callback?.invoke(null, "上传失败，可能客户端异常")
                } else {
                    //服务端异常
                    Log.i(tag, "onFail: client exception:${serviceException?.stackTraceToString()}")
                    callback?.invoke(null, "上传失败，可能服务端异常")
                }
            }
        }
    }


    private fun checkConfig() {
        // Throws the same exception type Kotlin raises for unset lateinit properties, but with a
        // chosen message, before the service constructor would read the properties.
        if (!::context.isInitialized) throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        if (!::provider.isInitialized) throw UninitializedPropertyAccessException("lateinit property provider has not been initialized")
    }

    private fun requireCosXmlService(): CosXmlService {
        return cosXmlServiceHolder
    }

    private fun requireTransferManager(): TransferManager {
        return transferManagerHolder
    }


    /**
     * 对文件路径进行编码
     */
    private fun encodePath(path: String): String {
        return Md5Utils.md5(path)
    }

    fun release2(){
        // Goes through the lazy holder, so if no upload has run yet, it first builds the service,
        // which requires init, and then releases it.
        requireCosXmlService().release()
    }

}
