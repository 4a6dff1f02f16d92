/*
 * Declares the one method through which the component injects a MainActivity's fields.
 */
package com.peldevo.delivery.ui.activity;

public interface MainActivity_GeneratedInjector {
    /**
     * Injects the dependencies.
     */
    void injectMainActivity(MainActivity mainActivity);
}
