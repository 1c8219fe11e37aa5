/*
 * Small view and formatting helpers that share no state; each function stands alone. The
 * exceptions are isDelegateInitialized and releaseDelegate, which reach a property's
 * ReleasableDelegate by reflection. They therefore only work on bound references such as
 * this::field to properties declared with newReleasableDelegate().
 */
package com.cyravan.suncarshop.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyravan.suncarshop.ui.customview.TopSpacingItemDecoration
import java.io.File
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible


/**
 * Splits seconds into days, hours, minutes and seconds, pads each to two digits and drops the day
 * part when it is zero. For example, 90061 returns "01天 01:01:01" and 3661 returns "01:01:01".
 */
fun formatDuration(second: Int): String {
    var second = second
    val day: Long = (second / (24 * 60 * 60)).toLong()
    second %= (24 * 60 * 60)
    val hour: Long = (second / (60 * 60)).toLong()
    second %= (60 * 60)
    val minute: Long = (second / 60).toLong()
    second %= 60



    var dayStr: String = day.toString()
    if (day < 10) {
        dayStr = "0$day"
    }
    var hourStr: String = hour.toString()
    if (hour < 10) {
        hourStr = "0$hour"
    }
    var minuteStr: String = minute.toString()
    if (minute < 10) {
        minuteStr = "0$minute"
    }

    var secondStr: String = second.toString()
    if (second < 10) {
        secondStr = "0$second"
    }
    return (if (dayStr != "00") dayStr + "天 " else "") + hourStr + ":" + minuteStr + ":" + secondStr
}


/**
 * Scales dp by the display density of the context's resources, so 10 dp becomes 30 px at density
 * 3.
 */
fun dpToPx(context: Context, value: Float): Float {
    val dm = context.resources.displayMetrics
    return  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value,dm)
}

/**
 * 加载图片文件
 */
fun loadImageAsFile(context: Context?, url:String?, onLoaded:((File)->Unit)?) {
    if (context==null)
        return
    if (url==null)
        return
    // Downloads the url into Glide's cache as a File without a view target, and returns silently
    // if context or url is null. Both listener methods return true, marking the event as handled;
    // a failure calls nothing, so onLoaded runs only on success.
    Glide.with(context)
        .downloadOnly()
        .load(
            url
        ).listener(object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>?,
                isFirstResource: Boolean
            ): Boolean {
                return true
            }

            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: Target<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if(resource != null){
                    onLoaded?.invoke(resource)
                }
                return true
            }
        })
        .submit()
}


/**
 * Appends placeholder text covered by an ImageSpan of the drawable, scaled to a square 1.2 times
 * textSize (textSize 20 gives 24 by 24) and centered on the line. The builder is returned for
 * chaining.
 */
fun SpannableStringBuilder.appendImageSpan(context:Context, @DrawableRes drawId:Int, textSize:Int): SpannableStringBuilder {
    val bmp = BitmapFactory.decodeResource(context.resources, drawId)
    val size = (1.2 * textSize).toInt()
    val resizeBmp = Bitmap.createScaledBitmap(bmp, size, size, true)
    val span: ImageSpan = ImageSpan(context, resizeBmp, DynamicDrawableSpan.ALIGN_CENTER)
    // These characters are what the image replaces on screen; the span's start and end are
    // measured around them.
    val text = "<img/>"
    val start = this.length
    this.append(text)
    val end = this.length
    this.setSpan(
        span,
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return this
}

/**
 * Gives true only when the property is delegated to a ReleasableDelegate that currently holds a
 * value; any other delegate, or none, gives false.
 */
fun <R> KProperty0<R>.isDelegateInitialized() : Boolean {
    // Make sure we can access the field
    isAccessible = true

    // Get the delegate for the provided property
    val delegate = getDelegate() as? ReleasableDelegate<*>

    // Check if the delegate has been initialized
    return delegate?.hasValue() ?: false
}

/**
 * Both checks ask AppUtils whether an app with the given package name is installed.
 */
fun isWeiboInstalled(): Boolean {
    return com.blankj.utilcode.util.AppUtils.isAppInstalled(
        "com.sina.weibo"
    )
}

fun isWeChatInstalled(): Boolean {
    return com.blankj.utilcode.util.AppUtils.isAppInstalled(
        "com.tencent.mm"
    )
}

/**
 * Builds a TextChangeWatcher, runs the block with it as receiver to set it up, attaches it, and
 * returns it so it can later be removed with removeTextChangedListener.
 */
fun EditText.addSimpleTextWatcher(textWatcher: (TextChangeWatcher.()->Unit)): TextWatcher {
    val watcher = TextChangeWatcher()
    watcher.textWatcher()
    this.addTextChangedListener(watcher)
    return watcher
}


/**
 * 方便使用的委托
 */
fun <T> newReleasableDelegate(): ReleasableDelegate<T>{
    return ReleasableDelegate()
}

/**
 * 手动注销执行删除，可再次创建
 */
fun <R> KProperty0<R>.releaseDelegate() {
    // isAccessible lets getDelegate read a private property's delegate. Releasing makes later
    // reads throw until the property is set again, and any other delegate or a plain property
    // throws IllegalAccessException.
    isAccessible = true
    when (val delegate = getDelegate()) {
        is ReleasableDelegate<*> -> {
            delegate.release()
        }
        else -> {
            throw IllegalAccessException("Delegate is null or is not an instance of ReleasableNotNull.")
        }
    }
}



/**
 * 添加通用的列表间的间距
 */
fun addSpaceDecoration(
    recyclerView: RecyclerView,
    space: Float
) {
    // Converts space from dp with ScreenUtils. Each call adds another decoration rather than
    // replacing an earlier one.
    recyclerView.addItemDecoration(
        TopSpacingItemDecoration(
            ScreenUtils.dp2px(recyclerView.context, space)
        )
    )
}


/**
 * 滚动到指定位置
 */
fun scrollToChildPosition(mRecyclerView: RecyclerView, index:Int) {
    // The layout positions of the first and last attached children decide which scroll method is
    // used.
    val firstItemPosition: Int =
        mRecyclerView.getChildLayoutPosition(
            mRecyclerView.getChildAt(0)
        )
    val lastItemPosition: Int =
        mRecyclerView.getChildLayoutPosition(
            mRecyclerView.getChildAt(mRecyclerView.childCount - 1)
        )
    if (index <= firstItemPosition) {
        // 如果跳转位置firstItem 之前(滑动后不可见)，使用smoothScrollToPosition
        mRecyclerView.smoothScrollToPosition(index)
    } else if (index <= lastItemPosition) {
        // 跳转位置在firstItem 之后，lastItem 之间（滑动后可见），使用smoothScrollBy
        val movePosition = index - firstItemPosition
        if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
            val top: Int = mRecyclerView.getChildAt(movePosition).top
            mRecyclerView.smoothScrollBy(0, top)
        }
    } else {
        // 如果要跳转的位置在lastItem 之后，则调用smoothScrollToPosition 将要跳转的位置滚动到可见位置
        mRecyclerView.smoothScrollToPosition(index)
    }
}
