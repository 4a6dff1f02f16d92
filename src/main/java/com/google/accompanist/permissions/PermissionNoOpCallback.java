/*
 * Shared callback that ignores a boolean permission result. rememberPermissionState uses INSTANCE
 * when its caller omits onPermissionResult, then hands it on to rememberMutablePermissionState.
 */
package com.google.accompanist.permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: PermissionState.kt */
public final class PermissionNoOpCallback extends Lambda implements Function1 {
    public static final PermissionNoOpCallback INSTANCE = new PermissionNoOpCallback();

    public PermissionNoOpCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Unboxes the argument and calls the empty overload. The result is always Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean granted) {
    }
}
