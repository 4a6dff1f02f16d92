/*
 * Hands out the HttpLoggingInterceptor from NetworkModule.INSTANCE through one shared factory
 * object. get(), getLoggingInterceptor() and the static provideHttpLoggingInterceptor() all end in
 * the same module call, and none of them checks for null.
 */
package com.peldevo.delivery.dependency;

import javax.inject.Provider;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Provider {

    // Hands out what the module returns.
    @Override
    public Object get() {
        return getLoggingInterceptor();
    }

    public okhttp3.logging.HttpLoggingInterceptor getLoggingInterceptor() {
        return provideHttpLoggingInterceptor();
    }

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
        // Returns the one instance held by InstanceHolder, which is created when that class is
        // first initialized.
        return InstanceHolder.instance();
    }

    public static okhttp3.logging.HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
    }

    /**
     * The JVM initializes this nested class on the first call to instance(), so INSTANCE is built
     * lazily and exactly once.
     */
    public static final class InstanceHolder {
        private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE =
                new NetworkModule_ProvideHttpLoggingInterceptorFactory();

        private InstanceHolder() {
        }

        public static NetworkModule_ProvideHttpLoggingInterceptorFactory instance() {
            return INSTANCE;
        }
    }
}
