package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.data.bill.BillApi;
import com.peldevo.delivery.data.bill.BillRepository;

import d8.a_2;

public final class ApiModule_ProvideBillRepositoryFactory implements a_2 {

    private final a_2 billApiProvider;

    public ApiModule_ProvideBillRepositoryFactory(a_2 billApiProvider) {
        this.billApiProvider = billApiProvider;
    }

    /**
     * The repository comes from ApiModule, not from BillRepository_Factory; both routes exist side
     * by side.
     */
    @Override
    public BillRepository get() {
        // Fails with ClassCastException if the provider yields something other than a BillApi.
        return provideBillRepository((BillApi) billApiProvider.get());
    }

    public static ApiModule_ProvideBillRepositoryFactory create(a_2 billApiProvider) {
        return new ApiModule_ProvideBillRepositoryFactory(billApiProvider);
    }

    public static BillRepository provideBillRepository(BillApi billApi) {
        return (BillRepository) d_2.d(ApiModule.INSTANCE.provideBillRepository(billApi));
    }
}
