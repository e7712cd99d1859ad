/*
 * Declares the Retrofit endpoints for sessions: login, token refresh and the current user. These
 * are the same paths AccountApi uses for login and user info.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.common.data.AccessTokenData
import com.zenlarex.higgses.ui.common.data.UserInfo

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * login posts to the same path and fields as AccountApi.login, but parses the payload as
 * AccessTokenData instead of UserInfo. refreshToken is a bodyless PUT.
 */
interface ServerApi {

    companion object {
        /**
         * Returns the instance HttpManager.obtainApi builds for this interface.
         */
        fun connect(): ServerApi {
            return HttpManager.obtainApi(ServerApi::class)
        }
    }

    /**
     * 登录
     *
     * @param user 帐号
     * @param password 密码
     */
    @POST("/api/v1/login")
    @FormUrlEncoded
    fun login(
        @Field("user") user: String, @Field("password") password: String
    ): Observable<HttpEntity<AccessTokenData>>

    /**
     * 更新accessToken
     *
     * @return AccessTokenData
     */
    @PUT("/api/v1/token")
    fun refreshToken(): Observable<HttpEntity<AccessTokenData>>

    /**
     * 获取个人信息
     */
    @GET("/api/v1/user")
    fun getUserInfo(): Observable<HttpEntity<UserInfo>>
}
