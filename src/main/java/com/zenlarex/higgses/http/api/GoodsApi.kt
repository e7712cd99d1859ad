/*
 * Declares the Retrofit endpoints for products: a paged, filterable product list, flash-sale
 * products and a single product's detail. Optional filters left null are omitted from the query,
 * so obtainProduct() with no arguments asks only for page=1.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.common.data.GoodsEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * obtainSkillProduct sends flash_sale_status only when a status is passed. Otherwise the request
 * carries no filter.
 */
interface GoodsApi {

    companion object {
        /**
         * Returns the instance HttpManager.obtainApi builds for this interface.
         */
        fun connect(): GoodsApi {
            return HttpManager.obtainApi(GoodsApi::class)
        }
    }

    /**
     *  获取商品
     */
    @GET("/api/v1/products")
    fun obtainProduct(
        @Query("page") page: Int = 1,
        @Query("category") category: String? = null,
        @Query("sort_field") sort_field: String? = null,
        @Query("sort_direction") sort_direction: String? = null,
        @Query("keyword") keyword: String? = null
    ): Observable<HttpEntity<List<GoodsEntity>>>

    /**
     * 获取秒杀商品
     */
    @GET("/api/v1/flashsale/products")
    fun obtainSkillProduct(
        @Query("flash_sale_status") status: String? = null,
    ): Observable<HttpEntity<List<GoodsEntity>>>

    /**
     * 获取商品详情
     */
    @GET("/api/v1/products/{id}")
    fun obtainProductDetail(
        @Path("id") id: Int = 1,
    ): Observable<HttpEntity<GoodsEntity>>
}
