/*
 * Builds ParcelListViewModel objects from three injected Providers. Unlike the other parcel
 * screens, the shop repository comes first here, ahead of the delivery repository and storage hub.
 * Each get() call reads every provider once and forwards the values to newInstance.
 */
package com.peldevo.delivery.ui.screen.parcel.list;

import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.data.shop.ShopRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class ParcelListViewModel_Factory implements Provider<ParcelListViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public ParcelListViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public ParcelListViewModel get() {
    // The order here is shop repository, delivery repository, then storage hub. Swapping the two
    // repository arguments would not compile, since their types differ. No null check is applied
    // to the provided values.
    return newInstance(shopRepositoryProvider.get(), deliveryRepositoryProvider.get(), storageHubProvider.get());
  }

  public static ParcelListViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    // Only captures the three providers; none is invoked until get() runs.
    return new ParcelListViewModel_Factory(shopRepositoryProvider, deliveryRepositoryProvider, storageHubProvider);
  }

  /**
   * Constructs the view model straight from dependencies already available, bypassing the
   * providers.
   */
  public static ParcelListViewModel newInstance(ShopRepository shopRepository,
      DeliveryRepository deliveryRepository, StorageHub storageHub) {
    return new ParcelListViewModel(shopRepository, deliveryRepository, storageHub);
  }
}
