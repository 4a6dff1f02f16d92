/*
 * Builds AccountPasswordChangeViewModel objects from one stored AccountRepository provider. Each
 * get call asks the provider for a repository and constructs a new view model with it, so this
 * factory never reuses a view model.
 */
package com.peldevo.delivery.ui.screen.account.password.change;

import com.peldevo.delivery.data.account.AccountRepository;

import javax.inject.Provider;

public final class AccountPasswordChangeViewModel_Factory implements Provider {
    private final Provider accountRepositoryProvider;

    public AccountPasswordChangeViewModel_Factory(Provider accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public AccountPasswordChangeViewModel get() {
        // The cast throws ClassCastException if the provider yields something other than an
        // AccountRepository.
        return newInstance((AccountRepository) accountRepositoryProvider.get());
    }

    public static AccountPasswordChangeViewModel_Factory create(Provider accountRepositoryProvider) {
        return new AccountPasswordChangeViewModel_Factory(accountRepositoryProvider);
    }

    public static AccountPasswordChangeViewModel newInstance(AccountRepository accountRepository) {
        return new AccountPasswordChangeViewModel(accountRepository);
    }
}
