/*
 * Bundles a car comment summary with a page of CarComment entries, both defaulting to null.
 */
package com.cyravan.suncarshop.bean

import com.cyravan.common.bean.Page

data class ZipCarCommentSum(
    val sum: MyCarCommentSum?=null,
    val listMy:Page<CarComment>?=null
)
