/*
 * Two holders for AccountPasswordResetViewModel: BindsModule's abstract method exposes it as a
 * ViewModel, and KeyModule supplies its class name as a string key. Neither can be instantiated,
 * since both constructors are private.
 */
package com.peldevo.delivery.ui.screen.account.password.reset;

import androidx.lifecycle.ViewModel;

public final class AccountPasswordResetViewModel_HiltModules {
    private AccountPasswordResetViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Only a declaration with no body, tying this view model to the ViewModel type.
         */
        public abstract ViewModel binds(AccountPasswordResetViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        // Returns the fully qualified class name of the view model.
        public static String provide() {
            return "com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel";
        }
    }
}
