/*
 * Holds one complaint's full detail record, with images and resolveStages defaulting to empty
 * lists when not supplied.
 */
package com.cyravan.suncarshop.bean

data class ComplaintDetailInfo(
  val address: String,
  val addtime: String,
  val author: String,
  val avatar: String,
  val browse: String,
  val content: String,
  val id: Long,
  val images: List<String> = emptyList(),
  val problem: String,
  val resolveStages: List<ResolveStage> = emptyList(),
  val serial: String,
  val tagImg: String,
  val title: String
)
