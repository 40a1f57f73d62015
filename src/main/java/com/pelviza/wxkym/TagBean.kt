package com.pelviza.wxkym

/**
 * A WeChat contact tag and whether it is chosen. Kept in Hawk under "tag_list" and "select_tag".
 */
data class TagBean(var name: String = "", var isSelect: Boolean = false)
