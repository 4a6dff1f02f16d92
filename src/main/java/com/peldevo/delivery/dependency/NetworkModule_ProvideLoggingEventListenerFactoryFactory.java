package com.peldevo.delivery.dependency;

import d8.a_2;

import sc.b_2;

public final class NetworkModule_ProvideLoggingEventListenerFactoryFactory implements a_2 {

    // The module is still invoked, but no listener factory is handed out.
    @Override
    public Object get() {
        getListenerFactory();
        return null;
    }

    public b_2 getListenerFactory() {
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

    public static b_2 provideLoggingEventListenerFactory() {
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
