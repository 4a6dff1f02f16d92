package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.bill.BillApi;

import d8.a_2;

import vc.d0_2;

public final class ApiModule_ProvideBillApiFactory implements a_2 {

    private final a_2 retrofitProvider;

    public ApiModule_ProvideBillApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call resolves the provider and calls ApiModule again; no result is kept.
     */
    @Override
    public BillApi get() {
        return provideBillApi((d0_2) retrofitProvider.get());
    }

    public static ApiModule_ProvideBillApiFactory create(a_2 retrofitProvider) {
        return new ApiModule_ProvideBillApiFactory(retrofitProvider);
    }

    /**
     * Static, so a caller holding the resolved value can skip the provider.
     */
    public static BillApi provideBillApi(d0_2 retrofit) {
        return (BillApi) d_2.d(ApiModule.INSTANCE.provideBillApi(retrofit));
    }
}
