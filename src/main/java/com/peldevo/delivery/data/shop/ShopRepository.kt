/*
 * Turns ShopApi's raw Retrofit responses into DataResult values for callers. Both methods follow
 * one path: call the endpoint, take the typed body or else parse the error body with JsonMapper,
 * then choose Success or Error from the HTTP status and the parsed object's hasData(). Any
 * throwable is logged and returned as an Error rather than propagated.
 */
package com.peldevo.delivery.data.shop

import com.peldevo.delivery.entity.shop.AreaGroup
import com.peldevo.delivery.entity.shop.ShopGroup
import com.calsaza.frame.data.base.BaseRepository
import com.calsaza.frame.data.base.DataResult
import com.calsaza.frame.log.AppLogger
import json.JsonMapper
import java.net.HttpURLConnection

class ShopRepository(private val shopApi: ShopApi) : BaseRepository() {

    suspend fun requestAreaList(): DataResult<AreaGroup> {
        try {
            // Asks for page 1 with Int.MAX_VALUE as the page size, requesting every area in a
            // single page.
            val response = shopApi.requestAreaList(1, Int.MAX_VALUE)
            // 响应体为空时尝试从错误响应体中解析结果
            val result = response.body() ?: response.errorBody()?.string()?.let {
                try {
                    // A parse failure is logged and yields null instead of aborting, so a non-JSON
                    // error body falls through to the HTTP reason phrase.
                    JsonMapper.adapter(AreaGroup::class.java).fromJson(it)
                } catch (exception: Exception) {
                    AppLogger.warn("Parse object from JSON($it) failed. Exception: $exception")
                    null
                }
            }
            // Only status 200 can produce Success; e.g. a 200 whose object has hasData() false
            // becomes Error with its message, or response.message() when that message is null.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                return if (result != null) {
                    if (result.hasData()) DataResult.Success(result) else
                        DataResult.Error(result.message ?: response.message())
                } else DataResult.Error(response.message())
            } else {
                // For other codes such as 500, the server's message from the parsed error body is
                // preferred over the HTTP reason phrase.
                return DataResult.Error(result?.message ?: response.message())
            }
        } catch (throwable: Throwable) {
            AppLogger.e(throwable, "Invoke API failed. Exception: $throwable")
            return DataResult.Error(throwable.message)
        }
    }

    suspend fun requestShopList(): DataResult<ShopGroup> {
        try {
            // Same unwrapping rules as requestAreaList, applied to ShopGroup.
            val response = shopApi.requestShopList()
            // 响应体为空时尝试从错误响应体中解析结果
            val result = response.body() ?: response.errorBody()?.string()?.let {
                try {
                    JsonMapper.adapter(ShopGroup::class.java).fromJson(it)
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
