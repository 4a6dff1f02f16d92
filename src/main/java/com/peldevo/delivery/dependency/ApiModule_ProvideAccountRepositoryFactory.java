package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.account.AccountApi;
import com.peldevo.delivery.data.account.AccountRepository;

import d8.a_2;

public final class ApiModule_ProvideAccountRepositoryFactory implements a_2 {

    private final a_2 accountApiProvider;

    /**
     * Only keeps the provider; the AccountApi is not resolved until get().
     */
    public ApiModule_ProvideAccountRepositoryFactory(a_2 accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    /**
     * Unlike AccountRepository_Factory, this builds through ApiModule.provideAccountRepository
     * rather than calling the constructor directly.
     */
    @Override
    public AccountRepository get() {
        return provideAccountRepository((AccountApi) accountApiProvider.get());
    }

    public static ApiModule_ProvideAccountRepositoryFactory create(a_2 accountApiProvider) {
        return new ApiModule_ProvideAccountRepositoryFactory(accountApiProvider);
    }

    public static AccountRepository provideAccountRepository(AccountApi accountApi) {
        return (AccountRepository) d_2.d(ApiModule.INSTANCE.provideAccountRepository(accountApi));
    }
}
