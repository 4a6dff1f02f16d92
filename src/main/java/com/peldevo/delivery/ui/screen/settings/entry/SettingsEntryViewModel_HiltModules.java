package com.peldevo.delivery.ui.screen.settings.entry;

import androidx.lifecycle.ViewModel;

public final class SettingsEntryViewModel_HiltModules {
  private SettingsEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Fully qualified class name of SettingsEntryViewModel; the component's view model map uses the same key.
      return "com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel";
    }
  }
}
