package com.calsaza.frame.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.calsaza.frame.initializer.AppInitializers
import com.calsaza.frame.util.AppStarter

/**
 * <p>Base application that registers the app initializers with the process lifecycle.</p>
 *
 */
open class RootApplication : Application() {

  lateinit var appInitializers: AppInitializers

  override fun onCreate() {
    super.onCreate()
    AppStarter.start(this)
    // appInitializers is lateinit and must be assigned by this point, or this access throws
    // UninitializedPropertyAccessException.
    ProcessLifecycleOwner.get().lifecycle.addObserver(appInitializers)
  }

}
