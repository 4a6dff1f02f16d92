/*
 * Builds UpgradeManager objects from two stored providers, one for a Context and one for a
 * SynthesisRepository. Each get call asks both providers for values and passes them to
 * newInstance, so every call yields a new manager.
 */
package com.peldevo.delivery.manager;

import android.content.Context;

import com.peldevo.delivery.data.synthesis.SynthesisRepository;

import javax.inject.Provider;

public final class UpgradeManager_Factory implements Provider {
    private final Provider contextProvider;

    private final Provider synthesisRepositoryProvider;

    public UpgradeManager_Factory(Provider contextProvider,
                                  Provider synthesisRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.synthesisRepositoryProvider = synthesisRepositoryProvider;
    }

    @Override
    public UpgradeManager get() {
        // The context is fetched before the repository. Both providers are untyped, so a provider
        // returning another type fails here with ClassCastException.
        return newInstance((Context) contextProvider.get(), (SynthesisRepository) synthesisRepositoryProvider.get());
    }

    public static UpgradeManager_Factory create(Provider contextProvider,
                                                Provider synthesisRepositoryProvider) {
        // Unlike the dependency-free factories, this makes a new factory on each call and shares
        // none.
        return new UpgradeManager_Factory(contextProvider, synthesisRepositoryProvider);
    }

    public static UpgradeManager newInstance(Context context, SynthesisRepository synthesisRepository) {
        return new UpgradeManager(context, synthesisRepository);
    }
}
