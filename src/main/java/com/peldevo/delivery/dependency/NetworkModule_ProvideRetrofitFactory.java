package com.peldevo.delivery.dependency;

import b8.d_2;

import d8.a_2;

import fc.z_2;

import vc.d0_2;

public final class NetworkModule_ProvideRetrofitFactory implements a_2 {

    private final a_2 okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(a_2 okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * The client is resolved on every call; this class keeps neither the client nor the result.
     */
    @Override
    public d0_2 get() {
        return provideRetrofit((z_2) okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(a_2 okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
    }

    /**
     * Throws ClassCastException if the result from NetworkModule is not a d0_2.
     */
    public static d0_2 provideRetrofit(z_2 okHttpClient) {
        return (d0_2) d_2.d(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
    }
}
