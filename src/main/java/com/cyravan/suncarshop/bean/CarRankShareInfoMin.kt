/*
 * Mini-program share details; every field is nullable and defaults to null, so it can be built
 * with no arguments.
 */
package com.cyravan.suncarshop.bean

data class CarRankShareInfoMin(
        val description: String? = null,
        val miniprogramType: Int? = null,
        val path: String? = null,
        val smallImg: String? = null,
        val title: String? = null,
        val userName: String? = null,
        val webpageUrl: String? = null,
        val withShareTicket: Boolean? = null
)
