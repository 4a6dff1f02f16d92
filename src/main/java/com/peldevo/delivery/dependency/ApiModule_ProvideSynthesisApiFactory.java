/*
 * Produces a SynthesisApi. get() fetches a Retrofit from the stored provider and forwards it to
 * ApiModule.INSTANCE.provideSynthesisApi, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.synthesis.SynthesisApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSynthesisApiFactory implements Provider {

    private final Provider retrofitProvider;

    public ApiModule_ProvideSynthesisApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SynthesisApi get() {
        // Each call requests the Retrofit again, and this factory keeps no SynthesisApi between
        // calls.
        return provideSynthesisApi((Retrofit) retrofitProvider.get());
    }

    public static ApiModule_ProvideSynthesisApiFactory create(Provider retrofitProvider) {
        return new ApiModule_ProvideSynthesisApiFactory(retrofitProvider);
    }

    public static SynthesisApi provideSynthesisApi(Retrofit retrofit) {
        return (SynthesisApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSynthesisApi(retrofit));
    }
}
