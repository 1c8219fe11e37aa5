/*
 * Pairs one article with a list of recommended articles; either may be null.
 */
package com.cyravan.suncarshop.bean

data class ZipArticleAndRecommend(var article: Article?,
    val recommend: List<Article>?
)
