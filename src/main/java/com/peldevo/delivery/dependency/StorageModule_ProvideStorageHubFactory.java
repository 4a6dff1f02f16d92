/*
 * Supplies the StorageHub from StorageModule.INSTANCE through one shared factory object. get()
 * calls the static provideStorageHub(), which takes no inputs and rejects a null result.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class StorageModule_ProvideStorageHubFactory implements Provider {

    @Override
    public StorageHub get() {
        return provideStorageHub();
    }

    public static StorageModule_ProvideStorageHubFactory create() {
        // Returns the single instance held by InstanceHolder rather than building a new factory.
        return InstanceHolder.instance();
    }

    public static StorageHub provideStorageHub() {
        return (StorageHub) Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideStorageHub());
    }

    /**
     * INSTANCE is created when the JVM first initializes this class, on the first instance() call.
     */
    public static final class InstanceHolder {
        private static final StorageModule_ProvideStorageHubFactory INSTANCE = new StorageModule_ProvideStorageHubFactory();

        private InstanceHolder() {
        }

        public static StorageModule_ProvideStorageHubFactory instance() {
            return INSTANCE;
        }
    }
}
