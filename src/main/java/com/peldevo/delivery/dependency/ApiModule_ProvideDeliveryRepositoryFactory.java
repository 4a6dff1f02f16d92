/*
 * Produces a DeliveryRepository through ApiModule. get() pulls a DeliveryApi from the stored
 * provider, and provideDeliveryRepository forwards it to
 * ApiModule.INSTANCE.provideDeliveryRepository and null-checks the result. The chain needs a
 * provider of DeliveryApi to be passed to create() or the constructor.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.delivery.DeliveryApi;
import com.peldevo.delivery.data.delivery.DeliveryRepository;

import javax.inject.Provider;

public final class ApiModule_ProvideDeliveryRepositoryFactory implements Provider {

    private final Provider deliveryApiProvider;

    public ApiModule_ProvideDeliveryRepositoryFactory(Provider deliveryApiProvider) {
        this.deliveryApiProvider = deliveryApiProvider;
    }

    @Override
    public DeliveryRepository get() {
        return provideDeliveryRepository((DeliveryApi) deliveryApiProvider.get());
    }

    public static ApiModule_ProvideDeliveryRepositoryFactory create(Provider deliveryApiProvider) {
        return new ApiModule_ProvideDeliveryRepositoryFactory(deliveryApiProvider);
    }

    public static DeliveryRepository provideDeliveryRepository(DeliveryApi deliveryApi) {
        // A null module result throws NullPointerException, and a result of another type throws
        // ClassCastException at the cast.
        return (DeliveryRepository) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDeliveryRepository(deliveryApi));
    }
}
