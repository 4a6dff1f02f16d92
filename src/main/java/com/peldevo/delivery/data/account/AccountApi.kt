/*
 * Declares Retrofit suspend calls for the account endpoints: captcha, password reset, password
 * change, registration, login and logout. Each call except logout posts its parameter object as
 * the request body. Results come back as a raw Response, so a non-2xx status does not throw;
 * body() is then null and errorBody() holds the payload, while network failures still throw. Login
 * and logout both expect LoginInfo, and the other calls expect BaseResult.
 */
package com.peldevo.delivery.data.account

import com.peldevo.delivery.config.AppUrls
import com.peldevo.delivery.entity.account.LoginInfo
import com.calsaza.frame.data.base.BaseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {

    @POST(AppUrls.EndPoints.Account.CAPTCHA)
    suspend fun requestCaptcha(@Body body: CaptchaParam): Response<BaseResult>

    @POST(AppUrls.EndPoints.Account.PASSWORD_RESET)
    suspend fun requestResetPassword(@Body body: ResetPasswordParam): Response<BaseResult>

    @POST(AppUrls.EndPoints.Account.PASSWORD_CHANGE)
    suspend fun requestChangePassword(@Body body: ChangePasswordParam): Response<BaseResult>

    @POST(AppUrls.EndPoints.Account.REGISTER)
    suspend fun requestRegister(@Body body: RegisterParam): Response<BaseResult>

    @POST(AppUrls.EndPoints.Account.LOGIN)
    suspend fun requestLogin(@Body body: LoginParam): Response<LoginInfo>

    @POST(AppUrls.EndPoints.Account.LOGOUT)
    suspend fun requestLogout(): Response<LoginInfo>
}
