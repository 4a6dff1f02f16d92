/*
 * Supplies LoggerInitializer objects through the Provider interface. Every get call makes a new,
 * dependency-free initializer, while create returns one shared factory.
 */
package com.peldevo.delivery.initializer;

import javax.inject.Provider;

public final class LoggerInitializer_Factory implements Provider {
    @Override
    public LoggerInitializer get() {
        return newInstance();
    }

    /**
     * Returns the single instance kept by the holder class, which the JVM initializes once on
     * first access.
     */
    public static LoggerInitializer_Factory create() {
        return LoggerInitializer_Factory.InstanceHolder.getInstance();
    }

    public static LoggerInitializer newInstance() {
        return new LoggerInitializer();
    }

    public static final class InstanceHolder {
        private static final LoggerInitializer_Factory INSTANCE = new LoggerInitializer_Factory();

        private InstanceHolder() {
        }

        public static LoggerInitializer_Factory getInstance() {
            return INSTANCE;
        }
    }
}
