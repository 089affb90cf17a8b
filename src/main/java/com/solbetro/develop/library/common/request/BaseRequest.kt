/*
 * Builds Retrofit API proxies that share one OkHttpClient per instance, with 30-second connect,
 * read and write timeouts plus whatever handleBuilder adds.
 */
package com.solbetro.develop.library.common.request

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求基类：子类通过 handleBuilder 配置拦截器等
 */
abstract class BaseRequest {

    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // Subclass settings are applied after the defaults, so they can replace the timeouts.
        // Because the client is lazy, this runs once, on the first getAPI call.
        handleBuilder(builder)
        builder.build()
    }

    /**
     * 子类配置 OkHttpClient
     */
    open fun handleBuilder(builder: OkHttpClient.Builder) {}

    /**
     * 创建接口代理
     */
    fun <T> getAPI(clazz: Class<T>, host: String): T {
        return Retrofit.Builder()
            .baseUrl(host)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clazz)
    }
}
