/*
 * Serves SettingsLanguageViewModel's map key as a Provider of String. get and the static provide
 * both read KeyModule.provide, and checkNotNullFromProvides throws on a null key instead of
 * passing it on. create returns the shared instance held by InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.settings.language;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsLanguageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialised the first time InstanceHolder is used, once, under JVM class-initialisation
     * locking, so every create call gets this same object.
     */
    private static final SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
