package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.synthesis.SynthesisApi;
import com.peldevo.delivery.data.synthesis.SynthesisRepository;

import d8.a_2;

public final class ApiModule_ProvideSynthesisRepositoryFactory implements a_2 {

    private final a_2 synthesisApiProvider;

    public ApiModule_ProvideSynthesisRepositoryFactory(a_2 synthesisApiProvider) {
        this.synthesisApiProvider = synthesisApiProvider;
    }

    /**
     * Routed through ApiModule, unlike SynthesisRepository_Factory, which calls the
     * SynthesisRepository constructor directly.
     */
    @Override
    public SynthesisRepository get() {
        // The API is resolved afresh on every call; a provider value that is not a SynthesisApi
        // throws ClassCastException.
        return provideSynthesisRepository((SynthesisApi) synthesisApiProvider.get());
    }

    public static ApiModule_ProvideSynthesisRepositoryFactory create(a_2 synthesisApiProvider) {
        return new ApiModule_ProvideSynthesisRepositoryFactory(synthesisApiProvider);
    }

    public static SynthesisRepository provideSynthesisRepository(SynthesisApi synthesisApi) {
        return (SynthesisRepository) d_2.d(ApiModule.INSTANCE.provideSynthesisRepository(synthesisApi));
    }
}
