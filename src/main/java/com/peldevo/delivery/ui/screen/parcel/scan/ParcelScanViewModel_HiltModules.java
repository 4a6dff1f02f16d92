package com.peldevo.delivery.ui.screen.parcel.scan;

import androidx.lifecycle.ViewModel;

public final class ParcelScanViewModel_HiltModules {
  private ParcelScanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParcelScanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Fully qualified class name of ParcelScanViewModel; the component's view model map uses the same key.
      return "com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel";
    }
  }
}
