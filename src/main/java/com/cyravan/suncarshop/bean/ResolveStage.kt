package com.cyravan.suncarshop.bean

/**
 * One step in the handling of a complaint: when it happened and what was done.
 */
data class ResolveStage(
    val addtime: String?,
    val content: String?
)
