/*
 * Declares the Retrofit endpoints for delivery addresses: area lookup, listing, adding, modifying
 * and deleting. Adding sends form-encoded fields. Modifying sends the same fields as query
 * parameters on a PUT, with the address id in the path. Every call returns an Observable of
 * HttpEntity.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.common.data.AreaEntity
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In modifyAddress the defaulted _method parameter comes before the required fields. Callers that
 * keep the default must pass name, mobile, district, address and is_default by name, otherwise the
 * first positional value lands in _method. The is_default boolean goes out as the text of its
 * value, for example true.
 */
interface DeliveryAddressApi {

    companion object {
        /**
         * Returns the instance HttpManager.obtainApi builds for this interface.
         */
        fun connect(): DeliveryAddressApi {
            return HttpManager.obtainApi(DeliveryAddressApi::class)
        }
    }

    /**
     * 获取所有地区
     */
    @GET("/api/v1/area")
    fun getArea(): Observable<HttpEntity<List<AreaEntity>>>

    /**
     * 获取所有地址
     */
    @GET("/api/v1/addresses")
    fun getAddresses(): Observable<HttpEntity<List<DeliveryAddressEntity>>>

    /**
     * 添加收货地址
     */
    @POST("/api/v1/addresses")
    @FormUrlEncoded
    fun addAddress(
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("district") district: String,
        @Field("address") address: String,
        @Field("is_default") is_default: Boolean
    ): Observable<HttpEntity<DeliveryAddressEntity>>

    /**
     * 修改收货地址
     */
    @PUT("/api/v1/addresses/{id}")
    fun modifyAddress(
        @Path("id") id: Int,
        @Query("_method") method: String = "put",
        @Query("name") name: String,
        @Query("mobile") mobile: String,
        @Query("district") district: String,
        @Query("address") address: String,
        @Query("is_default") is_default: Boolean
    ): Observable<HttpEntity<DeliveryAddressEntity>>

    /**
     * 删除收货地址
     */
    @DELETE("/api/v1/addresses/{id}")
    fun deleteAddress(
        @Path("id") id: Int
    ): Observable<HttpEntity<Any>>
}
