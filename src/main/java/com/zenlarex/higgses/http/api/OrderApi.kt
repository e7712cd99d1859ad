/*
 * Declares the Retrofit endpoints for orders. It covers listing by status, preparing an order,
 * submitting it, tracking, fetching detail and updating delivery and payment state. Prepare and
 * submit send parameter objects as the request body, through the converter configured on the
 * Retrofit instance. Every other call identifies an order by its string number in the path.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity
import com.zenlarex.higgses.ui.common.data.OrderPrepareParam
import com.zenlarex.higgses.ui.common.data.OrderSubmitEntity
import com.zenlarex.higgses.ui.common.data.OrderSubmitParam
import com.zenlarex.higgses.ui.common.data.OrderTrackEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * confirmOrder posts OrderPrepareParam to the prepare path and returns OrderPrepareEntity.
 * submitOrder posts OrderSubmitParam and returns OrderSubmitEntity. setDeliverStatus and
 * paymentStatus are bodyless PUTs that carry only the order number, and both return the updated
 * OrderEntity. getOrders requires a status; there is no default.
 */
interface OrderApi {

    companion object {
        /**
         * Returns the instance HttpManager.obtainApi builds for this interface.
         */
        fun connect(): OrderApi {
            return HttpManager.obtainApi(OrderApi::class)
        }
    }

    /**
     * 根据订单状态获取订单
     */
    @GET("/api/v1/orders")
    fun getOrders(
        @Query("status") status: String
    ): Observable<HttpEntity<List<OrderEntity>>>

    /**
     * 获取确认订单
     */
    @POST("/api/v1/prepare/orders")
    fun confirmOrder(
        @Body param: OrderPrepareParam
    ): Observable<HttpEntity<OrderPrepareEntity>>

    /**
     * 提交订单
     */
    @POST("/api/v1/orders")
    fun submitOrder(
        @Body param: OrderSubmitParam
    ): Observable<HttpEntity<OrderSubmitEntity>>

    /**
     * 获取快递物流信息
     */
    @GET("/api/v1/orders/{number}/tracks")
    fun getTracks(
        @Path("number") number: String
    ): Observable<HttpEntity<List<OrderTrackEntity>>>

    /**
     * 获取订单详情
     */
    @GET("/api/v1/orders/{number}")
    fun getOrderDetail(
        @Path("number") number: String
    ): Observable<HttpEntity<OrderEntity>>

    /**
     * 设置已发货
     */
    @PUT("/api/v1/orders/{number}/deliver_status")
    fun setDeliverStatus(
        @Path("number") number: String
    ): Observable<HttpEntity<OrderEntity>>

    /**
     * 更新支付状态
     */
    @PUT("/api/v1/orders/{number}/payment_status")
    fun paymentStatus(
        @Path("number") number: String
    ): Observable<HttpEntity<OrderEntity>>

}
