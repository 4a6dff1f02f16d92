/*
 * String codes naming why a captcha is requested: registration or password reset.
 */
package com.peldevo.delivery.config

enum class CaptchaAction(val code: String) {

    REGISTER("register"),

    PASSWORD_RESET("forget");
}
