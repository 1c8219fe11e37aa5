// Stand-in for Longan's resource helpers (com.dylanc.longan, not served): written from the app's
// calls.
package com.dylanc.longan

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@ColorInt
fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)

@ColorInt
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)
