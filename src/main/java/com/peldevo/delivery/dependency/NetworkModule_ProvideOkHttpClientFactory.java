package com.peldevo.delivery.dependency;

import b8.d_2;

import d8.a_2;

import fc.w_2;
import fc.z_2;

import sc.b_2;

/**
 * Holds three providers, but only the calling interceptor's value reaches the client; see get().
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements a_2 {

    private final a_2 callingInterceptorProvider;

    private final a_2 loggingInterceptorProvider;

    private final a_2 listenerFactoryProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            a_2 callingInterceptorProvider,
            a_2 loggingInterceptorProvider,
            a_2 listenerFactoryProvider) {
        this.callingInterceptorProvider = callingInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.listenerFactoryProvider = listenerFactoryProvider;
    }

    @Override
    public z_2 get() {
        // Resolved first, before the two logging providers; their get() calls still run, in this
        // order.
        w_2 callingInterceptor = (w_2) callingInterceptorProvider.get();
        // Logging providers are resolved, but null is passed on in their place.
        androidx.appcompat.app.z_2.a(loggingInterceptorProvider.get());
        androidx.appcompat.app.z_2.a(listenerFactoryProvider.get());
        return provideOkHttpClient(callingInterceptor, null, null);
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(a_2 callingInterceptorProvider,
                                                                  a_2 loggingInterceptorProvider,
                                                                  a_2 listenerFactoryProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(callingInterceptorProvider,
                loggingInterceptorProvider,
                listenerFactoryProvider);
    }

    public static z_2 provideOkHttpClient(w_2 callingInterceptor,
                                          sc.a_2 loggingInterceptor,
                                          b_2 eventListenerFactory) {
        // Arguments go through in the order calling interceptor, logging interceptor, listener
        // factory; the last two have different types, so swapping them would not compile.
        return (z_2) d_2.d(NetworkModule.INSTANCE.provideOkHttpClient(callingInterceptor,
                loggingInterceptor,
                eventListenerFactory));
    }
}
