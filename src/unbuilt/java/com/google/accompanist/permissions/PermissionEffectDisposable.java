/*
 * Dispose handle returned by the DisposableEffect in rememberMutablePermissionState. It passes
 * null to f on the captured state, undoing the f(launcher) call made when the effect started.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.DisposableEffectResult;

/* compiled from: MutablePermissionState.kt */
public final class PermissionEffectDisposable implements DisposableEffectResult {
    public final MutablePermissionState $this_rememberMutablePermissionState;

    public PermissionEffectDisposable(MutablePermissionState $receiver) {
        this.$this_rememberMutablePermissionState = $receiver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        this.$this_rememberMutablePermissionState.f(null);
    }
}
