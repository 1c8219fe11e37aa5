/*
 * Builds shareable poster images and fetches car ranking share data. Article posters are inflated
 * from a layout, filled with text and with images that Glide loads synchronously, then laid out at
 * a fixed pixel size. createShareFlow then draws the view onto a white JPEG in the cache directory
 * on a single background thread. It can pass that path to a gallery saver, and it delivers the
 * result on the main thread. Car ranking data comes from the API and is published through
 * LiveData.
 */
package com.cyravan.suncarshop.ui.find

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.setHtmlText
import com.cyravan.common.utils.cropToRatio
import com.cyravan.common.utils.imageSaver
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarRankShare
import com.cyravan.suncarshop.bean.FindShareInfo
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

import app.databinding2.LayoutShareArticleBinding
import app.api.ActivityObserver
import app.api.ApiHolder
import app.net.ClassLifecycleCacheTransformer
import exception.ApiException

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

import top.zibin.luban.Luban

import io.reactivex.functions.Function as Mapper

class ShareViewModel : BaseViewModel() {

    /**
     * Blocks the calling thread until Glide delivers the bitmap, so it must run off the main
     * thread. It returns null for a null or blank URL and for any load failure, and callers treat
     * null as "no image".
     */
    private fun loadBitmap(context: Context, url: String?): Bitmap? {
        return if (url.isNullOrBlank()) null
        else try {
            com.bumptech.glide.Glide.with(context).asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Logs the same figures from the given resources and from the system resources, so the two
     * sets of display metrics can be compared. For example, widthPixels 1080 at density 3.0 gives
     * widthDp 360.0.
     */
    private fun logDisplayMetrics(tag: String, res: Resources) {
        res.displayMetrics.let {
            val message =
                "$tag ctx density:${it.density} densityDpi:${it.densityDpi} widthPixels:${it.widthPixels} widthDp:${it.widthPixels / it.density}"
            val level = LogLevel.DEBUG
            // the first stack frame outside the logger supplies the log tag
            val caller = Thread.currentThread().stackTrace.firstOrNull { element -> !element.isIgnorable }
            log(level, caller?.let { element -> element.simpleClassName } ?: "", message, null)
        }

        Resources.getSystem().displayMetrics.let {
            val message =
                "$tag sys density:${it.density} densityDpi:${it.densityDpi} widthPixels:${it.widthPixels} widthDp:${it.widthPixels / it.density}"
            val level = LogLevel.DEBUG
            val caller = Thread.currentThread().stackTrace.firstOrNull { element -> !element.isIgnorable }
            log(level, caller?.let { element -> element.simpleClassName } ?: "", message, null)
        }
    }

    /**
     * EXACTLY specs force the given pixel size. An inflated view that was never attached to a
     * window has no size until this runs, and drawing it would produce an empty bitmap.
     */
    private fun measureAndLayout(view: View, widthPx: Int, heightPx: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }



    private val carRankLiveData = MutableLiveData<CarRankShare>()

    /**
     * The result reaches carRankLiveData only on success. Failures are dropped, so observers
     * simply receive nothing.
     */
    fun fetchCarRankShare(lifecycle: Lifecycle) {
        ApiHolder.api.getCarRankShareInfo()
            .`as`(ClassLifecycleCacheTransformer(lifecycle, CarRankShare::class.java))
            .subscribe(object : ActivityObserver<UserNetWorkBean<CarRankShare>>(null, false) {
                override fun onSuccess(t: UserNetWorkBean<CarRankShare>) {
                    carRankLiveData.value = t.userData
                }

                override fun onFailure(e: ApiException) {}
            })
    }

    /**
     * Relies on view.width and view.height, so the view must already be laid out. A zero width or
     * height makes Bitmap.createBitmap throw, which ends the stream with an error.
     */
    private fun createViewSaver(): Mapper<View, String> {
        return Mapper<View, String> { view ->
            val width = view.width
            val height = view.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // JPEG has no alpha channel, so painting white first keeps transparent areas from
            // coming out black.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            val context = view.context
            // Falls back to the internal cache when external storage is unavailable.
            val cacheDirPath = (context.externalCacheDir ?: context.cacheDir).absolutePath
            val path = cacheDirPath + File.separator + "posters" + File.separator + "poster_img_" + System.currentTimeMillis() + ".jpg"
            // Creates the "posters" directory and the empty file before the stream opens it.
            FileUtils.createOrExistsFile(path)
            BufferedOutputStream(FileOutputStream(path)).use { os ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            }
            // The file path becomes the mapper's output, which is passed on to the next stage.
            path
        }
    }

    /**
     * The returned mapper runs after the cache JPEG is written and receives its path.
     */
    fun createGallerySaver(): Mapper<String, String> = imageSaver()

    private fun createArticleView(
        context: Context,
        article: FindShareInfo,
        isCarCommentShare: Boolean
    ): Observable<View> = Observable.create { emitter ->
        val view = LayoutShareArticleBinding.inflate(LayoutInflater.from(context))
        // A null or blank title is normalised to an empty string, so the TextView never shows the
        // text "null".
        val title = if (article.title.isNullOrBlank()) {
            ""
        } else {
            article.title
        }
        val coverUrl = article.imageUrl
        val desc = article.description
        val qrCodeUrl = article.qrCodeUrl

        view.tvTitle.text = title
        loadBitmap(context, coverUrl)?.also { view.ivArticleImg.setImageBitmap(it) }
        // HTML is parsed only for non-blank text. Otherwise the raw value, which may be null, is
        // set directly.
        if (!desc.isNullOrBlank()) {
            view.tvContent.setHtmlText(desc)
        } else {
            view.tvContent.text = desc
        }
        loadBitmap(context, qrCodeUrl)?.also { view.ivQrcode.setImageBitmap(it) }

        // With no title, the title view shrinks to 1dp instead of being removed. The content
        // switches to WRAP_CONTENT (-2) and is capped at five lines so it can take up the freed
        // space.
        if (isCarCommentShare && title.isNullOrBlank()) {
            //没有车评标题则隐藏
            view.tvTitle.layoutParams = view.tvTitle.layoutParams.apply {
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Utils.getApp().resources.displayMetrics
                ).toInt()
            }
            view.tvContent.layoutParams = view.tvContent.layoutParams.apply {
                height = -2
            }
            view.tvContent.maxLines = 5
        }


        // Uses a fixed 1500x2668 pixel size independent of screen density, so the poster
        // resolution is the same on every device.
        measureAndLayout(view.root, 1500, 2668)
        // This emission happens on the subscribing thread, which is the single scheduler once
        // createShareFlow applies subscribeOn.
        emitter.onNext(view.root)
        emitter.onComplete()
    }

    fun createArticleShareImage(
        context: Context,
        article: FindShareInfo,
        isSave2Gallery: Boolean = false,
        isCarCommentShare: Boolean = false
    ): Observable<String> {
        // With isSave2Gallery false, the stream emits the cache file path. With it true, it emits
        // whatever the gallery saver returns.
        val transformer = if (isSave2Gallery) createGallerySaver() else null
        return createArticleView(context, article, isCarCommentShare).compose(createShareFlow(context, transformer))
    }

    /**
     * No measuring happens here, so the view must already have a size, for example one that is on
     * screen.
     */
    fun createViewShareImage(view: View): Observable<String> =
        Observable.just(view).compose(createShareFlow(view.context))

    fun loadPosterBitmap(context: Context, imgUrl: String?): Observable<Bitmap> = Observable.create<Bitmap> { emitter ->
        val bitmap = loadBitmap(context, imgUrl)
        // cropToRatio is given the ratio 5:4. A failed load and a null crop are both reported the
        // same way.
        val crop = bitmap?.let { it.cropToRatio(5, 4) }
        if (crop != null) {
            emitter.onNext(crop)
            emitter.onComplete()
        } else {
            // Throwing inside Observable.create is routed to onError, so subscribers get this
            // exception instead of a crash.
            throw NullPointerException("获取小程序封面图失败")
        }
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun loadCompressedBitmap(context: Context, imgUrl: String?): Observable<Bitmap> = Observable.create<Bitmap> { emitter ->
        val bitmap = loadBitmap(context, imgUrl)
        // A null bitmap makes requireNonNull throw here, which reaches subscribers as onError.
        val res = Objects.requireNonNull<Bitmap>(bitmap, "获取图片失败")
        Luban.with(context).load("").launch()
        emitter.onNext(res)
        emitter.onComplete()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Everything runs on Schedulers.single, so poster renders and file writes happen one at a time
     * in subscription order.
     */
    private fun createShareFlow(
        context: Context,
        afterSaveImgSaver: Mapper<String, String>? = null
    ): ObservableTransformer<View, String> = ObservableTransformer<View, String> { viewObservable ->
        var ob = viewObservable.subscribeOn(Schedulers.single())
            .observeOn(Schedulers.single())
            .map(createViewSaver())

        // The gallery step is chained only when a saver is given. Without it, the cache path is
        // the final value.
        ob = if (afterSaveImgSaver == null){
            ob
        }else {
            ob.map(afterSaveImgSaver)
        }

        ob.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // empty code
            }
            .doFinally {
                // empty code
            }
    }

    /**
     * Converts dp to pixels using the view's own display metrics.
     */
    private fun dpToPx(view: View, dp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            view.context.resources.displayMetrics
        )

    /**
     * Measures at 375x812 dp converted to pixels, then lays out at the origin. At density 3.0 that
     * gives 1125x2436 pixels.
     */
    private fun View.fixedLayout() {
        val widthPx = dpToPx(this, 375f).toInt()
        val heightPx = dpToPx(this, 812f).toInt()
        measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Exposes the mutable LiveData only as a read-only LiveData.
     */
    fun getCarRankLiveData(): LiveData<CarRankShare> = carRankLiveData

}
