package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.shop.ShopApi;

import d8.a_2;

import vc.d0_2;

public final class ApiModule_ProvideShopApiFactory implements a_2 {

    private final a_2 retrofitProvider;

    public ApiModule_ProvideShopApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * No instance is kept; each call resolves the provider and asks ApiModule afresh.
     */
    @Override
    public ShopApi get() {
        return provideShopApi((d0_2) retrofitProvider.get());
    }

    public static ApiModule_ProvideShopApiFactory create(a_2 retrofitProvider) {
        return new ApiModule_ProvideShopApiFactory(retrofitProvider);
    }

    /**
     * Takes the already-resolved value, so callers can bypass the provider.
     */
    public static ShopApi provideShopApi(d0_2 retrofit) {
        return (ShopApi) d_2.d(ApiModule.INSTANCE.provideShopApi(retrofit));
    }
}
