/*
 * Routes named events through one LiveData per name and delivers them on the main thread to
 * lifecycle-bound observers. Each post is numbered from a shared counter. Each observe call keeps
 * only numbers above the counter value at subscription time, so the value LiveData replays to a
 * new observer is skipped.
 */
package com.solbetro.develop.library.common.event

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * 基于 LiveData 的事件总线：按事件名发送与订阅；订阅者只收到订阅之后发送的事件
 */
object LDEventBus {

    private class Event(val seq: Long, val value: Any)

    private val channels = ConcurrentHashMap<String, MutableLiveData<Event>>()
    private val sequence = AtomicLong()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Observers attached before this call stay on the old LiveData, so later posts under the same
     * name do not reach them.
     */
    fun init() {
        channels.clear()
    }

    private fun channel(name: String): MutableLiveData<Event> =
        channels.getOrPut(name) { MutableLiveData<Event>() }

    /**
     * 发送事件，可在任意线程调用
     */
    fun post(name: String, value: Any) {
        // The number is fixed at post time. An observer that subscribes after this line but before
        // main-thread delivery has since ≥ seq and skips the event.
        val event = Event(sequence.incrementAndGet(), value)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(name).value = event
        } else {
            mainHandler.post { channel(name).value = event }
        }
    }

    /**
     * 订阅事件，生命周期结束时自动解除
     */
    fun <T> observe(owner: LifecycleOwner, name: String, clazz: Class<T>, observer: (T) -> Unit) {
        val since = sequence.get()
        // javaObjectType maps primitives to their boxes, so Int::class.java matches a posted
        // Integer.
        val type = (clazz as Class<*>).kotlin.javaObjectType
        channel(name).observe(owner, Observer { event ->
            if (event != null && event.seq > since && type.isInstance(event.value)) {
                @Suppress("UNCHECKED_CAST")
                observer(event.value as T)
            }
        })
    }
}
