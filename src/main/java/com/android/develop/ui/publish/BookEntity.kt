package com.android.develop.ui.publish

/**
 * 发广场页 mList 的元素类型（页面只声明该列表，不读写其内容）
 */
class BookEntity
