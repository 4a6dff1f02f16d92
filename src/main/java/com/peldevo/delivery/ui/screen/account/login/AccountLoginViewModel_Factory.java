/*
 * Builds AccountLoginViewModel objects from an AccountRepository provider and a StorageHub
 * provider. The factory keeps both providers. Each get call pulls one value from each, casts them,
 * and hands them to newInstance, which calls the view model's constructor, so every call returns a
 * fresh view model.
 */
package com.peldevo.delivery.ui.screen.account.login;

import com.peldevo.delivery.data.account.AccountRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class AccountLoginViewModel_Factory implements Provider {
    private final Provider accountRepositoryProvider;

    private final Provider storageHubProvider;

    public AccountLoginViewModel_Factory(Provider accountRepositoryProvider,
                                         Provider storageHubProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.storageHubProvider = storageHubProvider;
    }

    @Override
    public AccountLoginViewModel get() {
        // The repository is requested before the storage hub. Either cast fails if its provider
        // yields an object of another type.
        return newInstance((AccountRepository) accountRepositoryProvider.get(), (StorageHub) storageHubProvider.get());
    }

    public static AccountLoginViewModel_Factory create(Provider accountRepositoryProvider,
                                                       Provider storageHubProvider) {
        // Returns a new factory holding the given providers as passed, with no null check at this
        // point.
        return new AccountLoginViewModel_Factory(accountRepositoryProvider, storageHubProvider);
    }

    public static AccountLoginViewModel newInstance(AccountRepository accountRepository,
                                                    StorageHub storageHub) {
        return new AccountLoginViewModel(accountRepository, storageHub);
    }
}
