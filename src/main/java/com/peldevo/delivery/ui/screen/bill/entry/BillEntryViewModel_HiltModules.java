/*
 * BindsModule declares an abstract method exposing BillEntryViewModel as a ViewModel. KeyModule
 * returns that class's fully qualified name as a string key, and both have private constructors
 * only.
 */
package com.peldevo.delivery.ui.screen.bill.entry;

import androidx.lifecycle.ViewModel;

public final class BillEntryViewModel_HiltModules {
  private BillEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BillEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel";
    }
  }
}
