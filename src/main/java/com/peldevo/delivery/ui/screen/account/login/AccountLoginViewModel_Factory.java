package com.peldevo.delivery.ui.screen.account.login;

import com.peldevo.delivery.data.account.AccountRepository;
import com.peldevo.delivery.storage.StorageHub;

import supply.ValueProvider;

/**
 * Each get() resolves both dependencies at that moment and builds a new AccountLoginViewModel. No
 * view model is kept.
 */
public final class AccountLoginViewModel_Factory implements ValueProvider {
    private final ValueProvider accountRepositoryProvider;

    private final ValueProvider storageHubProvider;

    /**
     * Holds providers rather than values, so nothing is created until get() runs.
     */
    public AccountLoginViewModel_Factory(ValueProvider accountRepositoryProvider,
                                         ValueProvider storageHubProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.storageHubProvider = storageHubProvider;
    }

    @Override
    public AccountLoginViewModel get() {
        // Casts throw ClassCastException if a provider yields an unexpected type.
        return newInstance((AccountRepository) accountRepositoryProvider.get(), (StorageHub) storageHubProvider.get());
    }

    public static AccountLoginViewModel_Factory create(ValueProvider accountRepositoryProvider,
                                                       ValueProvider storageHubProvider) {
        return new AccountLoginViewModel_Factory(accountRepositoryProvider, storageHubProvider);
    }

    public static AccountLoginViewModel newInstance(AccountRepository accountRepository,
                                                    StorageHub storageHub) {
        return new AccountLoginViewModel(accountRepository, storageHub);
    }
}
