package com.peldevo.delivery.data.delivery

import com.peldevo.delivery.entity.delivery.CourierGroup
import com.peldevo.delivery.entity.delivery.DeliveryDetail
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ParcelGroup
import com.peldevo.delivery.entity.delivery.ReasonGroup
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.calsaza.frame.data.base.BaseResult
import com.calsaza.frame.data.base.BaseRepository
import com.calsaza.frame.data.base.DataResult
import com.calsaza.frame.log.AppLogger
import json.JsonMapper

/**
 * Every request method here has the same shape. It calls the API and takes the typed body. If
 * there is no body, it parses the error body instead. It then maps the outcome to DataResult.
 * Success comes only from HTTP 200 with a result whose hasData() is true. Every other case,
 * including a thrown exception, becomes DataResult.Error, so no exception leaves these methods.
 */
class DeliveryRepository(private val deliveryApi: DeliveryApi) : BaseRepository() {

    /**
     * Method for requesting multiple parcels to be assigned to given couriers.
     *
     * Supported API's platform: HTTP
     *
     * @param areaId Area id
     * @param courierIds List of courier ids
     */

    suspend fun requestAssignMultiple(areaId: Long, courierIds: List<Long>): DataResult<BaseResult> {
        // Any Throwable from the call, the body read or the mapping becomes an Error carrying
        // t.message, which may itself be null.
        return try {
            // courierIds is sent as given; an empty list or duplicate ids are not rejected here.
            val response = deliveryApi.requestAssignMultiple(AssignMultipleParam(areaId, courierIds))
            // Retrofit returns a null body for non-2xx responses and for an empty success body, so
            // the fallback below covers both cases.
            var result: BaseResult? = response.body()
            if (result == null) {
                // The error body is read once as a string. If parsing fails, the raw text is
                // logged and the result stays null, so the HTTP reason phrase is used instead.
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonMapper.adapter(BaseResult::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            // Only exactly 200 can succeed; 201 or 204 take the error branch. For any non-200
            // code, the message comes from the parsed error body first and then from the reason
            // phrase.
            if (response.code() == 200) {
                // A 200 with no parsable result maps to Error with the reason phrase. A result
                // whose hasData() is false maps to Error with its own message, falling back to the
                // same phrase.
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for requesting a single parcel to be assigned to given courier.
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     * @param courierId Courier id
     */

    suspend fun requestAssignSingle(trackingNumber: String?, courierId: Long): DataResult<BaseResult> {
        return try {
            // A null trackingNumber is sent as an empty string; the other tracking-number methods
            // do the same.
            val response = deliveryApi.requestAssignSingle(AssignSingleParam(trackingNumber.orEmpty(), courierId))
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonMapper.adapter(BaseResult::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for checking in a parcel with its optional dimensions
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     * @param weight Weight
     * @param length Length
     * @param width Width
     * @param height Height
     */

    suspend fun requestCheckin(
        trackingNumber: String?,
        weight: Float? = null,
        length: Float? = null,
        width: Float? = null,
        height: Float? = null
    ): DataResult<BaseResult> {
        return try {
            // Dimensions are sent as strings, and a null stays null rather than becoming "null".
            // Float.toString turns 2f into "2.0" and 1.25f into "1.25".
            val response =
                deliveryApi.requestCheckin(
                    CheckinParam(
                        trackingNumber.orEmpty(),
                        weight?.toString(),
                        length?.toString(),
                        width?.toString(),
                        height?.toString()
                    )
                )
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonMapper.adapter(BaseResult::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for checking out a parcel
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     */

    suspend fun requestCheckout(trackingNumber: String?): DataResult<BaseResult> {
        return try {
            val response = deliveryApi.requestCheckout(CheckoutParam(trackingNumber.orEmpty()))
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonMapper.adapter(BaseResult::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for courier list of a given areaId
     *
     * Supported API's platform: HTTP
     *
     * @param areaId Area id
     */

    suspend fun requestCourierList(areaId: Long): DataResult<CourierGroup> {
        return try {
            // areaId goes straight into the request with no range check, so zero or a negative id
            // reaches the server.
            val response = deliveryApi.requestCourierList(areaId)
            var result: CourierGroup? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as CourierGroup, the type of the success body.
                        JsonMapper.adapter(CourierGroup::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for performing delivery actions on parcel
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     * @param deliverActionCode Delivery state
     * @param reasonId Reason code
     * @param imageUrl Image url
     * @param remark Remarks
     */

    suspend fun requestDeliverAction(
        trackingNumber: String?,
        deliverActionCode: Int,
        reasonId: Int? = null,
        imageUrl: String? = null,
        remark: String? = null
    ): DataResult<BaseResult> {
        return try {
            // DeliverActionParam is built positionally. deliverActionCode is always sent, while
            // reasonId, imageUrl and remark are null unless given.
            val response =
                deliveryApi.requestDeliverAction(
                    DeliverActionParam(
                        trackingNumber.orEmpty(),
                        deliverActionCode,
                        reasonId,
                        imageUrl,
                        remark
                    )
                )
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonMapper.adapter(BaseResult::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for fetching delivery routes
     *
     * Supported API's platform: HTTP
     *
     */

    suspend fun requestDeliverRoutes(): DataResult<RouteGroup> {
        return try {
            val response = deliveryApi.requestDeliverRoutes()
            var result: RouteGroup? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as RouteGroup, the type of the success body.
                        JsonMapper.adapter(RouteGroup::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for getting delivery details based on trackingNumber
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     */

    suspend fun requestDeliveryDetail(trackingNumber: String?): DataResult<DeliveryDetail> {
        return try {
            // A null trackingNumber is sent as an empty TrackingNo.
            val response = deliveryApi.requestDeliveryDetail(trackingNumber.orEmpty())
            var result: DeliveryDetail? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as DeliveryDetail, the type of the success body.
                        JsonMapper.adapter(DeliveryDetail::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for updating delivery info - reason, image and remarks based on trackingNumber
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     * @param reasonId Reason code
     * @param imageUrl Image url
     * @param remark Remarks
     */

    suspend fun requestModifyDelivery(
        trackingNumber: String?,
        reasonId: Int? = null,
        imageUrl: String? = null,
        remark: String? = null
    ): DataResult<DeliveryDetail> {
        return try {
            // ModifyDeliveryParam takes imageUrl before reasonId, unlike this method's parameter
            // order. Because the two types differ, swapping them would not compile.
            val response =
                deliveryApi.requestModifyDelivery(
                    ModifyDeliveryParam(
                        trackingNumber.orEmpty(),
                        imageUrl,
                        reasonId,
                        remark
                    )
                )
            var result: DeliveryDetail? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as DeliveryDetail, the same type as the detail
                        // request, rather than plain BaseResult.
                        JsonMapper.adapter(DeliveryDetail::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for getting details of a parcel
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     */

    suspend fun requestParcelDetail(trackingNumber: String?): DataResult<ParcelDetail> {
        return try {
            val response = deliveryApi.requestParcelDetail(trackingNumber.orEmpty())
            var result: ParcelDetail? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as ParcelDetail, the type of the success body.
                        JsonMapper.adapter(ParcelDetail::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for a filtered, paged parcel list
     *
     * Supported API's platform: HTTP
     *
     * @param parcelState Parcel state
     * @param areaId Area id
     * @param courierId Courier id
     * @param trackingNumber Tracking number
     * @param receiverName Receiver name
     * @param receiverPhone Receiver phone number
     * @param pageIndex Requested page index
     * @param pageSize Page size
     */

    suspend fun requestParcelList(
        parcelState: Int? = null,
        areaId: Long? = null,
        courierId: Long? = null,
        trackingNumber: String? = null,
        receiverName: String? = null,
        receiverPhone: String? = null,
        pageIndex: Int,
        pageSize: Int
    ): DataResult<ParcelGroup> {
        return try {
            // The arguments are positional, and several pairs share a type: areaId and courierId
            // are both Long?, receiverName and receiverPhone are both String?, and pageIndex and
            // pageSize are both Int. Swapping either of those still compiles but sends the wrong
            // filter or paging.
            val response =
                deliveryApi.requestParcelList(
                    ParcelListParam(
                        parcelState,
                        areaId,
                        courierId,
                        trackingNumber,
                        receiverName,
                        receiverPhone,
                        pageIndex,
                        pageSize
                    )
                )
            var result: ParcelGroup? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as ParcelGroup, the type of the success body.
                        JsonMapper.adapter(ParcelGroup::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for fetching reason list of the given type
     *
     * Supported API's platform: HTTP
     *
     * @param type Reason type
     */

    suspend fun requestReasonList(type: Int): DataResult<ReasonGroup> {
        return try {
            val response = deliveryApi.requestReasonList(type)
            var result: ReasonGroup? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as ReasonGroup, the type of the success body.
                        JsonMapper.adapter(ReasonGroup::class.java).fromJson(this)
                    } catch (e: Exception) {
                        AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
                        null
                    }
                }
            }
            if (response.code() == 200) {
                result?.run {
                    if (hasData())
                        DataResult.Success(this)
                    else DataResult.Error(message ?: response.message())
                } ?: DataResult.Error(response.message())
            } else DataResult.Error(result?.message ?: response.message())
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

}
