/*
 * Collects server paths for account, bill, delivery, shop and general endpoints, plus request
 * header names and a base host read from the build configuration. Endpoint constants are relative
 * paths without a leading slash, so Retrofit resolves them against its base URL, and they must be
 * const to be used in annotations such as those in AccountApi. PRIVACY and VERSION are full URLs
 * built at runtime by prefixing BASE, so they are val rather than const.
 */
package com.peldevo.delivery.config

import com.peldevo.delivery.BuildConfig

object AppUrls {

    object Page {
        /**
         * Built by plain concatenation, so BASE must end with a slash or the path joins onto the
         * host name.
         */
        val PRIVACY = AppUrls.Host.BASE + "api/index/privacy.html"
    }

    object EndPoints {

        object Account {
            const val CAPTCHA = "api/user/sendCode"
            const val PASSWORD_RESET = "api/user/findPassword"
            const val PASSWORD_CHANGE = "api/user/changePwd"
            const val REGISTER = "api/index/register"
            const val LOGIN = "api/index/login"
            const val LOGOUT = "api/index/logout"
        }

        object Bill {
            const val BILL_SUMMARY_INFO = "api/user/totalRevenue"
            const val BILL_DAILY_INFO = "api/user/dailyIncomeDetails"
        }

        object Delivery {
            const val PARCEL_LIST = "api/package/list"
            const val PARCEL_DETAIL = "api/package/get"
            const val DELIVERY_DETAIL = "api/package/getReturn"
            const val PARCEL_DELIVER_ACTION = "api/package/deal"
            const val PARCEL_CHECKIN = "api/package/inStock"
            const val PARCEL_CHECKOUT = "api/package/outStock"
            const val PARCEL_ASSIGN_SINGLE = "api/package/assign"
            const val PARCEL_ASSIGN_MULTIPLE = "api/package/optimizeTours"
            const val PARCEL_DELIVER_ROUTES = "api/package/routes"
            const val REASON_LIST = "api/package/failReasons"
            const val COURIER_LIST = "api/user/getDeliveryMen"
            const val MODIFY_DELIVERY = "api/package/editInfo"
        }

        object Shop {
            const val SHOP_LIST = "api/shop/list"
            const val AREA_LIST = "api/part/list"
        }

        object Synthesis {
            /**
             * Full URL whose query fixes platform to 1, so it is called directly rather than used
             * as a relative annotation path.
             */
            val VERSION = AppUrls.Host.BASE + "api/index/appVersion?platform=1"
            const val UPLOAD_IMAGE = "api/index/upload"
        }
    }

    object Fields {
        /**
         * Header names for the session token and the language.
         */
        const val TOKEN = "x-token"
        const val LANGUAGE = "x-lang"
    }

    object Host {
        /**
         * Read from generated BuildConfig at runtime, and PRIVACY and VERSION are derived from it.
         */
        val BASE = BuildConfig.HOST_URL
    }
}
