/*
 * Base for the application class that builds the root injection component on demand and injects
 * the application before startup goes on. onCreate calls hiltInternalInject, which gets the
 * component from componentManager and passes this object to injectBaseApplication.
 */
package com.peldevo.delivery.app;

import com.calsaza.frame.app.RootApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseApplication extends RootApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds SingletonC with this application as its context module; the manager calls
   * it when the component is first needed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
        return DaggerBaseApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this)).build();
        }
      });
  
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  private boolean injected = false;
  
  public void hiltInternalInject() {
    // The flag turns repeat calls into no-ops, so injection runs at most once.
    if (!injected) {
      injected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication((BaseApplication) UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public void onCreate() {
    // Because injection comes first, fields are set before RootApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
