package com.peldevo.delivery.util

import com.peldevo.delivery.R
import com.peldevo.delivery.config.RoleType

/**
 * Account util class.
 */
object AccountUtil {

    /**
     * Gets account type drawable resource id.
     */
    fun getRoleDrawableId(roleValue: Int): Int {
        // Any value other than the shop or courier code, including unknown codes, falls back to
        // the sorter icon.
        return when (roleValue) {
            RoleType.SHOP.code -> R.drawable.ic_role_shop
            RoleType.COURIER.code -> R.drawable.ic_role_courier
            else -> R.drawable.ic_role_sorter
        }
    }

    /**
     * Gets account type text resource id.
     */
    fun getRoleTextId(roleValue: Int): Int {
        // Uses the same fallback as getRoleDrawableId, so an unknown role code shows the sorter
        // label.
        return when (roleValue) {
            RoleType.SHOP.code -> R.string.account_role_shop
            RoleType.COURIER.code -> R.string.account_role_courier
            else -> R.string.account_role_sorter
        }
    }
}
