package com.peldevo.delivery.dependency;

import javax.inject.Provider;

import okhttp3.logging.LoggingEventListener;

public final class NetworkModule_ProvideLoggingEventListenerFactoryFactory implements Provider {

    // The module is still invoked, but no listener factory is handed out.
    @Override
    public Object get() {
        getListenerFactory();
        return null;
    }

    public LoggingEventListener.Factory getListenerFactory() {
        provideLoggingEventListenerFactory();
        return null;
    }

    /**
     * Every call returns the same InstanceHolder instance; there is no per-call state to keep
     * apart.
     */
    public static NetworkModule_ProvideLoggingEventListenerFactoryFactory create() {
        return InstanceHolder.instance();
    }

    public static LoggingEventListener.Factory provideLoggingEventListenerFactory() {
        NetworkModule.INSTANCE.provideLoggingEventListenerFactory();
        return null;
    }

    /**
     * Class initialization runs on the first instance() call, so the single INSTANCE is created
     * lazily and exactly once.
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
