/*
 * Wraps each account call on AccountApi (captcha, password change, login, logout, registration and
 * password reset) and turns its response into a DataResult. Every method follows the same path: it
 * builds a parameter object from its arguments, awaits the suspend API call, and takes the
 * response body, or, when that is null, parses the raw error body text into the result type. It
 * then maps the outcome: only HTTP 200 with a payload whose hasData() is true becomes Success, and
 * every other outcome becomes Error. The only state is the injected accountApi, so the methods can
 * be called in any order.
 */
package com.peldevo.delivery.data.account

import com.peldevo.delivery.config.AccountType
import com.peldevo.delivery.config.CaptchaAction
import com.peldevo.delivery.config.RoleType
import com.peldevo.delivery.entity.account.LoginInfo
import com.calsaza.frame.data.base.BaseResult
import com.calsaza.frame.log.AppLogger
import com.calsaza.frame.data.base.BaseRepository
import com.calsaza.frame.data.base.DataResult

/**
 * 用户仓库类
 *
 * @param accountApi    账号接口
 */
class AccountRepository (
    private val accountApi: AccountApi
) : BaseRepository () {

    /**
     * 获取验证码
     *
     * @param accountType 用户类型
     * @param action    验证码类型
     * @param account   用户名
     */
    suspend fun requestCaptcha (accountType: AccountType, action: CaptchaAction, account: String): DataResult<BaseResult> {
        return try {
            // The enums are reduced to their code values here, so the request carries only the
            // numeric type, the action string and the account name.
            val response = accountApi.requestCaptcha(CaptchaParam(accountType.code, action.code, account))
            // A body is normally null for non-2xx replies, so this fallback reads the error body
            // text and parses it, letting a server message inside an error payload still reach the
            // caller.
            val data: BaseResult? = response.body() ?: response.errorBody()?.string()?.toObj(BaseResult::class.java)
            // Only exactly 200 takes the success path; a 201 or 204 falls to the else branch even
            // if a body was parsed.
            if (response.code() == 200) {
                if (data != null) {
                    // A 200 status alone is not enough: the payload itself must report data,
                    // otherwise its message (or the HTTP reason phrase) is returned as an error.
                    if (data.hasData()) {
                        DataResult.Success(data)
                    } else {
                        DataResult.Error(data.message ?: response.message())
                    }
                } else {
                    // Reached when the status is 200 but neither the body nor the error body
                    // produced an object.
                    DataResult.Error(response.message())
                }
            } else {
                // Non-200 replies prefer the server's message from the parsed payload, then fall
                // back to the HTTP reason phrase, for example "Not Found" for a 404.
                DataResult.Error(data?.message ?: response.message())
            }
        } catch (e: Throwable) {
            // Any throwable from the call, from reading the error body or from parsing is logged
            // here and returned as an Error whose message may be null.
            AppLogger.e(e, "Invoke API failed. Exception: $e")
            DataResult.Error(e.message)
        }
    }

    /**
     * 修改密码
     *
     * @param passwordOld       旧密码
     * @param passwordNew       新密码
     */
    suspend fun requestChangePassword (passwordOld: String, passwordNew: String): DataResult<BaseResult> {
        return try {
            // The caller supplies a single new password, so it fills both the second and third
            // constructor arguments.
            val response = accountApi.requestChangePassword(ChangePasswordParam(passwordOld, passwordNew, passwordNew))
            val data: BaseResult? = response.body() ?: response.errorBody()?.string()?.toObj(BaseResult::class.java)
            if (response.code() == 200) {
                if (data != null) {
                    if (data.hasData()) {
                        DataResult.Success(data)
                    } else {
                        DataResult.Error(data.message ?: response.message())
                    }
                } else {
                    DataResult.Error(response.message())
                }
            } else {
                DataResult.Error(data?.message ?: response.message())
            }
        } catch (e: Throwable) {
            AppLogger.e(e, "Invoke API failed. Exception: $e")
            DataResult.Error(e.message)
        }
    }

    /**
     * 登录
     *
     * @param account   用户名
     * @param password  密码
     */
    suspend fun requestLogin (account: String, password: String): DataResult<LoginInfo> {
        return try {
            val response = accountApi.requestLogin(LoginParam(account, password))
            // The error body is parsed as LoginInfo rather than BaseResult, so a failed login
            // still yields a typed object whose message can be shown.
            val data: LoginInfo? = response.body() ?: response.errorBody()?.string()?.toObj(LoginInfo::class.java)
            if (response.code() == 200) {
                if (data != null) {
                    if (data.hasData()) {
                        DataResult.Success(data)
                    } else {
                        DataResult.Error(data.message ?: response.message())
                    }
                } else {
                    DataResult.Error(response.message())
                }
            } else {
                DataResult.Error(data?.message ?: response.message())
            }
        } catch (e: Throwable) {
            AppLogger.e(e, "Invoke API failed. Exception: $e")
            DataResult.Error(e.message)
        }
    }

    /**
     * 退出登录
     */
    suspend fun requestLogout (): DataResult<BaseResult> {
        return try {
            // Logout sends no parameter object; the request needs no input from the caller.
            val response = accountApi.requestLogout()
            val data: BaseResult? = response.body() ?: response.errorBody()?.string()?.toObj(LoginInfo::class.java)
            if (response.code() == 200) {
                if (data != null) {
                    if (data.hasData()) {
                        DataResult.Success(data)
                    } else {
                        DataResult.Error(data.message ?: response.message())
                    }
                } else {
                    DataResult.Error(response.message())
                }
            } else {
                DataResult.Error(data?.message ?: response.message())
            }
        } catch (e: Throwable) {
            AppLogger.e(e, "Invoke API failed. Exception: $e")
            DataResult.Error(e.message)
        }
    }

    /**
     * 注册
     *
     * @param accountType   用户类型
     * @param role          角色类型
     * @param mobile        账号
     * @param password      密码
     * @param firstName     名
     * @param lastName      姓
     * @param shopId        店铺ID
     * @param captcha       验证码
     */
    suspend fun requestRegister (
        accountType: AccountType,
        role: RoleType,
        mobile: String,
        password: String,
        firstName: String,
        lastName: String,
        shopId: Long?,
        captcha: String
    ): DataResult<BaseResult> {
        return try {
            // The account type and role enums are sent as their codes; shopId may be null and is
            // passed through unchanged.
            val response = accountApi.requestRegister(
                RegisterParam(
                    type = accountType.code,
                    role = role.code,
                    account = mobile,
                    password = password,
                    firstName = firstName,
                    lastName = lastName,
                    shopId = shopId,
                    captcha = captcha
                )
            )
            val data: BaseResult? = response.body() ?: response.errorBody()?.string()?.toObj(BaseResult::class.java)
            if (response.code() == 200) {
                if (data != null) {
                    if (data.hasData()) {
                        DataResult.Success(data)
                    } else {
                        DataResult.Error(data.message ?: response.message())
                    }
                } else {
                    DataResult.Error(response.message())
                }
            } else {
                DataResult.Error(data?.message ?: response.message())
            }
        } catch (e: Throwable) {
            AppLogger.e(e, "Invoke API failed. Exception: $e")
            DataResult.Error(e.message)
        }
    }

    /**
     * 重置密码
     *
     * @param accountType 用户类型
     * @param account   账号
     * @param password  密码
     * @param captcha   验证码
     */
    suspend fun requestResetPassword (accountType: AccountType, account: String, password: String, captcha: String): DataResult<BaseResult> {
        return try {
            // The single password argument fills both password1 and password2, so the two values
            // always match.
            val response = accountApi.requestResetPassword(
                ResetPasswordParam(
                    type = accountType.code,
                    account = account,
                    password1 = password,
                    password2 = password,
                    captcha = captcha
                )
            )
            val data: BaseResult? = response.body() ?: response.errorBody()?.string()?.toObj(BaseResult::class.java)
            if (response.code() == 200) {
                if (data != null) {
                    if (data.hasData()) {
                        DataResult.Success(data)
                    } else {
                        DataResult.Error(data.message ?: response.message())
                    }
                } else {
                    DataResult.Error(response.message())
                }
            } else {
                DataResult.Error(data?.message ?: response.message())
            }
        } catch (e: Throwable) {
            AppLogger.e(e, "Invoke API failed. Exception: $e")
            DataResult.Error(e.message)
        }
    }
}
