/*
 * Declares an empty class with no properties or behaviour.
 */
package com.android.develop.request.bean

class PostDetail {
}
