/*
 * Holds one post's data as mutable string fields plus a list of image URLs, with equality, hashing
 * and copy generated from the constructor properties.
 */
package com.android.develop.request.bean

/**
 * Only updateTime lacks a default, so callers must always pass it; each instance gets its own new
 * imgUrls list.
 */
data class Post(
    var avatar: String="",
    var choiceness: String="",
    var collect: String="",
    var collectNum: String="",
    var commentNum: String="",
    var content: String="",
    var createTime: String="",
    var createUser: String="",
    var examineType: String="",
    var give: String="",
    var giveNum: String="",
    var isDelete: String="",
    var isHot: String="",
    var label: String="",
    var imgUrls: MutableList<String> = mutableListOf(),
    var labelId: String="",
    var phone: String="",
    var readNum: String="",
    var setEssence: String="",
    var sort: String="",
    var status: String="",
    var ugcId: String="",
    var ugcType: String="",
    var updateTime: String,
    var updateUser: String="",
    var userName: String=""
)
