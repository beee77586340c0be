package com.dratarex.pingwu_android.util

import androidx.lifecycle.MutableLiveData

/**
 * One MutableLiveData per key, shared app-wide: what one screen posts under a key, every observer
 * of that key gets, and a late observer gets the last value.
 */
object LiveDataBus {
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    val instance: LiveDataBus get() = this
    val bus: LiveDataBus get() = this

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = channels.getOrPut(key) { MutableLiveData() }

    @JvmName("withType")
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): MutableLiveData<T> = with(key) as MutableLiveData<T>

    fun channel(key: String): MutableLiveData<Any?> = with(key)

    @JvmName("channelType")
    @Suppress("UNCHECKED_CAST")
    fun <T> channel(key: String): MutableLiveData<T> = with(key) as MutableLiveData<T>

    fun get(key: String): MutableLiveData<Any?> = with(key)

    fun getStickyBusLiveData(key: String): MutableLiveData<Any?> = with(key)
}
