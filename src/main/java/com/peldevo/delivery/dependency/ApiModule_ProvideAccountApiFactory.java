package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.account.AccountApi;

import d8.a_2;

import vc.d0_2;

public final class ApiModule_ProvideAccountApiFactory implements a_2 {

    private final a_2 retrofitProvider;

    public ApiModule_ProvideAccountApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call resolves the provider and asks ApiModule again; this class holds no instance.
     */
    @Override
    public AccountApi get() {
        return provideAccountApi((d0_2) retrofitProvider.get());
    }

    public static ApiModule_ProvideAccountApiFactory create(a_2 retrofitProvider) {
        return new ApiModule_ProvideAccountApiFactory(retrofitProvider);
    }

    /**
     * The cast throws ClassCastException if the module's result, after d_2.d, is not an
     * AccountApi.
     */
    public static AccountApi provideAccountApi(d0_2 retrofit) {
        return (AccountApi) d_2.d(ApiModule.INSTANCE.provideAccountApi(retrofit));
    }
}
