/*
 * Produces a DeliveryApi. get() asks the stored provider for a Retrofit and passes it to
 * ApiModule.INSTANCE.provideDeliveryApi, then returns the result once checkNotNullFromProvides
 * confirms it is not null.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.delivery.DeliveryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDeliveryApiFactory implements Provider {

    private final Provider retrofitProvider;

    public ApiModule_ProvideDeliveryApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeliveryApi get() {
        return provideDeliveryApi((Retrofit) retrofitProvider.get());
    }

    public static ApiModule_ProvideDeliveryApiFactory create(Provider retrofitProvider) {
        return new ApiModule_ProvideDeliveryApiFactory(retrofitProvider);
    }

    /**
     * Callable directly with a Retrofit already in hand, in which case the provider is not used.
     */
    public static DeliveryApi provideDeliveryApi(Retrofit retrofit) {
        return (DeliveryApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDeliveryApi(retrofit));
    }
}
