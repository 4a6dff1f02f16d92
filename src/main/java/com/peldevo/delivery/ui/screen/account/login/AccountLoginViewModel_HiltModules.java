/*
 * Groups two holders for AccountLoginViewModel. The abstract binds method types it as a ViewModel,
 * and KeyModule returns its class name as a string key. Both have private constructors and are
 * never instantiated.
 */
package com.peldevo.delivery.ui.screen.account.login;

import androidx.lifecycle.ViewModel;

public final class AccountLoginViewModel_HiltModules {
    private AccountLoginViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountLoginViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        // Returns the fully qualified class name of the view model.
        public static String provide() {
            return "com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel";
        }
    }
}
