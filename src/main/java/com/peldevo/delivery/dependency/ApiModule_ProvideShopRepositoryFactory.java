package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.shop.ShopApi;
import com.peldevo.delivery.data.shop.ShopRepository;

import d8.a_2;

/**
 * Holds only the provider; construction waits until get().
 */
public final class ApiModule_ProvideShopRepositoryFactory implements a_2 {

    private final a_2 shopApiProvider;

    public ApiModule_ProvideShopRepositoryFactory(a_2 shopApiProvider) {
        this.shopApiProvider = shopApiProvider;
    }

    @Override
    public ShopRepository get() {
        return provideShopRepository((ShopApi) shopApiProvider.get());
    }

    public static ApiModule_ProvideShopRepositoryFactory create(a_2 shopApiProvider) {
        return new ApiModule_ProvideShopRepositoryFactory(shopApiProvider);
    }

    /**
     * Built through ApiModule rather than by the direct constructor call in
     * ShopRepository_Factory; results are not cached here.
     */
    public static ShopRepository provideShopRepository(ShopApi shopApi) {
        return (ShopRepository) d_2.d(ApiModule.INSTANCE.provideShopRepository(shopApi));
    }
}
