/*
 * Produces a ShopRepository via ApiModule. get() obtains a ShopApi from the stored provider, and
 * provideShopRepository passes it to ApiModule.INSTANCE.provideShopRepository, returning the
 * result only if it is non-null.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.shop.ShopApi;
import com.peldevo.delivery.data.shop.ShopRepository;

import javax.inject.Provider;

public final class ApiModule_ProvideShopRepositoryFactory implements Provider {

    private final Provider shopApiProvider;

    public ApiModule_ProvideShopRepositoryFactory(Provider shopApiProvider) {
        this.shopApiProvider = shopApiProvider;
    }

    @Override
    public ShopRepository get() {
        return provideShopRepository((ShopApi) shopApiProvider.get());
    }

    public static ApiModule_ProvideShopRepositoryFactory create(Provider shopApiProvider) {
        // The provider is only stored, and its ShopApi is requested lazily, once per get().
        return new ApiModule_ProvideShopRepositoryFactory(shopApiProvider);
    }

    public static ShopRepository provideShopRepository(ShopApi shopApi) {
        return (ShopRepository) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideShopRepository(shopApi));
    }
}
