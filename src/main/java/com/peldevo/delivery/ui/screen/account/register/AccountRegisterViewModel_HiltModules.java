/*
 * Declares, in BindsModule, an abstract ViewModel binding for this package's
 * AccountRegisterViewModel, and in KeyModule its string key.
 */
package com.peldevo.delivery.ui.screen.account.register;

import androidx.lifecycle.ViewModel;

public final class AccountRegisterViewModel_HiltModules {
  private AccountRegisterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountRegisterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Only the package segment separates this key from the privacy package's same-named view
      // model.
      return "com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel";
    }
  }
}
