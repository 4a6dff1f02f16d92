package com.peldevo.delivery.data.shop;

import d8.a_2;

public final class ShopRepository_Factory implements a_2 {

    private final a_2 shopApiProvider;

    public ShopRepository_Factory(a_2 shopApiProvider) {
        this.shopApiProvider = shopApiProvider;
    }

    /**
     * No caching: two calls return two distinct ShopRepository instances.
     */
    @Override
    public ShopRepository get() {
        return newInstance((ShopApi) shopApiProvider.get());
    }

    public static ShopRepository_Factory create(a_2 shopApiProvider) {
        return new ShopRepository_Factory(shopApiProvider);
    }

    /**
     * Builds directly and skips the stored provider.
     */
    public static ShopRepository newInstance(ShopApi shopApi) {
        return new ShopRepository(shopApi);
    }
}
