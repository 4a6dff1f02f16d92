package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.delivery.DeliveryApi;

import d8.a_2;

import vc.d0_2;

public final class ApiModule_ProvideDeliveryApiFactory implements a_2 {

    private final a_2 retrofitProvider;

    /**
     * The provider is stored unresolved, so creating this factory triggers nothing.
     */
    public ApiModule_ProvideDeliveryApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeliveryApi get() {
        return provideDeliveryApi((d0_2) retrofitProvider.get());
    }

    public static ApiModule_ProvideDeliveryApiFactory create(a_2 retrofitProvider) {
        return new ApiModule_ProvideDeliveryApiFactory(retrofitProvider);
    }

    /**
     * Throws ClassCastException here if the module's result is not a DeliveryApi.
     */
    public static DeliveryApi provideDeliveryApi(d0_2 retrofit) {
        return (DeliveryApi) d_2.d(ApiModule.INSTANCE.provideDeliveryApi(retrofit));
    }
}
