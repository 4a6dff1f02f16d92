/*
 * Declares the delivery HTTP endpoints as Retrofit suspend functions. Paths are relative, so they
 * resolve against the Retrofit instance's base URL. POST methods send a body object through the
 * configured converter. GET methods pass their arguments as query parameters. Each call returns a
 * Response, so callers must check the status and body themselves, while network failures still
 * throw.
 */
package com.peldevo.delivery.data.delivery

import com.peldevo.delivery.entity.delivery.CourierGroup
import com.peldevo.delivery.entity.delivery.DeliveryDetail
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ParcelGroup
import com.peldevo.delivery.entity.delivery.ReasonGroup
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.calsaza.frame.data.base.BaseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeliveryApi {
    @POST("api/package/inStock")
    suspend fun requestCheckin(@Body body: CheckinParam): Response<BaseResult>

    @POST("api/package/outStock")
    suspend fun requestCheckout(@Body body: CheckoutParam): Response<BaseResult>

    @POST("api/package/list")
    suspend fun requestParcelList(@Body body: ParcelListParam): Response<ParcelGroup>

    /**
     * The tracking number is sent as the query parameter TrackingNo, not in a body.
     */
    @GET("api/package/get")
    suspend fun requestParcelDetail(
        @Query("TrackingNo") trackingNumber: String,
    ): Response<ParcelDetail>

    /**
     * The area id is sent as the query parameter PartId.
     */
    @GET("api/user/getDeliveryMen")
    suspend fun requestCourierList(@Query("PartId") areaId: Long): Response<CourierGroup>

    @GET("api/package/routes")
    suspend fun requestDeliverRoutes(): Response<RouteGroup>

    @POST("api/package/assign")
    suspend fun requestAssignSingle(@Body body: AssignSingleParam): Response<BaseResult>

    @POST("api/package/optimizeTours")
    suspend fun requestAssignMultiple(@Body body: AssignMultipleParam): Response<BaseResult>

    /**
     * The path is getReturn, but the response is parsed as DeliveryDetail.
     */
    @GET("api/package/getReturn")
    suspend fun requestDeliveryDetail(
        @Query("TrackingNo") trackingNumber: String,
    ): Response<DeliveryDetail>

    /**
     * The argument named type is sent as the query parameter status.
     */
    @GET("api/package/failReasons")
    suspend fun requestReasonList(@Query("status") type: Int): Response<ReasonGroup>

    @POST("api/package/deal")
    suspend fun requestDeliverAction(@Body body: DeliverActionParam): Response<BaseResult>

    /**
     * Returns the updated DeliveryDetail instead of a BaseResult.
     */
    @POST("api/package/editInfo")
    suspend fun requestModifyDelivery(@Body body: ModifyDeliveryParam): Response<DeliveryDetail>
}
