/*
 * Holds a titled article list and splits it into rows of three for display.
 */
package com.cyravan.suncarshop.bean

data class HotArticles(val title: CharSequence?, val articles: List<HotArticle>?) {
    val getHotArticleItems: List<HotArticleItem>
        get() {
            val result = mutableListOf<HotArticleItem>()
            // A null or empty list gives an empty row list.
            if (articles.isNullOrEmpty()) return result
            // This is size/3 rounded up; 7 articles give 3 rows, and the last row holds article 7
            // plus two nulls.
            val count = articles.size / 3 + if (articles.size % 3 == 0) 0 else 1
            for (i in 0 until count) {
                val pos = i * 3
                fun get(p: Int) = articles.getOrNull(p)
                result.add(
                    HotArticleItem(
                        get(pos),
                        get(pos + 1),
                        get(pos + 2)
                    )
                )
            }
            return result
        }
}
