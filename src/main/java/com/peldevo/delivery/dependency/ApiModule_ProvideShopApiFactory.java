/*
 * Produces a ShopApi. Every get() takes a Retrofit from the stored provider, calls
 * ApiModule.INSTANCE.provideShopApi with it and returns the result once it is shown not to be
 * null.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.shop.ShopApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShopApiFactory implements Provider {

    private final Provider retrofitProvider;

    public ApiModule_ProvideShopApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShopApi get() {
        // A provider that yields a non-Retrofit object fails here with ClassCastException.
        return provideShopApi((Retrofit) retrofitProvider.get());
    }

    public static ApiModule_ProvideShopApiFactory create(Provider retrofitProvider) {
        return new ApiModule_ProvideShopApiFactory(retrofitProvider);
    }

    public static ShopApi provideShopApi(Retrofit retrofit) {
        return (ShopApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideShopApi(retrofit));
    }
}
