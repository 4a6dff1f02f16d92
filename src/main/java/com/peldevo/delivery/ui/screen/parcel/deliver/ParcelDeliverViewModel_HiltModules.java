/*
 * Pairs a string key with a binding for ParcelDeliverViewModel. KeyModule.provide returns the
 * class's fully qualified name, and BindsModule's abstract method exposes the same class as a
 * plain ViewModel. Both holders have private constructors, so they cannot be instantiated from
 * outside.
 */
package com.peldevo.delivery.ui.screen.parcel.deliver;

import androidx.lifecycle.ViewModel;

public final class ParcelDeliverViewModel_HiltModules {
  private ParcelDeliverViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParcelDeliverViewModel vm);
  }
}
