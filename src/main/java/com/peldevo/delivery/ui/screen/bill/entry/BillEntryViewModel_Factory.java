/*
 * Builds BillEntryViewModel from a BillRepository and a StorageHub, each taken from a Provider
 * that the constructor stores. Every get() asks both providers afresh and passes the values to
 * newInstance. Callers that already hold both dependencies can use newInstance directly. create()
 * returns a new factory each time.
 */
package com.peldevo.delivery.ui.screen.bill.entry;

import com.peldevo.delivery.data.bill.BillRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class BillEntryViewModel_Factory implements Provider<BillEntryViewModel> {
  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public BillEntryViewModel_Factory(Provider<BillRepository> billRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public BillEntryViewModel get() {
    // The bill repository is fetched before the storage hub, matching the constructor's parameter
    // order.
    return newInstance(billRepositoryProvider.get(), storageHubProvider.get());
  }

  public static BillEntryViewModel_Factory create(
      Provider<BillRepository> billRepositoryProvider, Provider<StorageHub> storageHubProvider) {
    return new BillEntryViewModel_Factory(billRepositoryProvider, storageHubProvider);
  }

  public static BillEntryViewModel newInstance(BillRepository billRepository,
      StorageHub storageHub) {
    return new BillEntryViewModel(billRepository, storageHub);
  }
}
