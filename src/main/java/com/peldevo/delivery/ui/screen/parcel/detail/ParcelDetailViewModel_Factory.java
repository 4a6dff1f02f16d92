/*
 * Builds ParcelDetailViewModel objects from a delivery repository provider and a storage hub
 * provider. get() takes one value from each provider and forwards them to newInstance. The static
 * create and newInstance methods offer the same construction without holding a factory.
 */
package com.peldevo.delivery.ui.screen.parcel.detail;

import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class ParcelDetailViewModel_Factory implements Provider<ParcelDetailViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public ParcelDetailViewModel_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public ParcelDetailViewModel get() {
    // The delivery repository must come first to match the constructor's parameter order. Both
    // provider values are passed through unchecked.
    return newInstance(deliveryRepositoryProvider.get(), storageHubProvider.get());
  }

  public static ParcelDetailViewModel_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    // Stores the two providers without invoking either of them.
    return new ParcelDetailViewModel_Factory(deliveryRepositoryProvider, storageHubProvider);
  }

  /**
   * Constructs the view model directly, skipping the providers entirely.
   */
  public static ParcelDetailViewModel newInstance(DeliveryRepository deliveryRepository,
      StorageHub storageHub) {
    return new ParcelDetailViewModel(deliveryRepository, storageHub);
  }
}
