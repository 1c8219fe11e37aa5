/*
 * Sale prices and stage nodes; every field may be null.
 */
package com.cyravan.suncarshop.bean

data class SaleWay(
    val discount: String?,
    val guidePrice: String?,
    val stageNodes: List<StageNode>?,
    val wholesalePrice: String?
)
