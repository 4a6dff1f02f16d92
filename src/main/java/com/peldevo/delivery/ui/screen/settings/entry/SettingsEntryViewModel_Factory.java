/*
 * Builds SettingsEntryViewModel from providers of UpgradeManager, AccountRepository and
 * StorageHub. create stores the three providers. Each get resolves them and hands them to
 * newInstance, which passes them to the constructor in that same order.
 */
package com.peldevo.delivery.ui.screen.settings.entry;

import com.peldevo.delivery.data.account.AccountRepository;
import com.peldevo.delivery.manager.UpgradeManager;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each get() resolves them again and builds a new SettingsEntryViewModel.
 */
public final class SettingsEntryViewModel_Factory implements Provider<SettingsEntryViewModel> {
  private final Provider<UpgradeManager> upgradeManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public SettingsEntryViewModel_Factory(Provider<UpgradeManager> upgradeManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.upgradeManagerProvider = upgradeManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public SettingsEntryViewModel get() {
    // All three are resolved anew on each call. Whether the manager, repository and storage are
    // shared between view models depends on how their providers are scoped, not on this class.
    return newInstance(upgradeManagerProvider.get(), accountRepositoryProvider.get(), storageHubProvider.get());
  }

  public static SettingsEntryViewModel_Factory create(Provider<UpgradeManager> upgradeManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    return new SettingsEntryViewModel_Factory(upgradeManagerProvider, accountRepositoryProvider, storageHubProvider);
  }

  public static SettingsEntryViewModel newInstance(UpgradeManager upgradeManager,
      AccountRepository accountRepository,
      StorageHub storageHub) {
    // The three parameter types are distinct, so a wrong argument order here fails to compile
    // rather than wiring the wrong object.
    return new SettingsEntryViewModel(upgradeManager, accountRepository, storageHub);
  }
}
