package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.delivery.DeliveryApi;
import com.peldevo.delivery.data.delivery.DeliveryRepository;

import d8.a_2;

public final class ApiModule_ProvideDeliveryRepositoryFactory implements a_2 {

    private final a_2 deliveryApiProvider;

    public ApiModule_ProvideDeliveryRepositoryFactory(a_2 deliveryApiProvider) {
        this.deliveryApiProvider = deliveryApiProvider;
    }

    /**
     * Goes through ApiModule.provideDeliveryRepository, unlike DeliveryRepository_Factory, which
     * calls the constructor itself.
     */
    @Override
    public DeliveryRepository get() {
        // The API is resolved again on every call; this class caches neither API nor repository.
        return provideDeliveryRepository((DeliveryApi) deliveryApiProvider.get());
    }

    public static ApiModule_ProvideDeliveryRepositoryFactory create(a_2 deliveryApiProvider) {
        return new ApiModule_ProvideDeliveryRepositoryFactory(deliveryApiProvider);
    }

    public static DeliveryRepository provideDeliveryRepository(DeliveryApi deliveryApi) {
        return (DeliveryRepository) d_2.d(ApiModule.INSTANCE.provideDeliveryRepository(deliveryApi));
    }
}
