/*
 * Supplies DeliveryRepository objects. get() draws a DeliveryApi from the stored provider and
 * passes it to newInstance, so nothing is cached and each call constructs a fresh repository.
 */
package com.peldevo.delivery.data.delivery;

import javax.inject.Provider;

public final class DeliveryRepository_Factory implements Provider {

    private final Provider deliveryApiProvider;

    public DeliveryRepository_Factory(Provider deliveryApiProvider) {
        this.deliveryApiProvider = deliveryApiProvider;
    }

    @Override
    public DeliveryRepository get() {
        return newInstance((DeliveryApi) deliveryApiProvider.get());
    }

    /**
     * create() only wraps the provider, and no DeliveryApi is requested until get() runs.
     */
    public static DeliveryRepository_Factory create(Provider deliveryApiProvider) {
        return new DeliveryRepository_Factory(deliveryApiProvider);
    }

    public static DeliveryRepository newInstance(DeliveryApi deliveryApi) {
        return new DeliveryRepository(deliveryApi);
    }
}
