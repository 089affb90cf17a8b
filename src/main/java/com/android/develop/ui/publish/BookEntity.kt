package com.android.develop.ui.publish

/**
 * PublishActivity 的 mList 元素类型（该列表未被使用，类无成员）
 */
class BookEntity
