/*
 * PictureSelector engine that copies a selected path into the app sandbox and returns the original
 * path together with the copied path.
 */
package com.cyravan.common.utils

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class SandboxUriTransformEngine : UriToFileTransformEngine {
    companion object {
        /**
         * Factory that returns a new engine on every call.
         */
        fun create(): SandboxUriTransformEngine {
            return SandboxUriTransformEngine()
        }
    }

    override fun onUriToFileAsyncTransform(context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener?) {
        // The copy runs on the calling thread, and the callback fires only when call is non-null.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
    
}
