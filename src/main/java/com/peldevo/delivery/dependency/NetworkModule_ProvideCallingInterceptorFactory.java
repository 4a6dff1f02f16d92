/*
 * Produces an OkHttp Interceptor built around a StorageHub. get() asks the stored provider for a
 * StorageHub and passes it to NetworkModule.INSTANCE.provideCallingInterceptor, returning the
 * interceptor after a non-null check.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import com.peldevo.delivery.storage.StorageHub;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCallingInterceptorFactory implements Provider {

    private final Provider storageHubProvider;

    public NetworkModule_ProvideCallingInterceptorFactory(Provider storageHubProvider) {
        this.storageHubProvider = storageHubProvider;
    }

    @Override
    public Interceptor get() {
        return provideCallingInterceptor((StorageHub) storageHubProvider.get());
    }

    public static NetworkModule_ProvideCallingInterceptorFactory create(Provider storageHubProvider) {
        return new NetworkModule_ProvideCallingInterceptorFactory(storageHubProvider);
    }

    public static Interceptor provideCallingInterceptor(StorageHub storageHub) {
        // NullPointerException is raised here if the module returns null, so users of this factory
        // never get a null interceptor.
        return (Interceptor) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallingInterceptor(storageHub));
    }
}
