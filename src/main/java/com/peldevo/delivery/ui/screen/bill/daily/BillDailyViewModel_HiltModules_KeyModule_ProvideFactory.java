/*
 * Exposes the key string from BillDailyViewModel_HiltModules.KeyModule as a Provider<String>. Both
 * get() and provide() pass it through Preconditions.checkNotNull, so a null key throws at once.
 * The factory is stateless, so create() always returns the single instance held in InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.bill.daily;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillDailyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillDailyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BillDailyViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    // Re-reads KeyModule on every call instead of caching the string.
    return Preconditions.checkNotNull(BillDailyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BillDailyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillDailyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BillDailyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
