/*
 * Declares one hook that injects dependencies into a given BaseApplication instance.
 */
package com.peldevo.delivery.app;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
