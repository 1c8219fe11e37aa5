/*
 * Generic holder wrapping one nullable, reassignable message payload of any type.
 */
package com.cyravan.common.bean

data class MsgEvent<T>(var msg: T? = null)
