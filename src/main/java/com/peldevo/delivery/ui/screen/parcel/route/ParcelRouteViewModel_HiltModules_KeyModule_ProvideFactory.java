/*
 * Serves ParcelRouteViewModel's map key as a Provider. get and the static provide both defer to
 * KeyModule.provide, and checkNotNullFromProvides fails at once if that returns null. create
 * returns the single instance kept in InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.parcel.route;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParcelRouteViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * once, lazily, under JVM class-initialisation locking.
     */
    private static final ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
