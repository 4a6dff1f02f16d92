/*
 * Supplies ShopRepository objects. Every get() pulls a ShopApi from the stored provider and builds
 * a new repository around it through newInstance.
 */
package com.peldevo.delivery.data.shop;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Provider {

    private final Provider shopApiProvider;

    public ShopRepository_Factory(Provider shopApiProvider) {
        this.shopApiProvider = shopApiProvider;
    }

    @Override
    public ShopRepository get() {
        // A provider that returns something other than a ShopApi fails here with
        // ClassCastException.
        return newInstance((ShopApi) shopApiProvider.get());
    }

    public static ShopRepository_Factory create(Provider shopApiProvider) {
        return new ShopRepository_Factory(shopApiProvider);
    }

    public static ShopRepository newInstance(ShopApi shopApi) {
        return new ShopRepository(shopApi);
    }
}
