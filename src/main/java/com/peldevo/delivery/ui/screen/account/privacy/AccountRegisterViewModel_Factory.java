/*
 * Supplies AccountRegisterViewModel instances through the Provider interface. The view model takes
 * no dependencies, so one shared factory object from InstanceHolder serves every create() caller,
 * and each get() builds a new view model.
 */
package com.peldevo.delivery.ui.screen.account.privacy;

import javax.inject.Provider;

public final class AccountRegisterViewModel_Factory implements Provider<AccountRegisterViewModel> {
  @Override
  public AccountRegisterViewModel get() {
    return newInstance();
  }

  public static AccountRegisterViewModel_Factory create() {
    return AccountRegisterViewModel_Factory.InstanceHolder.getInstance();
  }

  public static AccountRegisterViewModel newInstance() {
    return new AccountRegisterViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first accessed through getInstance().
     */
    private static final AccountRegisterViewModel_Factory INSTANCE = new AccountRegisterViewModel_Factory();

    private InstanceHolder() {
    }

    public static AccountRegisterViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
