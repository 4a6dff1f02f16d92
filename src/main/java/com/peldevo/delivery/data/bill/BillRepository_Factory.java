/*
 * Supplies BillRepository objects. get() asks the stored provider for a BillApi on every call and
 * passes it to newInstance, which constructs a new repository each time.
 */
package com.peldevo.delivery.data.bill;

import javax.inject.Provider;

public final class BillRepository_Factory implements Provider {

    private final Provider billApiProvider;

    public BillRepository_Factory(Provider billApiProvider) {
        this.billApiProvider = billApiProvider;
    }

    @Override
    public BillRepository get() {
        return newInstance((BillApi) billApiProvider.get());
    }

    public static BillRepository_Factory create(Provider billApiProvider) {
        return new BillRepository_Factory(billApiProvider);
    }

    /**
     * Callable without the factory when the caller already holds a BillApi.
     */
    public static BillRepository newInstance(BillApi billApi) {
        return new BillRepository(billApi);
    }
}
