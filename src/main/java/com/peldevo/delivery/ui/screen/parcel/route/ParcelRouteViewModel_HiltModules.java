package com.peldevo.delivery.ui.screen.parcel.route;

import androidx.lifecycle.ViewModel;

public final class ParcelRouteViewModel_HiltModules {
  private ParcelRouteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParcelRouteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Fully qualified class name of ParcelRouteViewModel; the component's view model map uses the same key.
      return "com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel";
    }
  }
}
