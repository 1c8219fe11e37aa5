/*
 * Share payload: an optional QR code URL and mini-program details, both defaulting to null.
 */
package com.cyravan.suncarshop.bean

data class CarRankShare(
        val qrCodeUrl: String? = null,

        val miniProgramObjectPlus: CarRankShareInfoMin? = null
)
