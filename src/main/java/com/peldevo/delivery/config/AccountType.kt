/*
 * Maps integer account codes to phone or mail login types, and unknown codes fall back to MAIL.
 */
package com.peldevo.delivery.config

enum class AccountType(val code: Int) {

    PHONE(1),

    MAIL(2);

    companion object {
        fun fromCode(code: Int): AccountType {
            AccountType.values().forEach { if (code == it.code) return it }
            return MAIL
        }
    }
}
