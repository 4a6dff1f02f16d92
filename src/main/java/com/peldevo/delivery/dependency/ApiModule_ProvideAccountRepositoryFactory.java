/*
 * Produces an AccountRepository through ApiModule rather than through the repository's own
 * constructor. get() obtains an AccountApi from the stored provider and passes it to
 * provideAccountRepository, which forwards to ApiModule.INSTANCE and rejects a null result.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.account.AccountApi;
import com.peldevo.delivery.data.account.AccountRepository;

import javax.inject.Provider;

public final class ApiModule_ProvideAccountRepositoryFactory implements Provider {

    private final Provider accountApiProvider;

    public ApiModule_ProvideAccountRepositoryFactory(Provider accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    @Override
    public AccountRepository get() {
        return provideAccountRepository((AccountApi) accountApiProvider.get());
    }

    public static ApiModule_ProvideAccountRepositoryFactory create(Provider accountApiProvider) {
        return new ApiModule_ProvideAccountRepositoryFactory(accountApiProvider);
    }

    public static AccountRepository provideAccountRepository(AccountApi accountApi) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null from this path.
        return (AccountRepository) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountRepository(accountApi));
    }
}
