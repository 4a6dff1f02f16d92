package com.peldevo.delivery.storage

import app.cache.language.LanguageStore

/**
 * Storage hub definition of the KV-Storage mapping following each major module.
 *
 * Path: [StorageHub]StorageHub.kt
 */
class StorageHub {
    /** @see [LanguageStore] - It can be found in [LanguageStore] */
    val frame: LanguageStore by lazy { LanguageStore() }

    /** @see [AccountStorage] - It can be found in [AccountStorage] */
    val account: AccountStorage by lazy { AccountStorage() }

    /** @see [ShopStorage] - It can be found in [ShopStorage] */
    val shop: ShopStorage by lazy { ShopStorage() }

    /** @see [DeliveryStorage] - It can be found in [DeliveryStorage] */
    val delivery: DeliveryStorage by lazy { DeliveryStorage() }

    /** @see [BillStorage] - It can be found in [BillStorage] */
    val bill: BillStorage by lazy { BillStorage() }

    /** @see [SynthesisStorage] - It can be found in [SynthesisStorage] */
    val synthesis: SynthesisStorage by lazy { SynthesisStorage() }

}
