/*
 * Carries one nullable message text.
 */
package com.cyravan.suncarshop.bean

data class Msg(val msg: String?)
