/*
 * Supplies SynthesisRepository objects. get() requests a SynthesisApi from the stored provider and
 * hands it to newInstance, which calls the constructor, so repeated calls give distinct
 * repositories.
 */
package com.peldevo.delivery.data.synthesis;

import javax.inject.Provider;

public final class SynthesisRepository_Factory implements Provider {

    private final Provider synthesisApiProvider;

    public SynthesisRepository_Factory(Provider synthesisApiProvider) {
        this.synthesisApiProvider = synthesisApiProvider;
    }

    @Override
    public SynthesisRepository get() {
        return newInstance((SynthesisApi) synthesisApiProvider.get());
    }

    /**
     * The provider is stored, not called, so its SynthesisApi is fetched lazily at each get().
     */
    public static SynthesisRepository_Factory create(Provider synthesisApiProvider) {
        return new SynthesisRepository_Factory(synthesisApiProvider);
    }

    public static SynthesisRepository newInstance(SynthesisApi synthesisApi) {
        return new SynthesisRepository(synthesisApi);
    }
}
