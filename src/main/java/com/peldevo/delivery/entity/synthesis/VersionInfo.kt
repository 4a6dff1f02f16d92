/*
 * Models the version-check response as one nullable data payload on top of the BaseResult status
 * fields; Moshi reads the response through VersionInfoJsonAdapter and the payload through
 * VersionInfo_DataJsonAdapter.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

/**
 * 版本信息
 */
@JsonClass(generateAdapter = true)
data class VersionInfo(
    //返回数据
    var data: Data? = null,
) : BaseResult() {

    /**
     * Both conditions must hold, so a successful response whose data key is missing or null still
     * reports no data.
     */
    override fun hasData(): Boolean {
        return isSuccess() && data != null
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "version") var versionLatest: String? = null,//版本号
        @Json(name = "min_version") var versionMin: String? = null,
        var note: String? = null,
        @Json(name = "apk") var fileUrl: String? = null,//下载地址
        @Json(name = "VersionName") var versionName: String? = null,
        @Json(name = "Title") var title: String? = null,//更新标题
        @Json(name = "IsForce") var mandatoryState: Int = 0,//是否强制更新
        @Json(name = "DownloadUrl") var appUrl: String? = null,//跳转地址
    )

}
