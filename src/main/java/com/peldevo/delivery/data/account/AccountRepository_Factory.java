package com.peldevo.delivery.data.account;

import d8.a_2;

public final class AccountRepository_Factory implements a_2 {

    private final a_2 accountApiProvider;

    public AccountRepository_Factory(a_2 accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    /**
     * Every call resolves the provider and builds a new AccountRepository; this class caches
     * nothing.
     */
    @Override
    public AccountRepository get() {
        // A provider yielding anything but an AccountApi fails here with ClassCastException.
        return newInstance((AccountApi) accountApiProvider.get());
    }

    public static AccountRepository_Factory create(a_2 accountApiProvider) {
        return new AccountRepository_Factory(accountApiProvider);
    }

    public static AccountRepository newInstance(AccountApi accountApi) {
        return new AccountRepository(accountApi);
    }
}
