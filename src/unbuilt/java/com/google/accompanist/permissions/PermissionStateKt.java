/*
 * Remembers state for one permission by delegating to rememberMutablePermissionState and returns
 * it typed as the read-only PermissionState interface.
 */
package com.google.accompanist.permissions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionStateKt {
    public static final PermissionState rememberPermissionState(String permission, Function1 onPermissionResult, Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.i(permission, "permission");
        composer.startReplaceableGroup(923020361);
        // Bit 2 of defaultFlags marks the callback as omitted, so the shared no-op is substituted
        // here.
        if ((defaultFlags & 2) != 0) {
            onPermissionResult = PermissionNoOpCallback.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(923020361, changedFlags, -1, "com.google.accompanist.permissions.rememberPermissionState (PermissionState.kt:33)");
        }
        // Forwards only the first two parameter slots (bits 1 to 6) and a defaultFlags of 0. The
        // callback is already resolved, so the callee must not replace it again.
        MutablePermissionState mutablePermissionState = MutablePermissionStateKt.rememberMutablePermissionState(permission, onPermissionResult, composer, (changedFlags & 14) | (changedFlags & 112), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return mutablePermissionState;
    }
}
