package com.peldevo.delivery.data.synthesis;

import d8.a_2;

public final class SynthesisRepository_Factory implements a_2 {

    private final a_2 synthesisApiProvider;

    public SynthesisRepository_Factory(a_2 synthesisApiProvider) {
        this.synthesisApiProvider = synthesisApiProvider;
    }

    /**
     * Resolves the provider anew on every call, so this factory never hands out the same
     * repository twice.
     */
    @Override
    public SynthesisRepository get() {
        return newInstance((SynthesisApi) synthesisApiProvider.get());
    }

    public static SynthesisRepository_Factory create(a_2 synthesisApiProvider) {
        return new SynthesisRepository_Factory(synthesisApiProvider);
    }

    public static SynthesisRepository newInstance(SynthesisApi synthesisApi) {
        return new SynthesisRepository(synthesisApi);
    }
}
