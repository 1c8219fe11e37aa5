package com.cyravan.suncarshop.ui.agent

import com.dylanc.loadingstateview.k_2
import kotlin.jvm.internal.Lambda

internal class BindStyleAction(
    private val style: Int
) : Lambda<Unit>(1), Function1<k_2, Unit> {
    /**
     * Passes the stored style to s, then always passes -1 to t.
     */
    override fun invoke(bind: k_2) {
        bind.s(style)
        bind.t(-1)
    }
}
