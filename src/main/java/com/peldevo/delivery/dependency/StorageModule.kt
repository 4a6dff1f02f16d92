/*
 * Gives Dagger a StorageHub built with its no-argument constructor.
 */
package com.peldevo.delivery.dependency

import com.peldevo.delivery.storage.StorageHub
import dagger.Module
import dagger.Provides

@Module
object StorageModule {

    @Provides
    fun provideStorageHub() = StorageHub()

}
