/*
 * Holds one parcel record as decoded from JSON, with each server field renamed onto a property and
 * given a default when the field is absent. The integer state and carrierType are compared to the
 * code values of the ParcelState and CarrierType enums. Single-state flags test one exact code,
 * while hasAssigned and hasFetched test inclusive numeric ranges, so they depend on how those
 * codes are numbered. The location is rebuilt from the string coordinates each time it is read.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.location.Location
import com.peldevo.delivery.config.CarrierType
import com.peldevo.delivery.config.ParcelState
import com.calsaza.frame.util.CoordinateUtil

/**
 * Moshi generates the adapter, so constructor defaults fill in any field the JSON omits, for
 * example a missing Status leaves state at 0.
 */
@JsonClass(generateAdapter = true)
data class ParcelItem(
    @Json(name = "TrackingNo")
    val trackingNumber: String? = null,
    @Json(name = "Carrier")
    val carrierType: Int = 0,
    @Json(name = "Status")
    val state: Int = 0,
    @Json(name = "OtIndex")
    val deliveryIndex: Int = 0,
    @Json(name = "Reason")
    val reasonValue: Int = 0,
    @Json(name = "Title")
    val title: String? = null,

    @Json(name = "Customer")
    val receiverName: String? = null,
    @Json(name = "Phone")
    val receiverPhone: String? = null,
    @Json(name = "Address")
    val receiverAddress: String? = null,
    @Json(name = "ShopId")
    val shopId: Long = 0,
    @Json(name = "ShopName")
    val shopName: String? = null,

    @Json(name = "PartId")
    val areaId: Long = 0,
    @Json(name = "PartName")
    val areaName: String? = null,
    @Json(name = "VanUid")
    val sorterId: Long = 0,
    @Json(name = "VanName")
    val sorterName: String? = null,
    @Json(name = "DeliveryUid")
    val courierId: Long = 0,
    @Json(name = "DeliveryName")
    val courierName: String? = null,

    @Json(name = "Lat")
    val latitude: String? = null,
    @Json(name = "Lng")
    val longitude: String? = null,

    @Json(name = "Weight")
    val weight: Float = 0f,
    @Json(name = "Length")
    val length: Float = 0f,
    @Json(name = "Width")
    val width: Float = 0f,
    @Json(name = "Height")
    val height: Float = 0f,

    @Json(name = "Created")
    val timestampCreate: Long = 0,
    @Json(name = "Updated")
    val timestampUpdate: Long = 0
) {

    // Each flag below matches exactly one code, so a state value matching none of these codes
    // leaves every flag false.
    val isUnassigned: Boolean
        get() = state == ParcelState.UNASSIGNED.code

    val isAssigned: Boolean
        get() = state == ParcelState.ASSIGNED.code

    val isDelivering: Boolean
        get() = state == ParcelState.DELIVERING.code

    val isExceptionConfirming: Boolean
        get() = state == ParcelState.EXCEPTION_CONFIRMING.code

    val isReturning: Boolean
        get() = state == ParcelState.RETURNING.code

    val isBacking: Boolean
        get() = state == ParcelState.BACKING.code

    val isBacked: Boolean
        get() = state == ParcelState.BACKED.code

    val isError: Boolean
        get() = state == ParcelState.ERROR.code

    val isDelivered: Boolean
        get() = state == ParcelState.DELIVERED.code

    val isPending: Boolean
        get() = state == ParcelState.PENDING.code


    // Missing coordinates fall back to 0.0
    val location: Location
        get() {
            // A new Location is built on every read, so changing the returned object never alters
            // this item.
            val location = Location("")
            location.longitude = if (longitude != null) CoordinateUtil.parseDouble(longitude) else 0.0
            location.latitude = if (latitude != null) CoordinateUtil.parseDouble(latitude) else 0.0
            return location
        }


    fun hasAssigned(): Boolean {
        // The range is inclusive at both ends and covers every code numerically between ASSIGNED
        // and DELIVERED, whatever states those codes represent.
        return state >= ParcelState.ASSIGNED.code && state <= ParcelState.DELIVERED.code
    }

    fun hasFetched(): Boolean {
        // Inclusive like hasAssigned, but it starts at the TRANSPORTING code instead of ASSIGNED.
        return state >= ParcelState.TRANSPORTING.code && state <= ParcelState.DELIVERED.code
    }

    fun canFetch(): Boolean {
        // Both conditions must hold: the parcel is pending and its carrier code equals SELF.
        return isPending && carrierType == CarrierType.SELF.code
    }

    fun canReassign(): Boolean {
        return state == ParcelState.ASSIGNED.code || state == ParcelState.BACKED.code
    }

}
