/*
 * Declares the Retrofit endpoints for the home screen: banners, the home payload and sign-in.
 * Banners are filtered by category.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.common.data.BannerEntity
import com.zenlarex.higgses.ui.common.data.HomeEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * obtainBanner defaults category to "home". sign posts with no body and expects a String payload
 * inside HttpEntity.
 */
interface HomerApi {

    companion object {
        /**
         * Returns the instance HttpManager.obtainApi builds for this interface.
         */
        fun connect(): HomerApi {
            return HttpManager.obtainApi(HomerApi::class)
        }
    }

    /**
     * 获取home的banner
     */
    @GET("/api/v1/banners")
    fun obtainBanner(
        @Query("category") category: String = "home"
    ): Observable<HttpEntity<List<BannerEntity>>>

    /**
     * 获取home
     */
    @GET("/api/v1/app/home")
    fun obtainHome(): Observable<HttpEntity<HomeEntity>>

    /**
     * 签到
     */
    @POST("/api/v1/sign")
    fun sign(): Observable<HttpEntity<String>>
}
