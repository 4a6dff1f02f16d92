/*
 * Assembles an OkHttpClient for injection from three inputs: a calling interceptor, an
 * HttpLoggingInterceptor and a LoggingEventListener.Factory. get() pulls each input from its
 * provider, and provideOkHttpClient passes them to NetworkModule.INSTANCE.provideOkHttpClient and
 * null-checks the result. Nothing is cached here, so each get() repeats all three provider calls
 * and the module call.
 */
package com.peldevo.delivery.dependency;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okhttp3.logging.LoggingEventListener;

/**
 * Holds three providers, whose values reach the client; see get().
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {

    private final Provider callingInterceptorProvider;

    private final Provider loggingInterceptorProvider;

    private final Provider listenerFactoryProvider;

    /**
     * Argument order matters: the first provider must yield an Interceptor, the second an
     * HttpLoggingInterceptor and the third a LoggingEventListener.Factory, or get() throws
     * ClassCastException.
     */
    public NetworkModule_ProvideOkHttpClientFactory(
            Provider callingInterceptorProvider,
            Provider loggingInterceptorProvider,
            Provider listenerFactoryProvider) {
        this.callingInterceptorProvider = callingInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.listenerFactoryProvider = listenerFactoryProvider;
    }

    @Override
    public OkHttpClient get() {
        // The calling interceptor is fetched first, then the logging interceptor and the listener
        // factory, because Java evaluates arguments left to right.
        Interceptor callingInterceptor = (Interceptor) callingInterceptorProvider.get();
        return provideOkHttpClient(callingInterceptor,
                (okhttp3.logging.HttpLoggingInterceptor) loggingInterceptorProvider.get(),
                (LoggingEventListener.Factory) listenerFactoryProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(Provider callingInterceptorProvider,
                                                                  Provider loggingInterceptorProvider,
                                                                  Provider listenerFactoryProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(callingInterceptorProvider,
                loggingInterceptorProvider,
                listenerFactoryProvider);
    }

    public static OkHttpClient provideOkHttpClient(Interceptor callingInterceptor,
                                          okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
                                          LoggingEventListener.Factory eventListenerFactory) {
        // A null client from the module becomes a NullPointerException here.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(callingInterceptor,
                loggingInterceptor,
                eventListenerFactory));
    }
}
