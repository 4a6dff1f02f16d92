/*
 * Supplies AccountRepository objects. get() pulls an AccountApi from the stored provider and hands
 * it to newInstance, so each call builds a new repository.
 */
package com.peldevo.delivery.data.account;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Provider {

    private final Provider accountApiProvider;

    public AccountRepository_Factory(Provider accountApiProvider) {
        this.accountApiProvider = accountApiProvider;
    }

    @Override
    public AccountRepository get() {
        // The raw Provider yields Object, so this cast throws ClassCastException if it supplies
        // anything but an AccountApi.
        return newInstance((AccountApi) accountApiProvider.get());
    }

    public static AccountRepository_Factory create(Provider accountApiProvider) {
        return new AccountRepository_Factory(accountApiProvider);
    }

    public static AccountRepository newInstance(AccountApi accountApi) {
        return new AccountRepository(accountApi);
    }
}
