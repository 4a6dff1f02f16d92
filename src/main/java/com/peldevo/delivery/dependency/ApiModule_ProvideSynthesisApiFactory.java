package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.synthesis.SynthesisApi;

import d8.a_2;

import vc.d0_2;

public final class ApiModule_ProvideSynthesisApiFactory implements a_2 {

    private final a_2 retrofitProvider;

    public ApiModule_ProvideSynthesisApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call resolves the provider and asks ApiModule again, so nothing is kept between calls.
     */
    @Override
    public SynthesisApi get() {
        return provideSynthesisApi((d0_2) retrofitProvider.get());
    }

    public static ApiModule_ProvideSynthesisApiFactory create(a_2 retrofitProvider) {
        return new ApiModule_ProvideSynthesisApiFactory(retrofitProvider);
    }

    /**
     * A module result of any other type makes the cast throw ClassCastException.
     */
    public static SynthesisApi provideSynthesisApi(d0_2 retrofit) {
        return (SynthesisApi) d_2.d(ApiModule.INSTANCE.provideSynthesisApi(retrofit));
    }
}
