/*
 * Holds an agent's detail data: contacts, images, introduction, login flag, share object and a
 * list of AgentData entries. Every field defaults to null.
 */
package com.cyravan.suncarshop.bean

data class AgentInfoDetail(
    val agentData: List<AgentData>? = null,
    val agentId: Long? = null,
    val agentName: String? = null,
    val agentPhone: String? = null,
    val agentWx: String? = null,
    val customerPhone: String? = null,
    val imgUrl: String? = null,
    val introImages: List<String>? = null,
    val introduction: String? = null,
    val login: Boolean? = null,
    val shareObj: WxShareObj? = null
)
