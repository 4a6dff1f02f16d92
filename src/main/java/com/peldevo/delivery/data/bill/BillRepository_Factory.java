package com.peldevo.delivery.data.bill;

import d8.a_2;

public final class BillRepository_Factory implements a_2 {

    private final a_2 billApiProvider;

    public BillRepository_Factory(a_2 billApiProvider) {
        this.billApiProvider = billApiProvider;
    }

    /**
     * Each call builds a new BillRepository from a freshly resolved provider value.
     */
    @Override
    public BillRepository get() {
        return newInstance((BillApi) billApiProvider.get());
    }

    public static BillRepository_Factory create(a_2 billApiProvider) {
        return new BillRepository_Factory(billApiProvider);
    }

    /**
     * Lets a caller that already holds a BillApi skip the provider.
     */
    public static BillRepository newInstance(BillApi billApi) {
        return new BillRepository(billApi);
    }
}
