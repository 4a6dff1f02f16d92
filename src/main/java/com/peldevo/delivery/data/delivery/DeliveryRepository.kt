package com.peldevo.delivery.data.delivery

import com.peldevo.delivery.entity.delivery.CourierGroup
import com.peldevo.delivery.entity.delivery.DeliveryDetail
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ParcelGroup
import com.peldevo.delivery.entity.delivery.ReasonGroup
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.calsaza.frame.data.base.BaseResult
import e7.BaseRepository
import e7.DataResult
import j7.AppLogger
import m7.JsonParser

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
                        JsonParser.adapter(BaseResult::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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
            // trackingNumber may be null and is passed through unchecked; the other
            // tracking-number methods do the same.
            val response = deliveryApi.requestAssignSingle(AssignSingleParam(trackingNumber, courierId))
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonParser.adapter(BaseResult::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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
                        trackingNumber,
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
                        JsonParser.adapter(BaseResult::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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
            val response = deliveryApi.requestCheckout(CheckoutParam(trackingNumber))
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonParser.adapter(BaseResult::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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

    suspend fun requestCourierList(areaId: Long): DataResult<BaseResult> {
        return try {
            // areaId goes straight into the request with no range check, so zero or a negative id
            // reaches the server.
            val response = deliveryApi.requestCourierList(areaId)
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as CourierGroup rather than plain BaseResult;
                        // it can only be assigned to result because it is a BaseResult subtype.
                        JsonParser.adapter(CourierGroup::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for performing delivery actions on parcel
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     * @param deliveryState Delivery state
     * @param reasonCode Reason code
     * @param imageUrl Image url
     * @param remark Remarks
     */

    suspend fun requestDeliverAction(
        trackingNumber: String?,
        deliveryState: Int,
        reasonCode: Int? = null,
        imageUrl: String? = null,
        remark: String? = null
    ): DataResult<BaseResult> {
        return try {
            // DeliverActionParam is built positionally. deliveryState is always sent, while
            // reasonCode, imageUrl and remark are null unless given.
            val response =
                deliveryApi.requestDeliverAction(
                    DeliverActionParam(
                        trackingNumber,
                        deliveryState,
                        reasonCode,
                        imageUrl,
                        remark
                    )
                )
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        JsonParser.adapter(BaseResult::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for fetching delivery routes
     *
     * Supported API's platform: HTTP
     *
     */

    suspend fun requestDeliverRoutes(): DataResult<BaseResult> {
        return try {
            val response = deliveryApi.requestDeliverRoutes()
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as RouteGroup, which is assignable here only as
                        // a BaseResult subtype.
                        JsonParser.adapter(RouteGroup::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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

    suspend fun requestDeliveryDetail(trackingNumber: String?): DataResult<BaseResult> {
        return try {
            // A null trackingNumber is handed to the API call as is; how it is encoded depends on
            // DeliveryApi.
            val response = deliveryApi.requestDeliveryDetail(trackingNumber)
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as DeliveryDetail, which is assignable here
                        // only as a BaseResult subtype.
                        JsonParser.adapter(DeliveryDetail::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for updating delivery info - reason, image and remarks based on trackingNumber
     *
     * Supported API's platform: HTTP
     *
     * @param trackingNumber Tracking number
     * @param reasonCode Reason code
     * @param imageUrl Image url
     * @param remark Remarks
     */

    suspend fun requestModifyDelivery(
        trackingNumber: String?,
        reasonCode: Int? = null,
        imageUrl: String? = null,
        remark: String? = null
    ): DataResult<BaseResult> {
        return try {
            // ModifyDeliveryParam takes imageUrl before reasonCode, unlike this method's parameter
            // order. Because the two types differ, swapping them would not compile.
            val response =
                deliveryApi.requestModifyDelivery(
                    ModifyDeliveryParam(
                        trackingNumber,
                        imageUrl,
                        reasonCode,
                        remark
                    )
                )
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as DeliveryDetail, the same type as the detail
                        // request, rather than plain BaseResult.
                        JsonParser.adapter(DeliveryDetail::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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

    suspend fun requestParcelDetail(trackingNumber: String?): DataResult<BaseResult> {
        return try {
            val response = deliveryApi.requestParcelDetail(trackingNumber)
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as ParcelDetail, which is assignable here only
                        // as a BaseResult subtype.
                        JsonParser.adapter(ParcelDetail::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Method for a filtered, paged parcel list
     *
     * Supported API's platform: HTTP
     *
     * @param state Parcel state
     * @param areaId Area id
     * @param courierId Courier id
     * @param trackingNumber Tracking number
     * @param receiverName Receiver name
     * @param receiverPhone Receiver phone number
     * @param pageIndex Requested page index
     * @param pageSize Page size
     */

    suspend fun requestParcelList(
        state: Int? = null,
        areaId: Long? = null,
        courierId: Long? = null,
        trackingNumber: String? = null,
        receiverName: String? = null,
        receiverPhone: String? = null,
        pageIndex: Int,
        pageSize: Int
    ): DataResult<BaseResult> {
        return try {
            // The arguments are positional, and several pairs share a type: areaId and courierId
            // are both Long?, receiverName and receiverPhone are both String?, and pageIndex and
            // pageSize are both Int. Swapping either of those still compiles but sends the wrong
            // filter or paging.
            val response =
                deliveryApi.requestParcelList(
                    ParcelListParam(
                        state,
                        areaId,
                        courierId,
                        trackingNumber,
                        receiverName,
                        receiverPhone,
                        pageIndex,
                        pageSize
                    )
                )
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as ParcelGroup, which is assignable here only
                        // as a BaseResult subtype.
                        JsonParser.adapter(ParcelGroup::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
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

    suspend fun requestReasonList(type: Int): DataResult<BaseResult> {
        return try {
            val response = deliveryApi.requestReasonList(type)
            var result: BaseResult? = response.body()
            if (result == null) {
                result = response.errorBody()?.string()?.run {
                    try {
                        // The error body is parsed as ReasonGroup, which is assignable here only
                        // as a BaseResult subtype.
                        JsonParser.adapter(ReasonGroup::class.java).fromJson(this)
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
            AppLogger.error(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

}
