/*
 * Holds one visitor entry of a share: the visitor's details, their visit count and two
 * authorization flags.
 */
package com.cyravan.suncarshop.bean

data class Result(
        val shareDesc: String,
        val time: String,
        val visitorName: String,
        val visitorPhone: String,
        val visitorAvatar: String,
        val visitCount: Int,// 分享访问次数
        val avatarAuthorized: Boolean,
        val phoneAuthorized: Boolean
)
