/*
 * Banner entry; litImg has no default, so callers must supply it.
 */
package com.android.develop.request.bean

class BannerInfo(
    var skipUrl: String = "",
    var litImg: String
)
