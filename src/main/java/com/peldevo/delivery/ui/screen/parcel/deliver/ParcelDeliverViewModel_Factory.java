/*
 * Builds ParcelDeliverViewModel objects from three injected Providers. Each get() call asks every
 * provider for a value and hands the three results to newInstance. Whether the repositories and
 * storage hub are shared between view models depends on how those providers were bound, not on
 * this class.
 */
package com.peldevo.delivery.ui.screen.parcel.deliver;

import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.data.synthesis.SynthesisRepository;
import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

public final class ParcelDeliverViewModel_Factory implements Provider<ParcelDeliverViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<SynthesisRepository> synthesisRepositoryProvider;

  private final Provider<StorageHub> storageHubProvider;

  public ParcelDeliverViewModel_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<SynthesisRepository> synthesisRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.synthesisRepositoryProvider = synthesisRepositoryProvider;
    this.storageHubProvider = storageHubProvider;
  }

  @Override
  public ParcelDeliverViewModel get() {
    // The argument order must match the ViewModel constructor: delivery repository, synthesis
    // repository, then storage hub. A provider returning null is passed on here without a check.
    return newInstance(deliveryRepositoryProvider.get(), synthesisRepositoryProvider.get(), storageHubProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static ParcelDeliverViewModel_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<SynthesisRepository> synthesisRepositoryProvider,
      Provider<StorageHub> storageHubProvider) {
    return new ParcelDeliverViewModel_Factory(deliveryRepositoryProvider, synthesisRepositoryProvider, storageHubProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, bypassing the providers.
   */
  public static ParcelDeliverViewModel newInstance(DeliveryRepository deliveryRepository,
      SynthesisRepository synthesisRepository, StorageHub storageHub) {
    return new ParcelDeliverViewModel(deliveryRepository, synthesisRepository, storageHub);
  }
}
