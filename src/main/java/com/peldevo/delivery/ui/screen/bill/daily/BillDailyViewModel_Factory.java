/*
 * Builds BillDailyViewModel from a BillRepository and a StorageHub, each taken from a Provider
 * that the constructor stores. Every get() asks both providers afresh and passes the values to
 * newInstance. Callers that already hold both dependencies can use newInstance directly. create()
 * returns a new factory each time.
 */
package com.peldevo.delivery.ui.screen.bill.daily;

import com.peldevo.delivery.data.bill.BillRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class BillDailyViewModel_Factory implements Provider<BillDailyViewModel> {
  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public BillDailyViewModel_Factory(Provider<BillRepository> billRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public BillDailyViewModel get() {
    // The bill repository is fetched before the storage hub, matching the constructor's parameter
    // order.
    return newInstance(billRepositoryProvider.get(), storageHubProvider.get());
  }

  public static BillDailyViewModel_Factory create(
      Provider<BillRepository> billRepositoryProvider, Provider<StorageHub> storageHubProvider) {
    return new BillDailyViewModel_Factory(billRepositoryProvider, storageHubProvider);
  }

  public static BillDailyViewModel newInstance(BillRepository billRepository,
      StorageHub storageHub) {
    return new BillDailyViewModel(billRepository, storageHub);
  }
}
