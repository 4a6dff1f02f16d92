/*
 * Fills MainActivity's storageHub and upgradeManager fields from two providers. injectMembers gets
 * a value from each provider, casts it, and assigns it through the static helpers. Those helpers
 * can also be called directly to set one field at a time.
 */
package com.peldevo.delivery.ui.activity;

import com.peldevo.delivery.manager.UpgradeManager;
import com.peldevo.delivery.storage.StorageHub;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
    private final Provider storageHubProvider;

    private final Provider upgradeManagerProvider;

    public MainActivity_MembersInjector(Provider storageHubProvider,
                                        Provider upgradeManagerProvider) {
        this.storageHubProvider = storageHubProvider;
        this.upgradeManagerProvider = upgradeManagerProvider;
    }

    public static MembersInjector create(Provider storageHubProvider,
                                       Provider upgradeManagerProvider) {
        return new MainActivity_MembersInjector(storageHubProvider, upgradeManagerProvider);
    }

    /**
     * Untyped entry point required by MembersInjector. Any instance that is not a MainActivity
     * throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((MainActivity) instance);
    }

    public void injectMembers(MainActivity instance) {
        // The storage hub is fetched and assigned before the upgrade manager. Each provider is
        // asked for a value once per injection.
        injectStorageHub(instance, (StorageHub) storageHubProvider.get());
        injectUpgradeManager(instance, (UpgradeManager) upgradeManagerProvider.get());
    }

    public static void injectStorageHub(MainActivity instance, StorageHub storageHub) {
        // Assigns the field directly, so the field cannot be private to MainActivity.
        instance.storageHub = storageHub;
    }

    public static void injectUpgradeManager(MainActivity instance,
                                            UpgradeManager upgradeManager) {
        instance.upgradeManager = upgradeManager;
    }
}
