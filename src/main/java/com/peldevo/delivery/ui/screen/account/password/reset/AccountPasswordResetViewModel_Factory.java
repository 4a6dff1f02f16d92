/*
 * Builds AccountPasswordResetViewModel objects from a single AccountRepository provider. The
 * provider is queried on every get call, and a new view model is constructed around the repository
 * it returns.
 */
package com.peldevo.delivery.ui.screen.account.password.reset;

import com.peldevo.delivery.data.account.AccountRepository;

import javax.inject.Provider;

public final class AccountPasswordResetViewModel_Factory implements Provider {
    private final Provider accountRepositoryProvider;

    public AccountPasswordResetViewModel_Factory(Provider accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public AccountPasswordResetViewModel get() {
        // A provider returning any type other than AccountRepository makes this cast throw
        // ClassCastException.
        return newInstance((AccountRepository) accountRepositoryProvider.get());
    }

    public static AccountPasswordResetViewModel_Factory create(Provider accountRepositoryProvider) {
        return new AccountPasswordResetViewModel_Factory(accountRepositoryProvider);
    }

    public static AccountPasswordResetViewModel newInstance(AccountRepository accountRepository) {
        return new AccountPasswordResetViewModel(accountRepository);
    }
}
