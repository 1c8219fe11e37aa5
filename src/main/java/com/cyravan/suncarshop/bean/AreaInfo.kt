/*
 * Immutable area record with names, path level and end and city flags, extending BaseBean.
 */
package com.cyravan.suncarshop.bean

data class AreaInfo(
    val id : String,
    val isEnd : Boolean,
    val iscity : String,
    val lname : String,
    val name : String,
    val pathlevel : String
) : BaseBean()
