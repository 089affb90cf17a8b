/*
 * A generic single-method listener that hands one value of type T back to its caller.
 */
package com.android.develop.common

interface CommonCallBack<T> {

    fun callBack(t: T)
}
