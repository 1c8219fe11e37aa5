/*
 * Prepares and publishes a car comment with an optional video. compressVideo chains the companion
 * helpers in order: compressToCache re-encodes the chosen video into the external cache,
 * uploadVideo sends it through CosUploader and stores the returned key in videoUrlsData, and
 * createThumbnail takes the first frame, uploads it through compressFile and stores that key in
 * sharePicData. publish then reads both keys and carType, which loadCarType must fill first, and
 * posts the signed request. loadCatalog fetches the catalog for the same car type, and clearMedia
 * drops the video state.
 */
package com.cyravan.suncarshop.ui.carComment

import com.cyravan.common.utils.compressFile
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.CosUploader
import com.cyravan.common.utils.buildSignedQuery
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarCatalog
import com.cyravan.suncarshop.bean.CarType
import com.dylanc.longan.application
import com.hw.videoprocessor.VideoProcessor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.ActivityObserver
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import exception.ApiException
import java.io.File
import java.io.FileOutputStream

class CarCommentPublishViewModel : BaseViewModel() {

    companion object {

        const val EXTRA_CAR_TYPE = "CAR_TYPE"

        /**
         * Runs inside Observable.create, so the exception thrown for a null or empty path reaches
         * subscribers as onError instead of escaping. Failures from the retriever or
         * VideoProcessor are delivered the same way.
         */
        private fun compressToCache(
            videos: String?,
            activity: Context,
            emitter: ObservableEmitter<String>
        ) {
            if (videos.isNullOrEmpty()) {
                throw NullPointerException("没有视频文件")
            }
            val filePath =
                "${application.externalCacheDir?.absolutePath}${File.separator}suncarsshop_video_car_comment_compressed_${System.currentTimeMillis()}.mp4"
            // Removes earlier compressed outputs from the cache. The new file does not exist yet,
            // so this filter cannot delete it.
            FileUtils.deleteFilesInDirWithFilter(application.externalCacheDir?.absolutePath) {
                isCompressedVideo(it)
            }

            val retriever = MediaMetadataRetriever()
            // Falls back to 5,000,000 when the source reports no bitrate. The retriever is
            // released whether or not reading succeeds.
            val bitrate = try {
                retriever.setDataSource(videos)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 5000000
            } finally {
                retriever.release()
            }
            // Halves until the value is at most 5,000,000. For example, 12,000,000 becomes
            // 6,000,000 and then 3,000,000, while 4,000,000 is kept as is.
            var divBitRate = bitrate
            while (divBitRate > 5000000) {
                divBitRate /= 2
            }

            // Re-encodes to filePath at the reduced bitrate. The path is emitted only after this
            // call returns.
            VideoProcessor.processor(activity)
                .input(videos)
                .output(filePath)
                .bitrate(divBitRate)
                .process()
            Thread.sleep(500)

            // Deletes files in the source video's directory whose names contain the comment-video
            // marker, such as the name held in fileName.
            FileUtils.deleteFilesInDirWithFilter(File(videos).parentFile) {
                isCommentVideo(it)
            }
            // One path is emitted and the stream then completes, so flatMap starts exactly one
            // upload.
            emitter.onNext(filePath)
            emitter.onComplete()
        }

        /**
         * Returns the path it was given, so the map step passes the video path through unchanged.
         * The thumbnail key arrives later from the compressFile callback, which sets sharePicData
         * and ignores the error argument.
         */
        private fun createThumbnail(
            activity: Context,
            viewModel: CarCommentPublishViewModel,
            filePath: String
        ): String {
            val retriever = MediaMetadataRetriever()
            val bitmap = try {
                retriever.setDataSource(filePath)
                // Time 0 requests the first frame. A null result is handled by the safe call
                // below.
                retriever.getFrameAtTime(0)
            } finally {
                retriever.release()
            }
            val tmpFile =
                File(
                    application.externalCacheDir?.absolutePath,
                    "suncarsshop_video_thumb_${System.currentTimeMillis()}.jpg"
                )
            // With a safe call the block does not run when no frame was returned, so no
            // stream is opened and no JPEG is written.
            bitmap?.let { frame ->
                FileOutputStream(tmpFile).use {
                    frame.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        it
                    )
                }
            }
            // Passes the view model's tag. The key from the callback is what publish later sends
            // as sharePic.
            compressFile(
                activity,
                tmpFile.absolutePath,
                viewModel.tag,
                2000
            ) { key, e ->
                viewModel.sharePicData.value = key
            }
            return filePath

        }

        private fun isCompressedVideo(file: File): Boolean {
            // Matches only compressed outputs, whose names add an underscore after the marker.
            return file.name.contains("suncarsshop_video_car_comment_")
        }

        private fun isCommentVideo(file: File): Boolean {
            // Without the trailing underscore, this matches both the name in fileName and the
            // compressed outputs.
            return file.name.contains("suncarsshop_video_car_comment")
        }

        /**
         * Passes the local path downstream and completes when the upload reports no error, even
         * without a key; a reported error is passed on instead.
         * The path is emitted before videoUrlsData is set.
         */
        private fun uploadVideo(
            viewModel: CarCommentPublishViewModel,
            fm: String
        ): ObservableSource<String> {
            // Each subscription starts its own upload of fm.
            return ObservableSource { observer ->
                CosUploader.uploadFile(fm, viewModel.tag) { key, e ->
                    if (e != null) {
                        observer.onError(RuntimeException(e))
                        return@uploadFile
                    }
                    observer.onNext(fm)
                    observer.onComplete()
                    if (!key.isNullOrBlank()) {
                        viewModel.videoUrlsData.value = key
                    }
                }
            }
        }
    }

    /**
     * Base file name containing the marker that isCommentVideo matches.
     */
    val fileName = "suncarsshop_video_car_comment.mp4"
    /**
     * Tag passed to CosUploader and compressFile for both uploads.
     */
    val tag = "carCommentVideo"
    /**
     * Key of the uploaded thumbnail, sent as sharePic by publish.
     */
    private val sharePicData = MutableLiveData<String>()
    val sharePic: LiveData<String> get() = sharePicData
    /**
     * Key of the uploaded video, sent as videoUrls by publish. clearVideoUrls resets it to null.
     */
    private val videoUrlsData = MutableLiveData<String>()
    val videoUrls: LiveData<String> get() = videoUrlsData
    private val catalogData = MutableLiveData<CarCatalog>()
    private val videoPathData = MutableLiveData<String?>()

    /** The compressed local video, shown first in the grid; null once cleared. */
    val videoPath: LiveData<String?> get() = videoPathData
    val catalog: LiveData<CarCatalog> get() = catalogData

    /**
     * Set only by loadCarType. While it is null, publish and loadCatalog send null ids.
     */
    var carType: CarType? = null
        private set


    fun publish(
        rate: Int,
        tit: String?,
        con: String,
        imgs: List<String>?
    ): Observable<UserNetWorkBean<Unit>> {
        // Reads the upload keys at call time. Calling this before compressVideo's uploads have
        // finished sends null for any key not yet set.
        val params = mapOf(
                "title" to tit,
                "content" to con,
                "seriesId" to carType?.seriesId,
                "catalogId" to carType?.catalogId,
                "videoUrls" to videoUrls.value,
                "sharePic" to sharePic.value,
                "imgUrlList" to imgs,
                "satisfaction" to rate
            ).buildSignedQuery()
        return ApiHolder.api.createCarEvaluation(params)
            .compose(ClassCacheTransformer(Unit::class.java))

    }

    /**
     * Compresses, uploads and makes the thumbnail in that order. It emits the compressed video
     * path, not an upload key, and puts it in videoPath.
     */
    fun compressVideo(
        activity: Context,
        videos: String?
    ): Observable<String> {
        // Compression runs on the io scheduler. The upload and thumbnail steps run on whatever
        // thread the upload callback emits on, until observeOn switches to the main thread.
        return Observable.create<String> { emitter ->
            compressToCache(videos, activity, emitter)
        }.subscribeOn(Schedulers.io())
            .flatMap { videoFile: String ->
                uploadVideo(this, videoFile)
            }.map { fm: String ->
                createThumbnail(activity, this, fm)
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { videoPathData.value = it }
    }

    fun loadCatalog(){
        val params = mapOf(
                "seriesId" to carType?.seriesId,
                "catalogId" to carType?.catalogId,
            ).buildSignedQuery()
        // Failures are ignored, which leaves catalog at its previous value.
        ApiHolder.api.getCarEvaluationCatalog(params).compose(ClassCacheTransformer(CarCatalog::class.java))
            .subscribe(object : ActivityObserver<UserNetWorkBean<CarCatalog>>(null) {
                override fun onSuccess(t: UserNetWorkBean<CarCatalog>) {
                    catalogData.value = t.userData
                }

                override fun onFailure(e: ApiException) {
                }
            })
    }

    fun loadCarType(intent: Intent?) {
        // Must run before publish or loadCatalog. A null intent or a missing extra leaves carType
        // null.
        carType = intent?.getParcelableExtra<CarType>(EXTRA_CAR_TYPE)
    }

    fun clearVideoUrls() {
        // Until another upload sets the key again, publish sends null for videoUrls.
        videoUrlsData.value = null
    }

    /** Drops the video: its upload key and the local file shown in the grid. */
    fun clearMedia() {
        clearVideoUrls()
        videoPathData.value = null
    }
}
