/*
 * Produces a BillApi. Each get() takes a Retrofit from the stored provider and forwards it to
 * ApiModule.INSTANCE.provideBillApi, returning the result only after a non-null check.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.bill.BillApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBillApiFactory implements Provider {

    private final Provider retrofitProvider;

    public ApiModule_ProvideBillApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BillApi get() {
        return provideBillApi((Retrofit) retrofitProvider.get());
    }

    public static ApiModule_ProvideBillApiFactory create(Provider retrofitProvider) {
        return new ApiModule_ProvideBillApiFactory(retrofitProvider);
    }

    public static BillApi provideBillApi(Retrofit retrofit) {
        // A null from the module raises NullPointerException here instead of reaching the object
        // that asked for a BillApi.
        return (BillApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBillApi(retrofit));
    }
}
