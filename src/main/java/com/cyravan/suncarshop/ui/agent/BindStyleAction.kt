package com.cyravan.suncarshop.ui.agent

import com.dylanc.loadingstateview.ToolbarConfig
import kotlin.jvm.internal.Lambda

internal class BindStyleAction(
    private val style: Int
) : Lambda<Unit>(1), Function1<ToolbarConfig, Unit> {
    /**
     * Sets the stored style as the background colour, then always sets the tint to -1.
     */
    override fun invoke(bind: ToolbarConfig) {
        bind.bgColor = style
        bind.tintColor = -1
    }
}
