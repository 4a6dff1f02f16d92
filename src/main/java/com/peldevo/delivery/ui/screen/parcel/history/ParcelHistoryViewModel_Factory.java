/*
 * Builds ParcelHistoryViewModel objects from two providers: a delivery repository and a storage
 * hub. Each get() call pulls one value from each provider and passes them to newInstance. The
 * static methods allow construction with or without a factory object.
 */
package com.peldevo.delivery.ui.screen.parcel.history;

import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class ParcelHistoryViewModel_Factory implements Provider<ParcelHistoryViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public ParcelHistoryViewModel_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public ParcelHistoryViewModel get() {
    // The delivery repository precedes the storage hub, matching the constructor. No null check is
    // made on either value.
    return newInstance(deliveryRepositoryProvider.get(), storageHubProvider.get());
  }

  public static ParcelHistoryViewModel_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    // Keeps the providers for later; nothing is fetched until get().
    return new ParcelHistoryViewModel_Factory(deliveryRepositoryProvider, storageHubProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ParcelHistoryViewModel newInstance(DeliveryRepository deliveryRepository,
      StorageHub storageHub) {
    return new ParcelHistoryViewModel(deliveryRepository, storageHub);
  }
}
