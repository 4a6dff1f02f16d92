/*
 * Builds ParcelScanViewModel from two providers, one for DeliveryRepository and one for
 * StorageHub. create stores them, get resolves both, and newInstance hands them to the constructor
 * in the same order.
 */
package com.peldevo.delivery.ui.screen.parcel.scan;

import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each get() resolves them again and builds a new ParcelScanViewModel.
 */
public final class ParcelScanViewModel_Factory implements Provider<ParcelScanViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public ParcelScanViewModel_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public ParcelScanViewModel get() {
    // Both dependencies are resolved afresh in constructor order on every call; if either provider
    // throws, no view model is built.
    return newInstance(deliveryRepositoryProvider.get(), storageHubProvider.get());
  }

  public static ParcelScanViewModel_Factory create(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    return new ParcelScanViewModel_Factory(deliveryRepositoryProvider, storageHubProvider);
  }

  public static ParcelScanViewModel newInstance(DeliveryRepository deliveryRepository,
      StorageHub storageHub) {
    // newInstance takes ready instances, so it can build the view model without any provider.
    return new ParcelScanViewModel(deliveryRepository, storageHub);
  }
}
