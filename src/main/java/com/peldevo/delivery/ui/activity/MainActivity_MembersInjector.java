package com.peldevo.delivery.ui.activity;

import com.peldevo.delivery.manager.UpgradeManager;
import com.peldevo.delivery.storage.StorageHub;

import injection.FieldInjector;
import supply.ValueProvider;

/**
 * Writes straight into MainActivity's storageHub and upgradeManager fields, so those fields must
 * stay visible to this package.
 */
public final class MainActivity_MembersInjector implements FieldInjector {
    private final ValueProvider storageHubProvider;

    private final ValueProvider upgradeManagerProvider;

    public MainActivity_MembersInjector(ValueProvider storageHubProvider,
                                        ValueProvider upgradeManagerProvider) {
        this.storageHubProvider = storageHubProvider;
        this.upgradeManagerProvider = upgradeManagerProvider;
    }

    public static FieldInjector create(ValueProvider storageHubProvider,
                                       ValueProvider upgradeManagerProvider) {
        return new MainActivity_MembersInjector(storageHubProvider, upgradeManagerProvider);
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException for anything other than a MainActivity.
        injectMembers((MainActivity) instance);
    }

    public void injectMembers(MainActivity instance) {
        // The storage hub is set before the upgrade manager. Each get() may return a new or shared
        // object, depending on the provider.
        injectStorageHub(instance, (StorageHub) storageHubProvider.get());
        injectUpgradeManager(instance, (UpgradeManager) upgradeManagerProvider.get());
    }

    public static void injectStorageHub(MainActivity instance, StorageHub storageHub) {
        instance.storageHub = storageHub;
    }

    public static void injectUpgradeManager(MainActivity instance,
                                            UpgradeManager upgradeManager) {
        instance.upgradeManager = upgradeManager;
    }
}
