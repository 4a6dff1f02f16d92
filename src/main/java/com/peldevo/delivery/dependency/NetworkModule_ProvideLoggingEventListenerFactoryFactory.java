/*
 * Hands out NetworkModule.INSTANCE's LoggingEventListener.Factory through a single shared factory
 * object. get() goes through getListenerFactory() to the static
 * provideLoggingEventListenerFactory(), and none of these checks the result for null.
 */
package com.peldevo.delivery.dependency;

import javax.inject.Provider;

import okhttp3.logging.LoggingEventListener;

public final class NetworkModule_ProvideLoggingEventListenerFactoryFactory implements Provider {

    // Hands out what the module returns.
    @Override
    public Object get() {
        return getListenerFactory();
    }

    public LoggingEventListener.Factory getListenerFactory() {
        return provideLoggingEventListenerFactory();
    }

    public static NetworkModule_ProvideLoggingEventListenerFactoryFactory create() {
        // create() never constructs anything; each call returns the same object from
        // InstanceHolder.
        return InstanceHolder.instance();
    }

    public static LoggingEventListener.Factory provideLoggingEventListenerFactory() {
        return NetworkModule.INSTANCE.provideLoggingEventListenerFactory();
    }

    /**
     * This holder is initialized on the first instance() call, which the JVM does once, so all
     * callers share one factory.
     */
    public static final class InstanceHolder {
        private static final NetworkModule_ProvideLoggingEventListenerFactoryFactory INSTANCE =
                new NetworkModule_ProvideLoggingEventListenerFactoryFactory();

        private InstanceHolder() {
        }

        public static NetworkModule_ProvideLoggingEventListenerFactoryFactory instance() {
            return INSTANCE;
        }
    }
}
