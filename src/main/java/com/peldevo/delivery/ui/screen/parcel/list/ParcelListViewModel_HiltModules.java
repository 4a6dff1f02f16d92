/*
 * Ties ParcelListViewModel to a string key and a ViewModel binding. KeyModule returns the class's
 * fully qualified name, and BindsModule's abstract binds method exposes the instance as ViewModel.
 * Both holders have private constructors.
 */
package com.peldevo.delivery.ui.screen.parcel.list;

import androidx.lifecycle.ViewModel;

public final class ParcelListViewModel_HiltModules {
  private ParcelListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParcelListViewModel vm);
  }
}
