/*
 * Serves ParcelScanViewModel's map key through the Provider interface. Both get and provide read
 * KeyModule.provide, and checkNotNullFromProvides turns a null result into an immediate failure.
 * create always returns the one instance held by InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.parcel.scan;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParcelScanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which the JVM does once and under a lock, so
     * every create call shares it.
     */
    private static final ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
