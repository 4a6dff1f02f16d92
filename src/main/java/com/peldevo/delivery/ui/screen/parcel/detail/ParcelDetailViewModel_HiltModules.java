/*
 * Couples ParcelDetailViewModel to a string key and a ViewModel binding. KeyModule returns the
 * class's fully qualified name, and BindsModule's abstract binds method widens the type to
 * ViewModel. Both holders have private constructors.
 */
package com.peldevo.delivery.ui.screen.parcel.detail;

import androidx.lifecycle.ViewModel;

public final class ParcelDetailViewModel_HiltModules {
  private ParcelDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParcelDetailViewModel vm);
  }
}
