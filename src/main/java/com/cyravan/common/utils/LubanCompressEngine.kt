/*
 * Adapts Luban to PictureSelector's CompressFileEngine: each batch of URIs handed over by
 * PictureSelector is compressed with the configured ignoreSize threshold, and every file's result
 * is reported back through the listener, keyed by its source.
 */
package com.cyravan.common.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Simple Luban-based compress engine for PictureSelector.
 */
class LubanCompressEngine(
    val ignoreSize: Int = 300
) : CompressFileEngine {

    override fun onStartCompress(
        context: Context?,
        list: ArrayList<Uri?>?,
        listener: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context).load(list).ignoreBy(ignoreSize)
            .setCompressListener(CompressCallbackAdapter(listener)).launch()
    }

    /**
     * Maps Luban's per-file results to key-value callbacks: success sends the compressed absolute
     * path, or null when no file came back, and failure sends null for that source.
     */
    private class CompressCallbackAdapter(
        private val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {
        override fun onStart() {}

        override fun onSuccess(source: String?, compressFile: File?) {
            listener?.onCallback(
                source,
                compressFile?.absolutePath
            )
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }
}
