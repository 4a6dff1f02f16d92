/*
 * Produces an AccountApi for injection. get() fetches a Retrofit from the stored provider and
 * passes it to ApiModule.INSTANCE.provideAccountApi, whose result is null-checked before it is
 * returned. Whether repeated calls return the same AccountApi depends on that module method.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.data.account.AccountApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountApiFactory implements Provider {

    private final Provider retrofitProvider;

    public ApiModule_ProvideAccountApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountApi get() {
        // The Retrofit is requested anew on each get(), and a wrong type from the provider fails
        // here with ClassCastException.
        return provideAccountApi((Retrofit) retrofitProvider.get());
    }

    public static ApiModule_ProvideAccountApiFactory create(Provider retrofitProvider) {
        return new ApiModule_ProvideAccountApiFactory(retrofitProvider);
    }

    /**
     * The cast throws ClassCastException if the module's result, after checkNotNullFromProvides, is not an
     * AccountApi.
     */
    public static AccountApi provideAccountApi(Retrofit retrofit) {
        return (AccountApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountApi(retrofit));
    }
}
