package com.zenlarex.higgses.http

import com.zenlarex.higgses.manager.login.LoginManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.reflect.KClass

/**
 * 网络请求管理
 */
object HttpManager {

    /**
     * 发起请求时的 token（由 [call] 在请求线程上设置，退出登录前发出的请求仍带原 token）
     */
    internal val requestToken = ThreadLocal<String>()

    /**
     * 服务端地址（设置 higgses.api）
     */
    val baseUrl: String get() = System.getProperty("higgses.api", "https://api.appsite.example/")

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = requestToken.get() ?: LoginManager.getToken()
                val request = if (token.isEmpty()) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                }
                chain.proceed(request)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T : Any> obtainApi(clazz: KClass<T>): T {
        return retrofit.create(clazz.java)
    }
}
