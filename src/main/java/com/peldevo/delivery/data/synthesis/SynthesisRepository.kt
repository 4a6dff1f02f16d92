/*
 * Wraps SynthesisApi calls into DataResult values with the same unwrapping as the shop repository:
 * typed body first, then the error body parsed with JsonMapper, then Success or Error from the
 * HTTP status and hasData(). requestUploadImage first builds a multipart part from a file on disk.
 * Throwables raised anywhere in a call are logged and returned as Error.
 */
package com.peldevo.delivery.data.synthesis

import com.peldevo.delivery.entity.synthesis.UploadResult
import com.peldevo.delivery.entity.synthesis.VersionInfo
import com.calsaza.frame.data.base.BaseRepository
import com.calsaza.frame.data.base.DataResult
import com.calsaza.frame.log.AppLogger
import json.JsonMapper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.HttpURLConnection

class SynthesisRepository(private val synthesisApi: SynthesisApi) : BaseRepository() {

    suspend fun requestUploadImage(filePathName: String): DataResult<UploadResult> {
        try {
            // The file is read only when the request body is written during the call, so a missing
            // or unreadable file surfaces as an exception caught below.
            val requestBody = File(filePathName).asRequestBody("application/json".toMediaTypeOrNull())
            // The field name "file" and filePathName as the filename both go into the part's
            // Content-Disposition header.
            val part = MultipartBody.Part.createFormData("file", filePathName, requestBody)
            val response = synthesisApi.requestUploadImage(part)
            // 响应体为空时尝试从错误响应体中解析结果
            val result = response.body() ?: response.errorBody()?.string()?.let {
                try {
                    // A null or unparseable error body leaves result null, which leads to Error
                    // with the HTTP reason phrase.
                    JsonMapper.adapter(UploadResult::class.java).fromJson(it)
                } catch (exception: Exception) {
                    AppLogger.warn("Parse object from JSON($it) failed. Exception: $exception")
                    null
                }
            }
            // Success needs both status 200 and hasData() true; e.g. a 200 with hasData() false
            // returns Error with the upload result's message.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                return if (result != null) {
                    if (result.hasData()) DataResult.Success(result) else
                        DataResult.Error(result.message ?: response.message())
                } else DataResult.Error(response.message())
            } else {
                return DataResult.Error(result?.message ?: response.message())
            }
        } catch (throwable: Throwable) {
            // The log keeps the stack trace, while the caller gets only throwable.message, which
            // may be null.
            AppLogger.e(throwable, "Invoke API failed. Exception: $throwable")
            return DataResult.Error(throwable.message)
        }
    }

    suspend fun requestVersionInfo(): DataResult<VersionInfo> {
        try {
            // Same status and hasData() rules as requestUploadImage, applied to VersionInfo.
            val response = synthesisApi.requestVersionInfo()
            // 响应体为空时尝试从错误响应体中解析结果
            val result = response.body() ?: response.errorBody()?.string()?.let {
                try {
                    JsonMapper.adapter(VersionInfo::class.java).fromJson(it)
                } catch (exception: Exception) {
                    AppLogger.warn("Parse object from JSON($it) failed. Exception: $exception")
                    null
                }
            }
            if (response.code() == HttpURLConnection.HTTP_OK) {
                return if (result != null) {
                    if (result.hasData()) DataResult.Success(result) else
                        DataResult.Error(result.message ?: response.message())
                } else DataResult.Error(response.message())
            } else {
                return DataResult.Error(result?.message ?: response.message())
            }
        } catch (throwable: Throwable) {
            AppLogger.e(throwable, "Invoke API failed. Exception: $throwable")
            return DataResult.Error(throwable.message)
        }
    }
}
