/*
 * Serves the ParcelListViewModel key string as a Provider<String> from one shared instance. get()
 * calls provide(), which passes KeyModule.provide through Preconditions.checkNotNullFromProvides
 * so that a null value throws. create() returns the instance held in InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.parcel.list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParcelListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParcelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParcelListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder during create(); every later
     * caller gets this same object.
     */
    private static final ParcelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ParcelListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
