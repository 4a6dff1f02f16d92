/*
 * Declares the Retrofit endpoints for uploading one multipart file and for fetching app update
 * info, the latter with the platform query fixed to 1 in the path.
 */
package com.peldevo.delivery.data.synthesis

import com.peldevo.delivery.entity.synthesis.UploadResult
import com.peldevo.delivery.entity.synthesis.VersionInfo
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SynthesisApi {

    /**
     * 依据原始图片文件上传图片
     */
    @Multipart
    @POST("api/index/upload")
    suspend fun requestUploadImage(@Part filePart: MultipartBody.Part): Response<UploadResult>

    /**
     * 请求应用更新信息
     */
    @GET("api/index/appVersion?platform=1")
    suspend fun requestVersionInfo(): Response<VersionInfo>
}
