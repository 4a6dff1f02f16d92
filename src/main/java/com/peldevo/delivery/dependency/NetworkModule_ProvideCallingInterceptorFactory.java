package com.peldevo.delivery.dependency;

import b8.d_2;

import com.peldevo.delivery.storage.StorageHub;

import d8.a_2;

import fc.w_2;

/**
 * Depends only on StorageHub; NetworkModule builds the interceptor from it on each get().
 */
public final class NetworkModule_ProvideCallingInterceptorFactory implements a_2 {

    private final a_2 storageHubProvider;

    public NetworkModule_ProvideCallingInterceptorFactory(a_2 storageHubProvider) {
        this.storageHubProvider = storageHubProvider;
    }

    @Override
    public w_2 get() {
        return provideCallingInterceptor((StorageHub) storageHubProvider.get());
    }

    public static NetworkModule_ProvideCallingInterceptorFactory create(a_2 storageHubProvider) {
        return new NetworkModule_ProvideCallingInterceptorFactory(storageHubProvider);
    }

    /**
     * Static entry for callers that already hold a StorageHub; the cast throws ClassCastException
     * on any other result type.
     */
    public static w_2 provideCallingInterceptor(StorageHub storageHub) {
        return (w_2) d_2.d(NetworkModule.INSTANCE.provideCallingInterceptor(storageHub));
    }
}
