/*
 * Adapts complaint data into the shared Article type: each complain-prefixed constructor parameter
 * is forwarded to its matching Article field, and resolveStages is kept as this class's own
 * property.
 */
package com.cyravan.suncarshop.bean

/**
 * complainImages defaults to an empty list, while titlePlain and keywords stay nullable and are
 * passed to Article unchanged.
 */
class ComplaintArticle(
  complainId: Long,
  complainTitle: String,
  complainImages: List<String> = emptyList(),
  complainImgType: String,
  complainViewNum: String,
  complainTagImgUrl: String,
  complainAuthorName: String,
  complainIssueTime: String,
  complainDescription: String,
  complainAuthorImg: String,
  complainSource: String,
  complainVideoUrl: String,
  complainImgUrl: String,
  complainText: String,
  titlePlain: String?,
  keywords: List<String>?,
  val resolveStages: List<ResolveStage> = emptyList()
) : Article(
  id = complainId,
  title = complainTitle,
  imgs = complainImages,
  imgType = complainImgType,
  viewNum = complainViewNum,
  tagImgUrl = complainTagImgUrl,
  authorName = complainAuthorName,
  issueTime = complainIssueTime,
  description = complainDescription,
  authorImg = complainAuthorImg,
  source = complainSource,
  videoUrl = complainVideoUrl,
  imgUrl = complainImgUrl,
  text = complainText,
  titlePlain = titlePlain,
  keywords = keywords
)
