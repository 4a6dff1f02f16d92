/*
 * Provides the ParcelHistoryViewModel key string as a Provider<String> through one shared
 * instance. Both get() and the static provide() route KeyModule.provide through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null. create() returns the
 * instance held in InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.parcel.history;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParcelHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized once by the JVM on the first use of InstanceHolder, which happens through
     * create(); every later create() returns this same object.
     */
    private static final ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
