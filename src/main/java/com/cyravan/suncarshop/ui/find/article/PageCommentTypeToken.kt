/*
 * Captures the generic type Page<FindComment> so listComments can pass it to TypeCacheTransformer.
 */
package com.cyravan.suncarshop.ui.find.article

import com.cyravan.common.bean.Page
import com.cyravan.suncarshop.bean.FindComment
import com.google.gson.reflect.TypeToken

class PageCommentTypeToken : TypeToken<Page<FindComment>>()
