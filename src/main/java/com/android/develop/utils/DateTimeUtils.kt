package com.android.develop.utils

/**
 * 日期工具与 TimeUtils 为同一个
 */
typealias DateTimeUtils = TimeUtils
