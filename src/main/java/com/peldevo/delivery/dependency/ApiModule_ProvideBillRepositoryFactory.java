/*
 * Produces a BillRepository by way of ApiModule. get() obtains a BillApi from the stored provider,
 * and provideBillRepository hands it to ApiModule.INSTANCE.provideBillRepository and rejects a
 * null result.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.bill.BillApi;
import com.peldevo.delivery.data.bill.BillRepository;

import javax.inject.Provider;

public final class ApiModule_ProvideBillRepositoryFactory implements Provider {

    private final Provider billApiProvider;

    public ApiModule_ProvideBillRepositoryFactory(Provider billApiProvider) {
        this.billApiProvider = billApiProvider;
    }

    @Override
    public BillRepository get() {
        // Nothing is cached here: each get() asks the provider for a BillApi and then asks the
        // module for a repository.
        return provideBillRepository((BillApi) billApiProvider.get());
    }

    public static ApiModule_ProvideBillRepositoryFactory create(Provider billApiProvider) {
        return new ApiModule_ProvideBillRepositoryFactory(billApiProvider);
    }

    public static BillRepository provideBillRepository(BillApi billApi) {
        return (BillRepository) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBillRepository(billApi));
    }
}
