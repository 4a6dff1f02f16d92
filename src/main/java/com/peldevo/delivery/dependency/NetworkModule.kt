/*
 * Builds the HTTP stack. An interceptor stamps each request with token and language headers and
 * watches responses for token expiry. An OkHttpClient carries that interceptor with fixed
 * timeouts, and Retrofit sits on top with a Moshi converter. Expiry is caught either from the HTTP
 * status or from a BaseResult parsed out of the body. Either way the stored login state is
 * cleared, the app event is raised once, and the caller receives an empty JSON object.
 */
package com.peldevo.delivery.dependency

import com.peldevo.delivery.BuildConfig
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.storage.StorageHub
import com.calsaza.frame.data.base.BaseResult
import dagger.Module
import dagger.Provides
import com.calsaza.frame.log.AppLogger
import com.calsaza.frame.util.ErrorCodes
import json.JsonMapper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.closeQuietly
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.LoggingEventListener
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

@Module
object NetworkModule {

    @Provides
    fun provideCallingInterceptor(storageHub: StorageHub): Interceptor {
        return object : Interceptor {
            /**
             * Both expiry checks share this action: it marks the account logged out, drops the
             * token, then notifies listeners through AppEvents.
             */
            private val tokenExpirationAction = {
                storageHub.account.login = false
                storageHub.account.token = null
                AppEvents.triggerTokenExpired()
            }

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val reqBuilder = request.newBuilder()
                // Read once before the call, so the header and both later expiry checks all depend
                // on the login state at request time.
                val hasLogin = storageHub.account.hasLogin()
                if (hasLogin) {
                    // If the stored token is null, the header is still sent, with an empty value.
                    reqBuilder.addHeader("x-token", storageHub.account.token ?: "")
                }

                // Falls back to the device language when no code is stored; plain "zh" becomes
                // "zh-CN" and other codes pass through unchanged.
                val lang = storageHub.frame.getLanguageCode().let {
                    if (it.isNullOrBlank()) Locale.getDefault().language else it
                }.let { if (it == "zh") "zh-CN" else it }

                lang?.let { reqBuilder.addHeader("x-lang", it) }

                val response = chain.proceed(reqBuilder.build())

                var tokenExpired = false
                if (hasLogin && ErrorCodes.isTokenExpired(response.code)) {
                    AppLogger.warn("Token expired with code: ${response.code}")
                    tokenExpirationAction.invoke()
                    tokenExpired = true
                }

                // string() drains the body, so it is read into memory once here and then
                // re-attached to the rebuilt response at the end.
                var bodyStr = response.body?.string()
                bodyStr?.also {
                    val responseEntity: BaseResult? = try {
                        JsonMapper.adapter(BaseResult::class.java).fromJson(bodyStr)
                    } catch (e: Exception) {
                        AppLogger.e("Parse object from JSON($bodyStr) failed. Exception: $e")
                        null
                    }

                    // The tokenExpired guard keeps the action from running a second time when the
                    // status code has already flagged expiry.
                    if (hasLogin && !tokenExpired && responseEntity != null && responseEntity.isUnauthorized()) {
                        AppLogger.warn("Token expired with code: ${responseEntity.code}")
                        tokenExpirationAction.invoke()
                        tokenExpired = true
                    }
                }

                // On expiry callers get "{}" instead of the server body; for example, a
                // status-based expiry with a JSON error payload still yields an empty object.
                bodyStr = if (tokenExpired) "{}" else bodyStr
                response.closeQuietly()
                return response.newBuilder().body(bodyStr?.toResponseBody()).build()
            }
        }
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor? {
        return null
    }

    @Provides
    fun provideLoggingEventListenerFactory(): LoggingEventListener.Factory? {
        return null
    }

    // The logging interceptor and event listener factory are installed when provided (both
    // providers above return null).
    @Provides
    fun provideOkHttpClient(
        callingInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor?,
        listenerFactory: LoggingEventListener.Factory?,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .addInterceptor(callingInterceptor)
            .apply {
                loggingInterceptor?.let { addInterceptor(it) }
                listenerFactory?.let { eventListenerFactory(it) }
            }
            .build()

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.HOST_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create())
        .build()

    /**
     * Two minutes each for connect, read and write, and for the whole call.
     */
    private const val TIMEOUT_MINUTES = 2L

}
