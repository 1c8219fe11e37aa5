/*
 * Pairs one video detail with a list of recommended videos; either may be null.
 */
package com.cyravan.suncarshop.bean

data class ZipVideoAndRecommend(var detail: FindVideo?,
                              val recommend: List<FindVideo>?
)
