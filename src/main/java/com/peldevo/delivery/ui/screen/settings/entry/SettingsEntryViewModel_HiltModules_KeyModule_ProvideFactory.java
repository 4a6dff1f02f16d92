/*
 * Serves SettingsEntryViewModel's map key as a Provider of String. get and provide both defer to
 * KeyModule.provide, whose result checkNotNullFromProvides rejects if null. create hands out the
 * one shared instance from InstanceHolder.
 */
package com.peldevo.delivery.ui.screen.settings.entry;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsEntryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder; JVM class initialisation guarantees a
     * single instance even across threads.
     */
    private static final SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
