/*
 * BindsModule declares an abstract method exposing BillDailyViewModel as a ViewModel. KeyModule
 * returns that class's fully qualified name as a string key, and both have private constructors
 * only.
 */
package com.peldevo.delivery.ui.screen.bill.daily;

import androidx.lifecycle.ViewModel;

public final class BillDailyViewModel_HiltModules {
  private BillDailyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BillDailyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel";
    }
  }
}
