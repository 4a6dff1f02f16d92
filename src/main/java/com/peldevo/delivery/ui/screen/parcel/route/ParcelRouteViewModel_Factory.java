/*
 * Builds ParcelRouteViewModel from a DeliveryRepository provider. create wraps the provider, and
 * get resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.peldevo.delivery.ui.screen.parcel.route;

import com.peldevo.delivery.data.delivery.DeliveryRepository;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each get() resolves them again and builds a new ParcelRouteViewModel.
 */
public final class ParcelRouteViewModel_Factory implements Provider<ParcelRouteViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public ParcelRouteViewModel_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public ParcelRouteViewModel get() {
    // The repository is fetched again on each call, so whether two view models share one depends
    // on how the provider is scoped.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static ParcelRouteViewModel_Factory create(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new ParcelRouteViewModel_Factory(deliveryRepositoryProvider);
  }

  public static ParcelRouteViewModel newInstance(DeliveryRepository deliveryRepository) {
    return new ParcelRouteViewModel(deliveryRepository);
  }
}
