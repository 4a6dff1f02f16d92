/*
 * Builds ParcelAssignViewModel from a shop repository, a delivery repository and a storage hub,
 * each reached through its own Provider. The constructor keeps the providers rather than values.
 * Each get() pulls a fresh value from every provider and passes all three to newInstance.
 * newInstance can also be called directly when the dependencies are already at hand. create()
 * returns a new factory on every call, since each instance carries its own set of providers.
 */
package com.peldevo.delivery.ui.screen.parcel.assign;

import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.data.shop.ShopRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class ParcelAssignViewModel_Factory implements Provider<ParcelAssignViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public ParcelAssignViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public ParcelAssignViewModel get() {
    // Providers are read in parameter order on each call, so whether successive view models share
    // repositories depends on how each provider is scoped.
    return newInstance(shopRepositoryProvider.get(), deliveryRepositoryProvider.get(), storageHubProvider.get());
  }

  public static ParcelAssignViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    return new ParcelAssignViewModel_Factory(shopRepositoryProvider, deliveryRepositoryProvider, storageHubProvider);
  }

  public static ParcelAssignViewModel newInstance(ShopRepository shopRepository,
      DeliveryRepository deliveryRepository, StorageHub storageHub) {
    return new ParcelAssignViewModel(shopRepository, deliveryRepository, storageHub);
  }
}
