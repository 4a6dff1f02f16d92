/*
 * Produces a SynthesisRepository through ApiModule. get() pulls a SynthesisApi from the stored
 * provider, and provideSynthesisRepository hands it to
 * ApiModule.INSTANCE.provideSynthesisRepository and checks the result for null.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.synthesis.SynthesisApi;
import com.peldevo.delivery.data.synthesis.SynthesisRepository;

import javax.inject.Provider;

public final class ApiModule_ProvideSynthesisRepositoryFactory implements Provider {

    private final Provider synthesisApiProvider;

    public ApiModule_ProvideSynthesisRepositoryFactory(Provider synthesisApiProvider) {
        this.synthesisApiProvider = synthesisApiProvider;
    }

    @Override
    public SynthesisRepository get() {
        // The SynthesisApi is fetched on every call, and a provider of another type fails at this
        // cast with ClassCastException.
        return provideSynthesisRepository((SynthesisApi) synthesisApiProvider.get());
    }

    public static ApiModule_ProvideSynthesisRepositoryFactory create(Provider synthesisApiProvider) {
        return new ApiModule_ProvideSynthesisRepositoryFactory(synthesisApiProvider);
    }

    public static SynthesisRepository provideSynthesisRepository(SynthesisApi synthesisApi) {
        // Null from the module surfaces here as NullPointerException rather than being injected.
        return (SynthesisRepository) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSynthesisRepository(synthesisApi));
    }
}
