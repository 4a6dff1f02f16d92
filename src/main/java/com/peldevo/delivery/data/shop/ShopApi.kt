/*
 * Declares the Retrofit endpoints that fetch a paged area list and the whole shop list, each
 * returning the raw Response for a repository to unwrap.
 */
package com.peldevo.delivery.data.shop

import com.peldevo.delivery.entity.shop.AreaGroup
import com.peldevo.delivery.entity.shop.ShopGroup
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShopApi {

    /**
     * 请求区域列表
     */
    @GET("api/part/list")
    suspend fun requestAreaList(@Query("page") pageIndex: Int, @Query("pageSize") pageSize: Int): Response<AreaGroup>

    /**
     * 请求档口数据
     */
    @GET("api/shop/list")
    suspend fun requestShopList(): Response<ShopGroup>

}
