/*
 * Supplies the change view model's class name through the Provider interface. The one shared
 * instance comes from create. get delegates to provide, which reads the name from KeyModule and
 * rejects null before returning it.
 */
package com.peldevo.delivery.ui.screen.account.password.change;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the view model's class name, checked to be non-null.
     */
    public static String provide() {
        // The non-null check turns a null key into an immediate exception at this call rather than
        // a later failure wherever the key is looked up.
        return (String) Preconditions.checkNotNull(AccountPasswordChangeViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        /**
         * The holder class is initialized on first access, so INSTANCE is created exactly once.
         */
        public static AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
