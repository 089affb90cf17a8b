/*
 * Groups the main, Default and IO dispatchers so callers can pass replacements through the
 * constructor.
 */
package com.android.develop.app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatcherProvider(
        val main: CoroutineDispatcher = Dispatchers.Main,
        val computation: CoroutineDispatcher = Dispatchers.Default,
        val io: CoroutineDispatcher = Dispatchers.IO
)
