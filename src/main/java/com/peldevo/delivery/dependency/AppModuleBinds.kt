/*
 * Puts the logger and library initializers into a Dagger multibound Set of AppInitializer, so
 * whatever injects that set receives both without naming either class.
 */
package com.peldevo.delivery.dependency

import com.peldevo.delivery.initializer.LibraryInitializer
import com.peldevo.delivery.initializer.LoggerInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import startup.AppInitializer

@Module
internal abstract class AppModuleBinds {

    @Binds
    @IntoSet
    abstract fun provideLoggerInitializer(bind: LoggerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideLibraryInitializer(bind: LibraryInitializer): AppInitializer

}
