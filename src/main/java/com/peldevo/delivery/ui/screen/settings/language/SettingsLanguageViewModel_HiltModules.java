package com.peldevo.delivery.ui.screen.settings.language;

import androidx.lifecycle.ViewModel;

public final class SettingsLanguageViewModel_HiltModules {
  private SettingsLanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsLanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Fully qualified class name of SettingsLanguageViewModel; the component's view model map uses the same key.
      return "com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel";
    }
  }
}
