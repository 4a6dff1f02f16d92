/*
 * Forwards the observed lifecycle to every AppInitializer in the set: when the owner is created,
 * each one's onCreate runs with the stored context, and when it is destroyed, each one's onDestroy
 * runs.
 */
package com.calsaza.frame.initializer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import startup.AppInitializer

class AppInitializers(private val context: Context, private val initializers: Set<AppInitializer>) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initializers.forEach {
            it.onCreate(context)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        initializers.forEach {
            it.onDestroy(context)
        }
    }
}
