/*
 * Produces a Retrofit instance. get() requests an OkHttpClient from the stored provider and passes
 * it to NetworkModule.INSTANCE.provideRetrofit, returning the result once checkNotNullFromProvides
 * confirms it is not null.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {

    private final Provider okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The client is fetched anew on each call, and a provider of another type fails here with
        // ClassCastException.
        return provideRetrofit((OkHttpClient) okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(Provider okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
    }

    /**
     * Throws ClassCastException if the result from NetworkModule is not a Retrofit.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
    }
}
