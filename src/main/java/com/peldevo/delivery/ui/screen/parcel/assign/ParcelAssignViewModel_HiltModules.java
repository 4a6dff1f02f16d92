/*
 * BindsModule declares an abstract method exposing ParcelAssignViewModel as a ViewModel. KeyModule
 * returns that class's fully qualified name as a string key, and both have private constructors
 * only.
 */
package com.peldevo.delivery.ui.screen.parcel.assign;

import androidx.lifecycle.ViewModel;

public final class ParcelAssignViewModel_HiltModules {
  private ParcelAssignViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParcelAssignViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel";
    }
  }
}
