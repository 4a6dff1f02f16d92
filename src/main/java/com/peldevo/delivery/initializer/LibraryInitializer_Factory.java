/*
 * Supplies LibraryInitializer objects through the javax.inject Provider interface. Each get call
 * builds a new initializer with no dependencies, and create always hands back one shared factory
 * object.
 */
package com.peldevo.delivery.initializer;

import javax.inject.Provider;

public final class LibraryInitializer_Factory implements Provider {
    @Override
    public LibraryInitializer get() {
        return newInstance();
    }

    /**
     * The nested holder class is loaded on first use, so the shared factory is built once and
     * thread-safely by class initialization.
     */
    public static LibraryInitializer_Factory create() {
        return LibraryInitializer_Factory.InstanceHolder.getInstance();
    }

    public static LibraryInitializer newInstance() {
        return new LibraryInitializer();
    }

    public static final class InstanceHolder {
        private static final LibraryInitializer_Factory INSTANCE = new LibraryInitializer_Factory();

        private InstanceHolder() {
        }

        public static LibraryInitializer_Factory getInstance() {
            return INSTANCE;
        }
    }
}
