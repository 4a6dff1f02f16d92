/*
 * Base activity that connects MainActivity to Hilt. It lazily creates one ActivityComponentManager
 * and gets the component from it. It injects MainActivity's fields once, when the activity's
 * context first becomes available. A listener registered in the constructor triggers that
 * injection. The default ViewModel factory is also routed through Hilt.
 */
package com.peldevo.delivery.ui.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calsaza.frame.ui.activity.RootActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MainActivity extends RootActivity implements GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject from running twice, whether from a repeated context callback or a direct call.
     */
    private boolean injected = false;

    public Hilt_MainActivity() {
        super();
        // Registers the listener while the activity is still being built, before any context
        // exists, so injection waits for the first context-available callback.
        _initHiltInternal();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. A reentrant call therefore returns at once, and if
            // injection throws, later calls do not retry.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets this unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which is passed in as the delegate, so view models can be
        // created with Hilt-supplied dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
