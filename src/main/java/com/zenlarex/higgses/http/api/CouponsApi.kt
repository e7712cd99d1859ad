/*
 * Declares the Retrofit endpoints for coupons. One lists every coupon and one claims a single
 * coupon by its integer id.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.common.data.CouponEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * obtainCoupon posts with no body. The payload type is Any, so callers can only read the
 * HttpEntity wrapper.
 */
interface CouponsApi {

    companion object {
        /**
         * Returns the instance HttpManager.obtainApi builds for this interface.
         */
        fun connect(): CouponsApi {
            return HttpManager.obtainApi(CouponsApi::class)
        }
    }

    /**
     * 获取所有优惠券
     */
    @GET("/api/v1/coupons")
    fun obtainCoupons(): Observable<HttpEntity<List<CouponEntity>>>

    /**
     * 领取优惠券
     */
    @POST("/api/v1/coupons/{id}/user/coupons")
    fun obtainCoupon(
        @Path("id") id: Int
    ): Observable<HttpEntity<Any>>
}
