/*
 * Exposes the KeyModule class-name string as a Provider. create always returns the one shared
 * instance. Both get and provide return the name only after a non-null check.
 */
package com.peldevo.delivery.ui.screen.account.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the view model's class name, checked to be non-null.
     */
    public static String provide() {
        // If KeyModule ever returned null, this check would throw an exception here instead of
        // passing null on to code that uses the key.
        return (String) Preconditions.checkNotNull(AccountLoginViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        /**
         * Returns the instance built once when the holder class is first initialized.
         */
        public static AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
