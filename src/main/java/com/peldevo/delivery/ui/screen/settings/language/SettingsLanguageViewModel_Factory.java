/*
 * Builds SettingsLanguageViewModel from a StorageHub provider. create stores the provider, and get
 * resolves it and lets newInstance pass the result to the constructor.
 */
package com.peldevo.delivery.ui.screen.settings.language;

import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each get() resolves them again and builds a new SettingsLanguageViewModel.
 */
public final class SettingsLanguageViewModel_Factory implements Provider<SettingsLanguageViewModel> {
  private final Provider<StorageHub> storageHubProvider;

  public SettingsLanguageViewModel_Factory(Provider<StorageHub> storageHubProvider) {
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public SettingsLanguageViewModel get() {
    // A new view model is built on each call, using whatever StorageHub the provider returns at
    // that moment.
    return newInstance(storageHubProvider.get());
  }

  public static SettingsLanguageViewModel_Factory create(Provider<StorageHub> storageHubProvider) {
    return new SettingsLanguageViewModel_Factory(storageHubProvider);
  }

  public static SettingsLanguageViewModel newInstance(StorageHub storageHub) {
    return new SettingsLanguageViewModel(storageHub);
  }
}
