/*
 * One page of results, with page and item counts.
 */
package com.android.develop.request.bean

import com.google.gson.annotations.SerializedName

data class Paging<T>(
    val totalPage: Int,
    val totalCount: Int,
    val currPage: Int,
    val pageSize: Int,
    @SerializedName(value = "list", alternate = ["keywordList"])
    val list: List<T>
)
