/*
 * Builds the register-package AccountRegisterViewModel from a shop repository, an account
 * repository and a storage hub, each reached through its own Provider. The constructor stores the
 * providers, not values. Each get() asks every provider for a value at that moment and passes the
 * three to newInstance. newInstance can also be called directly with dependencies already in hand.
 * Unlike the no-argument factories, create() returns a new factory on every call, because each one
 * carries its own providers.
 */
package com.peldevo.delivery.ui.screen.account.register;

import com.peldevo.delivery.data.account.AccountRepository;
import com.peldevo.delivery.data.shop.ShopRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class AccountRegisterViewModel_Factory implements Provider<AccountRegisterViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public AccountRegisterViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public AccountRegisterViewModel get() {
    // Providers are read left to right on each call, so whether repeated get() calls share
    // repositories depends on the providers' own scoping.
    return newInstance(shopRepositoryProvider.get(), accountRepositoryProvider.get(), storageHubProvider.get());
  }

  public static AccountRegisterViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    return new AccountRegisterViewModel_Factory(shopRepositoryProvider, accountRepositoryProvider, storageHubProvider);
  }

  public static AccountRegisterViewModel newInstance(ShopRepository shopRepository,
      AccountRepository accountRepository, StorageHub storageHub) {
    return new AccountRegisterViewModel(shopRepository, accountRepository, storageHub);
  }
}
