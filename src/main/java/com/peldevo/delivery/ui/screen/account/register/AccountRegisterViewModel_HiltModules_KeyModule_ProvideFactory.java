/*
 * Exposes the key string from AccountRegisterViewModel_HiltModules.KeyModule as a
 * Provider<String>. Both get() and the static provide() go through Preconditions.checkNotNull, so
 * a null key throws at lookup instead of spreading. The factory holds no state, so create() always
 * returns the single instance kept in InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.account.register;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    // Delegates to KeyModule on each call rather than caching, so the value always tracks that
    // method.
    return Preconditions.checkNotNull(AccountRegisterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
