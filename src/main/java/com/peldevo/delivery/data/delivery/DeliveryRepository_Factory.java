package com.peldevo.delivery.data.delivery;

import d8.a_2;

public final class DeliveryRepository_Factory implements a_2 {

    private final a_2 deliveryApiProvider;

    /**
     * The provider is only stored here; it is first called in get().
     */
    public DeliveryRepository_Factory(a_2 deliveryApiProvider) {
        this.deliveryApiProvider = deliveryApiProvider;
    }

    @Override
    public DeliveryRepository get() {
        // The cast fails with ClassCastException if the provider yields no DeliveryApi.
        return newInstance((DeliveryApi) deliveryApiProvider.get());
    }

    public static DeliveryRepository_Factory create(a_2 deliveryApiProvider) {
        return new DeliveryRepository_Factory(deliveryApiProvider);
    }

    public static DeliveryRepository newInstance(DeliveryApi deliveryApi) {
        return new DeliveryRepository(deliveryApi);
    }
}
